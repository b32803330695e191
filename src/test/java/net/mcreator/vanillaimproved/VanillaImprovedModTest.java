package net.mcreator.vanillaimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.vanillaimproved.block.CrimsonStemFenceBlock;
import net.mcreator.vanillaimproved.block.CrimsonStemFenceGateBlock;
import net.mcreator.vanillaimproved.block.DarkOakWoodFenceBlock;
import net.mcreator.vanillaimproved.block.DarkOakWoodFenceGateBlock;
import net.mcreator.vanillaimproved.block.JungleWoodFenceBlock;
import net.mcreator.vanillaimproved.block.JungleWoodFenceGateBlock;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

class VanillaImprovedModTest {
	static ModLoader loader;

	@BeforeAll
	static void load() throws Exception {
		loader = new ModLoader(Paths.get("target/classes"));
	}

	@Test
	void loadRegistersTheBlocksAndItemsInSortOrderAndFillsTheHolders() {
		List<ResourceLocation> names = new ArrayList<>();
		for (String path : Arrays.asList("jungle_wood_fence", "dark_oak_wood_fence", "crimson_stem_fence", "jungle_wood_fence_gate",
				"dark_oak_wood_fence_gate", "crimson_stem_fence_gate"))
			names.add(new ResourceLocation("vanilla_improved", path));
		List<Block> holders = Arrays.asList(JungleWoodFenceBlock.block, DarkOakWoodFenceBlock.block, CrimsonStemFenceBlock.block,
				JungleWoodFenceGateBlock.block, DarkOakWoodFenceGateBlock.block, CrimsonStemFenceGateBlock.block);
		assertEquals(names, new ArrayList<>(loader.blocks.keySet()));
		assertEquals(names, new ArrayList<>(loader.items.keySet()));
		assertEquals(holders, new ArrayList<>(loader.blocks.values()));
		for (int i = 0; i < 6; i++) {
			BlockItem item = (BlockItem) loader.items.get(names.get(i));
			assertSame(holders.get(i), item.getBlock());
			assertSame(i < 3 ? ItemGroup.field_78031_c : ItemGroup.field_78028_d, item.getGroup());
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(holders.get(i)));
		}
	}
}
