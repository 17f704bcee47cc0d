// Stand-in for the host platform's query service, on stubs/bos-data.txt: a row a line, the entity then property=value pairs.
package kd.bos.servicehelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

	/**
	 * Ignores selectFields and returns every property of each matching row; the platform query
	 * returns only the selected fields.
	 */
	public static List<Map<String, Object>> query(String entityName, String selectFields, QFilter[] filters) {
		List<Map<String, Object>> rows = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(Path.of("stubs/bos-data.txt"))) {
				String[] words = line.split(" ");
				Map<String, Object> row = new HashMap<>();
				for (int i = 1; i < words.length; i++) {
					String[] pair = words[i].split("=");
					row.put(pair[0], pair[1].matches("\\d+") ? Long.valueOf(pair[1]) : pair[1]);
				}
				if (words[0].equals(entityName) && Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
					rows.add(row);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return rows;
	}
}
