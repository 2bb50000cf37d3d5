// Stand-in for Minecraft 1.17.1's BlockIgnoreProcessor: taken by the place settings and not
// applied, as the stand-in has no structure blocks to drop.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor {
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
}
