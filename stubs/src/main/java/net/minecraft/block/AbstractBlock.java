// Stand-in for Minecraft 1.16.5's AbstractBlock, written from the mod's calls: keeps what it is given.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;

	/**
	 * In this stub only the material is kept, and the other Properties values are never read.
	 * Minecraft's block also takes sound, hardness, light and the other settings from them.
	 */
	public AbstractBlock(Properties properties) {
		this.field_149764_J = properties.material;
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public static class Properties {
		final Material material;
		SoundType sound;
		float hardness, resistance;
		ToIntFunction<BlockState> light;
		int harvestLevel;
		ToolType harvestTool;
		boolean requiresTool, notSolid;
		IPositionPredicate opaque;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			this.light = light;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		public Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		public Properties func_235828_a_(IPositionPredicate opaque) {
			this.opaque = opaque;
			return this;
		}
	}
}
