/*
 * Builds five mark blocks when the class initialises. Each one comes from register, which names it
 * in the mod's namespace and adds it to a list. When the mod bus posts the block registry event,
 * registerBlocks hands that whole list to the registry in one call.
 */
package net.mcreator.paintovermark.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The five mark blocks, registered on the mod bus when blocks are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PaintOverMarkModBlocks {
	/**
	 * Declared before the block fields because their initialisers add to it in textual order. If
	 * it were declared after them, it would still be null when register runs.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	public static final Block WHITE_BAD_MARKS = register("paint_over_mark:white_bad_marks");
	public static final Block ORANGE_BAD_MARKS = register("paint_over_mark:orange_bad_marks");
	public static final Block GREEN_BAD_MARKS = register("paint_over_mark:green_bad_marks");
	public static final Block RED_BAD_MARKS = register("paint_over_mark:red_bad_marks");
	public static final Block BLUE_BAD_MARKS = register("paint_over_mark:blue_bad_marks");

	private static Block register(String registryName) {
		Block block = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName(registryName);
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}
}
