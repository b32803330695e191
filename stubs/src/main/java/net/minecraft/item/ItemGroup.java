// Stand-in for Minecraft 1.16.5's ItemGroup: a named creative tab.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78031_c = new ItemGroup("decorations");
	public static final ItemGroup field_78028_d = new ItemGroup("redstone");
	private final String name;

	private ItemGroup(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
