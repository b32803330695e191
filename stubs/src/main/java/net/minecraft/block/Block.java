// Stand-in for Minecraft 1.16.5's Block, written from the mod's calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class Block extends AbstractBlock {
	/** Game content kept as data: the blocks that fences never attach to; a caller marks them here. */
	public static final Set<Block> NEVER_ATTACHED = new HashSet<>();

	public Block(Properties properties) {
		super(properties);
	}

	public static boolean func_220073_a(Block block) {
		return NEVER_ATTACHED.contains(block);
	}

	/** The drops: what the block's loot table rolled, as the builder carries it. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>(builder.getRolled());
	}
}
