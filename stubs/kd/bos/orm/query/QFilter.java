// Stand-in for the host platform's query filter: "=", and "in" with an array of values.
package kd.bos.orm.query;

import java.util.Arrays;
import java.util.Map;

public class QFilter {

	private final String property;
	private final String cp;
	private final Object value;

	public QFilter(String property, String cp, Object value) {
		this.property = property;
		this.cp = cp;
		this.value = value;
	}

	public QFilter[] toArray() {
		return new QFilter[] { this };
	}

	public boolean test(Map<String, Object> row) {
		Object[] values = "in".equals(cp) ? (Object[]) value : new Object[] { value };
		return Arrays.stream(values).anyMatch(v -> String.valueOf(v).equals(String.valueOf(row.get(property))));
	}
}
