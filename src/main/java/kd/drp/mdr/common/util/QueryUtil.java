/*
 * Collects the distinct values of one field over all rows matching the filters.
 */
package kd.drp.mdr.common.util;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class QueryUtil {

	public static Set<Object> querySingleCol(String entityName, String selectField, QFilter[] filters) {
		Set<Object> values = new HashSet<>();
		for (Map<String, Object> row : QueryServiceHelper.query(entityName, selectField, filters)) {
			// Rows lacking the field add null; duplicates collapse and row order is lost.
			values.add(row.get(selectField));
		}
		return values;
	}
}
