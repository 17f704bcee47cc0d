/*
 * Checks the service on bills 1 and 2 and entries 11, 12 and 21; the expected values rely on the
 * rows the query service returns for them.
 */
package kd.drp.bbc.mservice;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.drp.bbc.mservice.api.BBCBosExtendService;

public class BBCBosExtendServiceImplTest {

	private final BBCBosExtendService service = new BBCBosExtendServiceImpl();

	@Test
	public void saleOutBillFromSaleOrder() {
		assertEquals(List.of(true, false, false, false), List.of(service.isFromDrp(1), service.isFromDrp(2), service.isFromDrp(3), service.isFromDrp(0)));
	}

	@Test
	public void saleOutBillPushDeliveryRecord() {
		assertEquals(List.of(1L), service.isSaleOutBillPushDeliveryRecords(Map.of(1L, List.of(11L, 12L), 2L, List.of(21L))));
		// A null map is expected to give an empty list, not an exception.
		assertEquals(List.of(), service.isSaleOutBillPushDeliveryRecords(null));
	}

	@Test
	public void saleOutBillEntryFromSaleOrderEntry() {
		// Entry 12 is expected to map to 0, not be dropped, when no link is found for it.
		assertEquals(Map.of(1L, Map.of(11L, 101L, 12L, 0L)), service.getSaleOutBillEntryFromSaleOrderEntryMaps(Map.of(1L, List.of(11L, 12L))));
		assertEquals(Map.of(), service.getSaleOutBillEntryFromSaleOrderEntryMap(List.of()));
	}

	@Test
	public void saloutbillUnaudit() {
		assertEquals(Map.of("result", true), service.isSaloutbillUnaudit(List.of(2L)));
		assertEquals(false, service.isSaloutbillUnaudit(List.of(1L)).get("result"));
		// An empty id list is expected to be refused with its own message.
		assertEquals(Map.of("result", false, "msg", "销售出库单id为空"), service.isSaloutbillUnaudit(List.of()));
	}
}
