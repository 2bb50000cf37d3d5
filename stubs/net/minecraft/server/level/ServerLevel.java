// Stand-in for Minecraft 1.17.1's ServerLevel: a flat world of block layers from height 0 up, air
// above them, with every change kept per position. No chunks, lighting, entities or saving.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	/** Minecraft 1.17.1's build height. */
	public static final int HEIGHT = 256;
	private final ResourceKey<Level> dimension;
	private final List<Block> layers;
	private final Map<BlockPos, BlockState> changes = new LinkedHashMap<>();
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(ResourceKey<Level> dimension, List<Block> layers) {
		this.dimension = dimension;
		this.layers = layers;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState changed = changes.get(pos);
		if (changed != null)
			return changed;
		return pos.y() >= 0 && pos.y() < layers.size() ? layers.get(pos.y()).m_49966_() : Blocks.AIR.m_49966_();
	}

	/**
	 * Flags are ignored: there are no neighbour updates or syncing, unlike in Minecraft.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		changes.put(pos, state);
		return old != state;
	}

	/** One above the highest non-air block of the column, for every heightmap type. */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Minecraft's types differ; MOTION_BLOCKING, for one, skips grass plants.
		for (int y = HEIGHT - 1; y >= 0; y--)
			if (m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.AIR)
				return y + 1;
		return 0;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	public List<Block> layers() {
		return layers;
	}

	/** Every block set since the level was made, by position, in the order first set. */
	public Map<BlockPos, BlockState> changes() {
		return changes;
	}
}
