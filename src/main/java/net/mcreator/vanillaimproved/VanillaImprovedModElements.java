/*
 * Finds the mod's elements by scanning the annotation data of every loaded mod file for the
 * ModElement.Tag marker. Each tagged class is built by reflection through a constructor that takes
 * this collection, so an element can reach the public blocks and items lists that the mod class
 * reads during registration. The elements are then sorted by sortid, and initElements runs on each
 * in that order.
 */
package net.mcreator.vanillaimproved;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class VanillaImprovedModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public VanillaImprovedModElements() {
		try {
			for (ModFileScanData modFileScanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : modFileScanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(VanillaImprovedModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops mod construction
			// with an unchecked exception.
			throw new RuntimeException(e);
		}
		// Sorting comes before initElements, so lower sortids initialise first, and getElements
		// later hands them out in the same order. Collections.sort is stable, so equal sortids
		// keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final VanillaImprovedModElements elements;
		/**
		 * Key for the load order: lower values come first.
		 */
		protected final int sortid;

		public ModElement(VanillaImprovedModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is lower. For example, 2 - 5 = -3, so the element with
			// sortid 2 sorts ahead of the one with 5.
			return sortid - other.sortid;
		}
	}
}
