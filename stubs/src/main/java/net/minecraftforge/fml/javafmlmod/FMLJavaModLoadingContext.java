// Stand-in for Forge 36's FMLJavaModLoadingContext: the mod being loaded, and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus bus = new IEventBus();

	public FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** Makes this mod the one being loaded. */
	public FMLJavaModLoadingContext activate() {
		active = this;
		return this;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getModEventBus() {
		return bus;
	}
}
