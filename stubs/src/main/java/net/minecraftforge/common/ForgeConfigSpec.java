// Stand-in for Forge's config spec, not the real one: only the members the mod calls, backed by
// night-config's TOML files.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/**
	 * Reads the file, keeps each entry whose value has the default's type, puts back the default
	 * for a missing or mistyped one, and writes the file again with every entry and its comment.
	 */
	public void load(Path file) {
		CommentedConfig stored = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
		CommentedConfig corrected = TomlFormat.newConfig(LinkedHashMap::new);
		for (ConfigValue<?> value : values) {
			Object read = stored.get(value.path);
			corrected.set(value.path, read != null && read.getClass() == value.defaultValue.getClass() ? read : value.defaultValue);
			if (value.comment != null)
				corrected.setComment(value.path, value.comment);
		}
		// Writes the file on every load, even when nothing was corrected; Forge saves a config
		// file only after correcting it.
		new TomlWriter().write(corrected, file, WritingMode.REPLACE);
		config = corrected;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			// The whole name becomes one path element here, whereas Forge's push and define split
			// a name on dots into nested keys.
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Config value " + path + " read before its config was loaded");
			return spec.config.get(path);
		}
	}
}
