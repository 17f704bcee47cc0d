/*
 * Follows bill links through the target entity's link fields, from target entries back to their
 * sources or from source entries forward to targets.
 */
package kd.drp.dbd.business.helper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/** Links between bills: a target entry names its source in <entry>.srcbillentity and <entry>.srcbillentryid. */
public class BotpHelper {

	public static boolean isSourceFromTarget(String entity, String entry, String srcEntity, String srcEntry, Long[] entryIds) {
		return !getSourceEntryFromTargetEntryMap(entity, entry, srcEntity, srcEntry, entryIds).isEmpty();
	}

	/**
	 * True when any target row names srcEntity and one of srcEntryIds as its source.
	 */
	public static boolean isSourcePushTarget(String srcEntity, String srcEntry, String entity, String entry, Long[] srcEntryIds) {
		QFilter[] filters = { new QFilter(entry + ".srcbillentity", "=", srcEntity), new QFilter(entry + ".srcbillentryid", "in", srcEntryIds) };
		return !QueryServiceHelper.query(entity, entry + ".id", filters).isEmpty();
	}

	/**
	 * Maps each linked target entry id to its source entry id; unlinked ids are absent, which is
	 * all isSourceFromTarget checks.
	 */
	public static Map<Long, Long> getSourceEntryFromTargetEntryMap(String entity, String entry, String srcEntity, String srcEntry, Long[] entryIds) {
		QFilter[] filters = { new QFilter(entry + ".srcbillentity", "=", srcEntity), new QFilter(entry + ".id", "in", entryIds) };
		Map<Long, Long> map = new HashMap<>();
		for (Map<String, Object> row : QueryServiceHelper.query(entity, entry + ".id," + entry + ".srcbillentryid", filters)) {
			map.put((Long) row.get(entry + ".id"), (Long) row.get(entry + ".srcbillentryid"));
		}
		return map;
	}
}
