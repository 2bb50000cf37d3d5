/*
 * Runs the plains features on flat levels and checks where the marks land. In the ore stage, over
 * 4 by 4 chunks, the overworld must get all five marks, each on a tall-grass layer between heights
 * 64 and 128, and the nether must get nothing. In the surface stage, over 150 by 150 chunks, all
 * five marks must appear at height 64 in the grass-topped overworld, and none on a stone surface
 * or in the nether. Fixed seeds keep both runs repeatable.
 */
package net.mcreator.paintovermark.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.PaintOverMarkExample;
import net.mcreator.paintovermark.init.PaintOverMarkModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class WorldGenerationTest {
	/**
	 * Compared with the set of placed blocks, so each mark must appear at least once and nothing
	 * else may be placed.
	 */
	private static final Set<Block> MARKS = Set.of(PaintOverMarkModBlocks.WHITE_BAD_MARKS, PaintOverMarkModBlocks.ORANGE_BAD_MARKS,
			PaintOverMarkModBlocks.GREEN_BAD_MARKS, PaintOverMarkModBlocks.RED_BAD_MARKS, PaintOverMarkModBlocks.BLUE_BAD_MARKS);

	private static BiomeLoadingEvent loadPlains() throws Exception {
		PaintOverMarkExample.loadMod();
		return PaintOverMarkExample.loadBiome(new ResourceLocation("minecraft:plains"));
	}

	private static Set<Block> placedBlocks(ServerLevel level) {
		return level.changes().values().stream().map(state -> state.m_60734_()).collect(Collectors.toSet());
	}

	@Test
	void oreVeinsReplaceOnlyListedPlantsBetween64And128InTheOverworld() throws Exception {
		BiomeLoadingEvent biome = loadPlains();
		// Stone at 0..63 and tall grass at 64..128, so every height from 64 to 128 is tall grass.
		List<Block> layers = PaintOverMarkExample.flat(Blocks.STONE, 64, Blocks.f_50359_, 65);
		ServerLevel overworld = new ServerLevel(Level.f_46428_, layers);
		ServerLevel nether = new ServerLevel(Level.NETHER, layers);

		// Each level gets its own Random seeded with 7, so both draw the same sequence. An empty
		// nether therefore comes from the level, not from different draws.
		PaintOverMarkExample.generate(overworld, biome, GenerationStep.Decoration.UNDERGROUND_ORES, new Random(7), 4);
		PaintOverMarkExample.generate(nether, biome, GenerationStep.Decoration.UNDERGROUND_ORES, new Random(7), 4);

		assertEquals(MARKS, placedBlocks(overworld));
		overworld.changes().keySet().forEach(pos -> {
			assertTrue(pos.y() >= 64 && pos.y() <= 128, pos::toString);
			// layers.get(y) is the block that stood at that height before generation, so every
			// change replaced tall grass and none replaced stone.
			assertSame(Blocks.f_50359_, layers.get(pos.y()), pos::toString);
		});
		assertTrue(nether.changes().isEmpty());
	}

	@Test
	void structuresPlaceTheirMarkOnAPlantSurfaceInTheOverworldOnly() throws Exception {
		BiomeLoadingEvent biome = loadPlains();
		// The only grass is one layer at height 64, and that is where every mark must land.
		ServerLevel overworld = new ServerLevel(Level.f_46428_, PaintOverMarkExample.flat(Blocks.STONE, 64, Blocks.f_50034_, 1));
		ServerLevel stoneSurface = new ServerLevel(Level.f_46428_, PaintOverMarkExample.flat(Blocks.STONE, 64, Blocks.STONE, 1));
		ServerLevel nether = new ServerLevel(Level.NETHER, PaintOverMarkExample.flat(Blocks.STONE, 64, Blocks.f_50034_, 1));

		for (ServerLevel level : List.of(overworld, stoneSurface, nether))
			PaintOverMarkExample.generate(level, biome, GenerationStep.Decoration.SURFACE_STRUCTURES, new Random(7), 150);

		assertEquals(MARKS, placedBlocks(overworld));
		overworld.changes().keySet().forEach(pos -> assertEquals(64, pos.y(), pos::toString));
		assertTrue(stoneSurface.changes().isEmpty());
		assertTrue(nether.changes().isEmpty());
	}
}
