// Stand-in for Minecraft 1.16.5's FenceGateBlock.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
	public FenceGateBlock(Properties properties) {
		super(properties);
	}

	/** Whether the gate's facing is perpendicular to the side. */
	public static boolean func_220253_a(BlockState gate, Direction side) {
		return gate.facing.axis != side.axis;
	}
}
