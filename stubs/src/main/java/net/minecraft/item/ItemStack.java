// Stand-in for Minecraft 1.16.5's ItemStack: what it was made of, and its count.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private final Block block;
	private final int count;

	public ItemStack(Block block, int count) {
		this.block = block;
		this.count = count;
	}

	public Block getBlock() {
		return block;
	}

	public int getCount() {
		return count;
	}
}
