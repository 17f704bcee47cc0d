/*
 * Answers questions from the platform about inventory sale-out bills (im_saloutbill): whether
 * their entries link through BOTP to sales orders (bbc_saleorder) or were pushed to delivery
 * records (bbc_delivery_record). Most checks return false or an empty collection on null or empty
 * input instead of calling BotpHelper. Batch variants key their results by sale-out bill id. The
 * class holds no state, so the methods can be called in any order.
 */
package kd.drp.bbc.mservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.drp.bbc.business.handle.DeliveryRecordHandler;
import kd.drp.bbc.common.ScmDrpConfigUtil;
import kd.drp.bbc.mservice.api.BBCBosExtendService;
import kd.drp.dbd.business.helper.BotpHelper;
import kd.drp.mdr.common.util.QueryUtil;

/**
 * @Description 提供给BOS使用的BBC基础服务类
 */
public class BBCBosExtendServiceImpl implements BBCBosExtendService {

	/**
	 * 判断查询出来的销售出库单是否是从分销云订单下来的
	 *
	 * @param imSaleOutBillId 销售出库单ID
	 * @return true ：从分销云订单下的，false：否
	 */
	@Override
	public boolean isFromDrp(long imSaleOutBillId) {
		return isSaleOutBillFromSaleOrder(imSaleOutBillId);
	}

	@Override
	public void checkExistDrp() {

	}

	@Override
	public boolean isSaleOutBillFromSaleOrder(long imSaleOutBillId) {
		// Returns false without querying when the SCM config does not enable DRP or the id is not
		// positive.
		if (ScmDrpConfigUtil.isScmConfigEnableDrp() && imSaleOutBillId > 0) {
			// Collects the ids of the bill's billentry rows, which are then checked against
			// sales-order itementry rows via BOTP.
			Set<Object> imSaleOutBillEntryIds = QueryUtil.querySingleCol("im_saloutbill", "billentry.id", new QFilter("id", "=", imSaleOutBillId).toArray());
			if (!CollectionUtils.isEmpty(imSaleOutBillEntryIds)) {
				return BotpHelper.isSourceFromTarget("im_saloutbill","billentry","bbc_saleorder","itementry",imSaleOutBillEntryIds.toArray(new Long[0]));
			}
		}
		return false;
	}

	@Override
	public boolean isSaleOutBillPushDeliveryRecord(List<Long> imSaleOutBillEntryIds) {
		if(imSaleOutBillEntryIds!=null&&imSaleOutBillEntryIds.size()>0){
			// Null or empty input gives false without a BOTP lookup.
			return BotpHelper.isSourcePushTarget("im_saloutbill","billentry","bbc_delivery_record","deliverydetail",imSaleOutBillEntryIds.toArray(new Long[0]));
		}
		return false;
	}

	@Override
	public List<Long> isSaleOutBillPushDeliveryRecords(Map<Long, List<Long>> imSaleOutBillEntryMap) {
		// Stays null when the map is empty, so the last line returns a new empty list rather than
		// null.
		List<Long> result = null;
		if (!CollectionUtils.isEmpty(imSaleOutBillEntryMap)) {
			result = new ArrayList<>(imSaleOutBillEntryMap.size());
			for (Map.Entry<Long, List<Long>> entry : imSaleOutBillEntryMap.entrySet()) {
				// One BOTP call is made per bill; a bill id is kept only when its entry list
				// reports a push.
				if (isSaleOutBillPushDeliveryRecord(entry.getValue())) {
					result.add(entry.getKey());
				}
			}
		}
		return result == null ? new ArrayList<>(0) : result;
	}

	@Override
	public Map<Long, Long> getSaleOutBillEntryFromSaleOrderEntryMap(List<Long> imSaleOutBillEntryIds) {
		if (imSaleOutBillEntryIds != null && imSaleOutBillEntryIds.size() > 0) {
			return BotpHelper.getSourceEntryFromTargetEntryMap("im_saloutbill", "billentry", "bbc_saleorder", "itementry", imSaleOutBillEntryIds.toArray(new Long[0]));
		}
		return new HashMap<>(0);
	}

	@Override
	public Map<Long, Map<Long, Long>> getSaleOutBillEntryFromSaleOrderEntryMaps(Map<Long, List<Long>> imSaleOutBillEntryMap) {
		Map<Long, Map<Long, Long>> result = new HashMap<>(0);
		if (!CollectionUtils.isEmpty(imSaleOutBillEntryMap)) {
			result = new HashMap<>(imSaleOutBillEntryMap.size());
			// Merges every bill's entry ids into one set so a single BOTP lookup serves the whole
			// batch; entry ids shared by several bills are sent once.
			Set<Long> imSaleOutBillEntryIds = new HashSet<>(imSaleOutBillEntryMap.size() * 10);
			for (Map.Entry<Long, List<Long>> entry : imSaleOutBillEntryMap.entrySet()) {
				imSaleOutBillEntryIds.addAll(entry.getValue());
			}
			Map<Long, Long> results = BotpHelper.getSourceEntryFromTargetEntryMap("im_saloutbill", "billentry", "bbc_saleorder", "itementry", imSaleOutBillEntryIds.toArray(new Long[0]));
			Map<Long, Long> tempResults = null;
			for (Map.Entry<Long, List<Long>> entry : imSaleOutBillEntryMap.entrySet()) {
				tempResults = new HashMap<>(entry.getValue().size());
				for (Long imSaleOutBillEntryId : entry.getValue()) {
					// Entries with no linked sales-order entry map to 0L. For example, bill 1 with
					// entries [11, 12] and a lookup result of {11: 501} yields {1: {11: 501, 12:
					// 0}}.
					tempResults.put(imSaleOutBillEntryId, results.get(imSaleOutBillEntryId) == null ? 0L : results.get(imSaleOutBillEntryId));
				}
				result.put(entry.getKey(), tempResults);
			}
		}
		return result;
	}

	@Override
	public Map<String, Object> isSaloutbillUnaudit(List<Long> imSaleOutBillIds) {
		Map<String, Object> result = new HashMap<>(2);
		result.put("result", false);
		if (imSaleOutBillIds != null && imSaleOutBillIds.size() > 0) {
			// A non-empty list returns the handler's map as is; the default map with "result"
			// false is used only for empty input.
			return DeliveryRecordHandler.isSaloutbillUnaudit(imSaleOutBillIds);
		}
		result.put("msg", ResManager.loadKDString("销售出库单id为空","BBCBosExtendServiceImpl_0","drp-bbc-mservice", new Object[0]));
		return result;
	}

}
