// Stand-in for Minecraft 1.16.5's BlockState: a block, and a gate's facing (null for other blocks).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;

public class BlockState {
	private final Block block;
	final Direction facing;

	public BlockState(Block block, Direction facing) {
		this.block = block;
		this.facing = facing;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}
}
