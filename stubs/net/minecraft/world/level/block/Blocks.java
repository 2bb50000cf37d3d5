// Stand-in for Minecraft 1.17.1's Blocks: air, stone and the six plants that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block f_50034_ = register("grass");
	public static final Block f_50035_ = register("fern");
	public static final Block f_50036_ = register("dead_bush");
	public static final Block f_50037_ = register("seagrass");
	public static final Block f_50038_ = register("tall_seagrass");
	public static final Block f_50359_ = register("tall_grass");

	/**
	 * Each of these blocks gets a name but enters no registry, unlike Minecraft, which registers
	 * every one.
	 */
	private static Block register(String name) {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName(name);
	}
}
