// Stand-in for Minecraft 1.12.2's translation, not the game: reads every assets/<domain>/lang/en_us.lang on the
// class path, and gives back the key itself where it has no translation.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class I18n {

	private static Map<String, String> translations;

	public static String func_135052_a(String key, Object... parameters) {
		String translation = load().get(key);
		// A format string that doesn't match its arguments throws here, whereas the game returns a
		// format-error text instead.
		return translation == null ? key : String.format(translation, parameters);
	}

	private static synchronized Map<String, String> load() {
		if (translations != null)
			return translations;
		translations = new HashMap<>();
		try {
			Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				// Assets inside a jar are skipped; only directories on the class path are read.
				if (!root.getProtocol().equals("file"))
					continue;
				File[] domains = new File(root.toURI()).listFiles();
				for (File domain : domains == null ? new File[0] : domains) {
					File lang = new File(domain, "lang/en_us.lang");
					if (lang.isFile())
						for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8)) {
							int equals = line.indexOf('=');
							if (!line.startsWith("#") && equals > 0)
								translations.put(line.substring(0, equals), line.substring(equals + 1));
						}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return translations;
	}
}
