// Stand-in for Forge 36's OnlyIn: the member exists on that side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
