// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private File file;
	private Map<String, Object> values;
	private String header = "";

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
		if (values == null) values = new LinkedHashMap<>();
	}

	public void save() {
		file.getParentFile().mkdirs();
		try { Files.writeString(file.toPath(), header + new Yaml().dump(values)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * Any non-Integer value gives 0 here, whereas Bukkit converts other numbers such as doubles to
	 * int.
	 */
	public int getInt(String path) { return values.get(path) instanceof Integer ? (Integer) values.get(path) : 0; }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (values.get(path) instanceof List) for (Object o : (List<?>) values.get(path)) list.add(String.valueOf(o));
		return list;
	}

	public void set(String path, Object value) { values.put(path, value); }

	public FileConfiguration options() { return this; }

	public void header(String text) { header = "# " + text.replace("\n", "\n# ") + "\n"; }
}
