// Stand-in for Minecraft 1.16.5's LootContext.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class LootContext {
	public static class Builder {
		private final List<ItemStack> rolled = new ArrayList<>();

		/** What the block's loot table rolled: nothing unless a caller adds it. */
		public List<ItemStack> getRolled() {
			return rolled;
		}
	}
}
