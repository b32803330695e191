// Stand-in for Minecraft 1.16.5's Item: keeps its tab.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final ItemGroup group;

	public Item(Properties properties) {
		this.group = properties.group;
	}

	public ItemGroup getGroup() {
		return group;
	}

	public static class Properties {
		/**
		 * Only the tab is kept here, unlike Minecraft's Properties, which also hold stack size,
		 * damage and more.
		 */
		private ItemGroup group;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
