/*
 * Checks that an advancement event, or a direct call to the procedure, places nine marks at fixed
 * offsets around a position on a grass surface. grassland builds a fresh level for each test, so
 * its changes hold only what the procedure set. assertMarks then compares every changed position
 * with the expected block exactly.
 */
package net.mcreator.paintovermark.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import example.PaintOverMarkExample;
import net.mcreator.paintovermark.init.PaintOverMarkModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

class BadMarksProcedureProcedureTest {
	private static ServerLevel grassland() throws Exception {
		PaintOverMarkExample.loadMod();
		return new ServerLevel(Level.f_46428_, PaintOverMarkExample.flat(Blocks.STONE, 64, Blocks.f_50034_, 65));
	}

	/** The nine marks around (x, y, z), each replacing the grass that stood there. */
	private static void assertMarks(ServerLevel level, int x, int y, int z) {
		// Offsets are taken from the floored position, and every mark stays at its y. For example,
		// from (10, 70, 20) white lands at (12, 70, 25) and green at (-5, 70, 0). Grass fills
		// 64..128, so height 70 is grass.
		Map<BlockPos, Block> expected = Map.of(new BlockPos(x + 2, y, z + 5), PaintOverMarkModBlocks.WHITE_BAD_MARKS,
				new BlockPos(x + 10, y, z + 5), PaintOverMarkModBlocks.ORANGE_BAD_MARKS, new BlockPos(x + 5, y, z + 15), PaintOverMarkModBlocks.GREEN_BAD_MARKS,
				new BlockPos(x + 14, y, z + 10), PaintOverMarkModBlocks.ORANGE_BAD_MARKS, new BlockPos(x - 14, y, z + 10), PaintOverMarkModBlocks.WHITE_BAD_MARKS,
				new BlockPos(x + 14, y, z - 10), PaintOverMarkModBlocks.RED_BAD_MARKS, new BlockPos(x - 14, y, z - 10), PaintOverMarkModBlocks.BLUE_BAD_MARKS,
				new BlockPos(x - 5, y, z - 10), PaintOverMarkModBlocks.RED_BAD_MARKS, new BlockPos(x - 15, y, z - 20), PaintOverMarkModBlocks.GREEN_BAD_MARKS);
		Map<BlockPos, Block> placed = new HashMap<>();
		level.changes().forEach((pos, state) -> placed.put(pos, state.m_60734_()));
		assertEquals(expected, placed);
	}

	@Test
	void advancementPlacesNineMarksAroundThePlayerFlooringNegativeCoordinates() throws Exception {
		ServerLevel level = grassland();
		// (-3.5, 70.9, -7.25) floors to (-4, 70, -8). Truncation would give (-3, 70, -7), and the
		// expected positions tell the two apart.
		MinecraftForge.EVENT_BUS.post(new AdvancementEvent(new Player(level, -3.5, 70.9, -7.25)));
		assertMarks(level, -4, 70, -8);
	}

	@Test
	void executePlacesTheSameMarksWithoutAnEvent() throws Exception {
		ServerLevel level = grassland();
		// The test expects 10.5, 70, 20.5 to give marks around (10, 70, 20).
		BadMarksProcedureProcedure.execute(level, 10.5, 70, 20.5);
		assertMarks(level, 10, 70, 20);
	}
}
