/*
 * Declares the sale out bill checks offered to the host; the plural methods take a map from bill
 * id to that bill's entry ids, as the test passes it, and return results listing or keyed by bill
 * ids.
 */
package kd.drp.bbc.mservice.api;

import java.util.List;
import java.util.Map;

public interface BBCBosExtendService {

	boolean isFromDrp(long imSaleOutBillId);

	void checkExistDrp();

	boolean isSaleOutBillFromSaleOrder(long imSaleOutBillId);

	boolean isSaleOutBillPushDeliveryRecord(List<Long> imSaleOutBillEntryIds);

	List<Long> isSaleOutBillPushDeliveryRecords(Map<Long, List<Long>> imSaleOutBillEntryMap);

	Map<Long, Long> getSaleOutBillEntryFromSaleOrderEntryMap(List<Long> imSaleOutBillEntryIds);

	Map<Long, Map<Long, Long>> getSaleOutBillEntryFromSaleOrderEntryMaps(Map<Long, List<Long>> imSaleOutBillEntryMap);

	Map<String, Object> isSaloutbillUnaudit(List<Long> imSaleOutBillIds);
}
