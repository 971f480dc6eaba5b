// Stand-in for Minecraft 1.12.2's translated text, not the game: a language key, shown translated.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {

	private final String key;

	public TextComponentTranslation(String key) {
		this.key = key;
	}

	@Override
	public String func_150254_d() {
		return I18n.func_135052_a(key);
	}
}
