// Stand-in for Minecraft 1.12.2's resource name, not the game: a domain and a path, written "domain:path".
package net.minecraft.util;

public class ResourceLocation {

	private final String resourceDomain;
	private final String resourcePath;

	/**
	 * Case is kept here; Minecraft lowercases both parts.
	 */
	public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
		this.resourceDomain = resourceDomainIn;
		this.resourcePath = resourcePathIn;
	}

	@Override
	public String toString() {
		return resourceDomain + ":" + resourcePath;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
