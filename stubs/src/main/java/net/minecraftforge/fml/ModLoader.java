// Stand-in for Forge 36's mod loading: scans a mod jar (or classes folder), constructs its @Mod
// classes, posts the registry events, fills the @ObjectHolder fields and posts client setup.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	public final Map<ResourceLocation, Block> blocks = new LinkedHashMap<>();
	public final Map<ResourceLocation, Item> items = new LinkedHashMap<>();
	private final ModFileScanData scanData = new ModFileScanData();
	private final List<FMLJavaModLoadingContext> mods = new ArrayList<>();
	private final ClassLoader classLoader;

	public ModLoader(Path modFile) throws Exception {
		String modsToml;
		try (FileSystem jar = Files.isDirectory(modFile) ? null : FileSystems.newFileSystem(modFile, (ClassLoader) null)) {
			Path root = jar == null ? modFile : jar.getPath("/");
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
					scan(Files.readAllBytes(file));
			}
			modsToml = new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8);
		}
		ModList.get().getAllScanData().add(scanData);
		classLoader = new URLClassLoader(new URL[] { modFile.toUri().toURL() }, ModLoader.class.getClassLoader());
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			Class<?> modClass = Class.forName(data.getClassType().getClassName(), true, classLoader);
			String modId = modClass.getAnnotation(Mod.class).value();
			// In this stub a regular-expression search over the whole text finds the id, unlike
			// Forge, which parses mods.toml as TOML.
			if (!modsToml.matches("(?s).*modId\\s*=\\s*\"" + modId + "\".*"))
				throw new IllegalStateException("META-INF/mods.toml names no mod " + modId);
			mods.add(new FMLJavaModLoadingContext(modId).activate());
			modClass.getConstructor().newInstance();
		}
		post(new RegistryEvent.Register<>(Block.class, block -> blocks.put(block.getRegistryName(), block)));
		fillObjectHolders(Block.class, blocks);
		post(new RegistryEvent.Register<>(Item.class, item -> items.put(item.getRegistryName(), item)));
		fillObjectHolders(Item.class, items);
		// This stub always posts client setup, unlike Forge, which posts it only on the physical
		// client.
		post(new FMLClientSetupEvent());
	}

	private void scan(byte[] classFile) {
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return add(descriptor, classType.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
						return add(annotationDescriptor, name);
					}
				};
			}

			private AnnotationVisitor add(String descriptor, String memberName) {
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, memberName));
				return null;
			}
		}, ClassReader.SKIP_CODE);
	}

	private void post(Object event) throws ReflectiveOperationException {
		for (FMLJavaModLoadingContext mod : mods)
			mod.activate().getModEventBus().post(event);
	}

	/** Sets each @ObjectHolder field whose type is of that registry to the entry of its name. */
	private void fillObjectHolders(Class<?> registryType, Map<ResourceLocation, ?> registry) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				Field field = Class.forName(data.getClassType().getClassName(), true, classLoader).getDeclaredField(data.getMemberName());
				if (registryType.isAssignableFrom(field.getType()))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.get(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
			}
	}

	/** Loads the mod jar named first and prints each registered block, its item's tab and its render layer. */
	public static void main(String[] args) throws Exception {
		ModLoader loader = new ModLoader(Paths.get(args[0]));
		loader.blocks.forEach((name, block) -> System.out.println(name + " tab=" + loader.items.get(name).getGroup() + " layer=" + RenderTypeLookup.getRenderLayer(block)));
	}
}
