// Stand-in for Minecraft 1.16.5's ResourceLocation: a registry name, namespace:path.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String name) {
		// A name with no colon throws here, unlike Minecraft, which gives it the minecraft
		// namespace.
		this(name.split(":", 2)[0], name.split(":", 2)[1]);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
