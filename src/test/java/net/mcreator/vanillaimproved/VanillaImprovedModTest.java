/*
 * Loads the compiled mod from target/classes once and checks the loader's results in three ways.
 * The first test expects the six blocks and their items, registered in element sort order, with
 * holder fields that point at the registered blocks. Fences go in the decorations tab, gates in
 * the redstone tab, and every block uses the cutout layer. The second test calls the three fences'
 * connection method directly on hand-built states. The third checks that a block drops itself when
 * the loot roll is empty and passes the roll through otherwise.
 */
package net.mcreator.vanillaimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.vanillaimproved.block.CrimsonStemFenceBlock;
import net.mcreator.vanillaimproved.block.CrimsonStemFenceGateBlock;
import net.mcreator.vanillaimproved.block.DarkOakWoodFenceBlock;
import net.mcreator.vanillaimproved.block.DarkOakWoodFenceGateBlock;
import net.mcreator.vanillaimproved.block.JungleWoodFenceBlock;
import net.mcreator.vanillaimproved.block.JungleWoodFenceGateBlock;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

class VanillaImprovedModTest {
	static ModLoader loader;

	@BeforeAll
	static void load() throws Exception {
		// Built once for all tests because loading writes static state. Each load adds another
		// scan set to ModList, and the elements scan every set, so a second load would find each
		// element twice.
		loader = new ModLoader(Paths.get("target/classes"));
	}

	@Test
	void loadRegistersTheBlocksAndItemsInSortOrderAndFillsTheHolders() {
		List<ResourceLocation> names = new ArrayList<>();
		// The expected order is three fences and then three gates, each as jungle, dark oak,
		// crimson. The loader's maps keep insertion order, so this checks the elements' sort
		// order.
		for (String path : Arrays.asList("jungle_wood_fence", "dark_oak_wood_fence", "crimson_stem_fence", "jungle_wood_fence_gate",
				"dark_oak_wood_fence_gate", "crimson_stem_fence_gate"))
			names.add(new ResourceLocation("vanilla_improved", path));
		List<Block> holders = Arrays.asList(JungleWoodFenceBlock.block, DarkOakWoodFenceBlock.block, CrimsonStemFenceBlock.block,
				JungleWoodFenceGateBlock.block, DarkOakWoodFenceGateBlock.block, CrimsonStemFenceGateBlock.block);
		assertEquals(names, new ArrayList<>(loader.blocks.keySet()));
		assertEquals(names, new ArrayList<>(loader.items.keySet()));
		// Matching values show that each holder field holds the same block registered under the
		// name at that position.
		assertEquals(holders, new ArrayList<>(loader.blocks.values()));
		for (int i = 0; i < 6; i++) {
			BlockItem item = (BlockItem) loader.items.get(names.get(i));
			assertSame(holders.get(i), item.getBlock());
			// Indexes 0 to 2 are fences, expected in the decorations tab, and 3 to 5 are gates,
			// expected in redstone.
			assertSame(i < 3 ? ItemGroup.field_78031_c : ItemGroup.field_78028_d, item.getGroup());
			// The layer can only have been set during client setup, which the loader posts after
			// both registry passes.
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(holders.get(i)));
		}
	}

	/**
	 * Has the same shape as the fences' connection method, so method references from the three
	 * fence classes can run in one loop.
	 */
	interface Connection {
		boolean test(BlockState neighbour, boolean solidSide, Direction side);
	}

	@Test
	void fencesConnectToSameMaterialFencesFacingGatesAndSolidSidesOfAttachableBlocks() {
		// A plain fence built with its own new Material, which the mod's fences must not join.
		Block otherFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(new Material()));
		Block stone = new Block(AbstractBlock.Properties.func_200945_a(new Material()));
		Block melon = new Block(AbstractBlock.Properties.func_200945_a(new Material()));
		// Puts melon on the never-attached list so that a solid side alone cannot make the fences
		// join it.
		Block.NEVER_ATTACHED.add(melon);
		for (Connection fence : Arrays.<Connection>asList(((CrimsonStemFenceBlock.CustomBlock) CrimsonStemFenceBlock.block)::func_220111_a,
				((DarkOakWoodFenceBlock.CustomBlock) DarkOakWoodFenceBlock.block)::func_220111_a,
				((JungleWoodFenceBlock.CustomBlock) JungleWoodFenceBlock.block)::func_220111_a)) {
			// Every fence, crimson included, must join the dark oak fence.
			assertTrue(fence.test(new BlockState(DarkOakWoodFenceBlock.block, null), false, Direction.SOUTH));
			assertFalse(fence.test(new BlockState(otherFence, null), false, Direction.SOUTH));
			// EAST lies on the X axis and SOUTH on the Z axis, so the gate counts as perpendicular
			// and the fence joins it. NORTH shares SOUTH's Z axis, so the next check expects no
			// connection.
			assertTrue(fence.test(new BlockState(JungleWoodFenceGateBlock.block, Direction.EAST), false, Direction.SOUTH));
			assertFalse(fence.test(new BlockState(JungleWoodFenceGateBlock.block, Direction.NORTH), false, Direction.SOUTH));
			// An ordinary block connects only when its side is solid, as the next assertion checks
			// with the same block.
			assertTrue(fence.test(new BlockState(stone, null), true, Direction.SOUTH));
			assertFalse(fence.test(new BlockState(stone, null), false, Direction.SOUTH));
			assertFalse(fence.test(new BlockState(melon, null), true, Direction.SOUTH));
		}
	}

	@Test
	void blocksDropThemselvesUnlessTheLootTableRollsItems() {
		// Three crimson fences, used below as the loot table's rolled result.
		ItemStack rolled = new ItemStack(CrimsonStemFenceBlock.block, 3);
		for (Block block : loader.blocks.values()) {
			BlockState state = new BlockState(block, null);
			// An empty builder means nothing was rolled, so the block must return exactly one of
			// itself.
			List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder());
			assertEquals(1, drops.size());
			assertSame(block, drops.get(0).getBlock());
			assertEquals(1, drops.get(0).getCount());
			LootContext.Builder builder = new LootContext.Builder();
			builder.getRolled().add(rolled);
			// Once the roll has content, the block must return just that roll, without adding
			// itself.
			assertEquals(Collections.singletonList(rolled), block.func_220076_a(state, builder));
		}
	}
}
