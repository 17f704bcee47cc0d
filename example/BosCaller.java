// Plays the host: calls each job on the bills in stubs/bos-data.txt and prints what comes back.
import java.util.List;
import java.util.Map;

import kd.drp.bbc.mservice.BBCBosExtendServiceImpl;
import kd.drp.bbc.mservice.api.BBCBosExtendService;

public class BosCaller {

	public static void main(String[] args) {
		BBCBosExtendService service = new BBCBosExtendServiceImpl();
		Map<Long, List<Long>> bills = Map.of(1L, List.of(11L, 12L), 2L, List.of(21L));
		service.checkExistDrp();
		System.out.println("bill 1 from drp: " + service.isFromDrp(1));
		System.out.println("bills that pushed a delivery record: " + service.isSaleOutBillPushDeliveryRecords(bills));
		System.out.println("sale order entries: " + service.getSaleOutBillEntryFromSaleOrderEntryMaps(bills));
		System.out.println("unaudit bill 1: " + service.isSaloutbillUnaudit(List.of(1L)));
	}
}
