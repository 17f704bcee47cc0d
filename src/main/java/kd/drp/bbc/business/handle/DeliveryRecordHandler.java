/*
 * Decides whether sale out bills may be unaudited: it collects the bills' entry ids, asks
 * BotpHelper whether any of them was pushed into a delivery record, and answers with a two-key
 * map.
 */
package kd.drp.bbc.business.handle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.drp.dbd.business.helper.BotpHelper;
import kd.drp.mdr.common.util.QueryUtil;

public class DeliveryRecordHandler {

	public static Map<String, Object> isSaloutbillUnaudit(List<Long> imSaleOutBillIds) {
		Map<String, Object> result = new HashMap<>(2);
		Long[] entryIds = QueryUtil.querySingleCol("im_saloutbill", "billentry.id", new QFilter("id", "in", imSaleOutBillIds.toArray()).toArray()).toArray(new Long[0]);
		boolean pushed = BotpHelper.isSourcePushTarget("im_saloutbill", "billentry", "bbc_delivery_record", "deliverydetail", entryIds);
		// result is true when unaudit is allowed; msg is put only when it is refused.
		result.put("result", !pushed);
		if (pushed) {
			result.put("msg", ResManager.loadKDString("销售出库单已存在发货记录，不能反审核", "DeliveryRecordHandler_0", "drp-bbc-mservice", new Object[0]));
		}
		return result;
	}
}
