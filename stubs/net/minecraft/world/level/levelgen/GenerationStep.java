// Stand-in for Minecraft 1.17.1's GenerationStep: the two decoration stages that the mod uses, in
// the order in which Minecraft runs them.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		SURFACE_STRUCTURES, UNDERGROUND_ORES
	}
}
