// Stand-in for Minecraft 1.17.1's StructureManager: reads structure templates from the classpath's
// data/<namespace>/structures/<path>.nbt, resolving palette names through Forge's block registry.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureManager {
	/** The template, or null when there is no such file. */
	public StructureTemplate m_74341_(ResourceLocation id) {
		// Reloads the file on each call; Minecraft caches loaded templates.
		try (InputStream in = StructureManager.class.getResourceAsStream("/data/" + id.namespace() + "/structures/" + id.path() + ".nbt")) {
			if (in == null)
				return null;
			CompoundBinaryTag nbt = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
			List<BlockState> palette = new ArrayList<>();
			for (BinaryTag entry : nbt.getList("palette"))
				palette.add(ForgeRegistries.BLOCKS.get(new ResourceLocation(((CompoundBinaryTag) entry).getString("Name"))).m_49966_());
			Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
			for (BinaryTag entry : nbt.getList("blocks")) {
				ListBinaryTag pos = ((CompoundBinaryTag) entry).getList("pos");
				blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), palette.get(((CompoundBinaryTag) entry).getInt("state")));
			}
			return new StructureTemplate(blocks);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
