/*
 * Builds one fence block and its item for the mod's element system. initElements queues suppliers
 * for the block and for an item wrapping it; after registration Forge injects the registered block
 * into the static holder field, read by both the item supplier and the client render-layer hook.
 * The nested block class lets matching fences and facing gates connect without a solid side, and
 * drops one copy of itself when the loot table yields nothing.
 */
package net.mcreator.vanillaimproved.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.vanillaimproved.VanillaImprovedModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@VanillaImprovedModElements.ModElement.Tag
public class JungleWoodFenceBlock extends VanillaImprovedModElements.ModElement {
	/**
	 * Declared null and filled by Forge's object-holder injection once a block with this id is
	 * registered; earlier reads see null.
	 */
	@ObjectHolder("vanilla_improved:jungle_wood_fence")
	public static final Block block = null;

	public JungleWoodFenceBlock(VanillaImprovedModElements instance) {
		// Hands the shared elements instance and this element's fixed number to the base class.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// A supplier, so the block is built only when registration asks for it.
		elements.blocks.add(() -> new CustomBlock());
		// The holder field is read inside the supplier, so this must run after block registration
		// or block.getRegistryName() fails on null; the item reuses the block's id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// @OnlyIn(Dist.CLIENT) keeps this off a dedicated server, where render layers do not
		// exist.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Both lambdas ignore their arguments: every state gets 0 and every state and position
			// gets false; harvesting is set to axe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			// This path must match the path in the @ObjectHolder id above, or the holder field is
			// never filled.
			setRegistryName("jungle_wood_fence");
		}

		// Connects to fences of the same material, facing fence gates, or solid sides of attachable blocks
		public boolean func_220111_a(BlockState state, boolean solidSide, Direction face) {
			boolean sameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// instanceof runs first and short-circuits, so func_220253_a only sees gate states.
			// Example: a gate returning true there connects whatever solidSide is, while a block
			// that is neither fence nor gate connects only if solidSide is true and func_220073_a
			// returns false for it.
			boolean facingGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds before ||, so solidSide gates only the first term; sameMaterialFence and
			// facingGate connect even when solidSide is false.
			return !func_220073_a(state.func_177230_c()) && solidSide || sameMaterialFence || facingGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are computed first and take priority.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: a non-empty list is returned as is; an empty one gives a single-element,
			// unmodifiable list of one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without loot table drops, the block drops itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
