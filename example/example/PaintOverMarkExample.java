// The example: plays the host's part (Minecraft 1.17.1 with Forge, through the stand-in in stubs/)
// so that each of the mod's jobs runs. Arguments: [seed] [chunks across] [player x y z].
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.mcreator.paintovermark.PaintOverMarkMod;
import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host for the mod: loads it, prints what it registered, loads plains, runs every
 * generation stage over two flat levels and then posts one advancement, printing the marks each
 * step left.
 */
public class PaintOverMarkExample {
	/**
	 * True once loadMod has begun, for the rest of the JVM's life.
	 */
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		// The seed defaults to 1. One Random serves every stage and both levels in turn, so the
		// output depends on the order of the loops below as well as on the seed.
		Random random = new Random(args.length > 0 ? Long.parseLong(args[0]) : 1);
		int chunks = args.length > 1 ? Integer.parseInt(args[1]) : 64;
		// The position is read only when all five arguments are given. With two to four arguments,
		// the default (-20.5, 100, -10.5) is kept.
		double x = args.length > 4 ? Double.parseDouble(args[2]) : -20.5;
		double y = args.length > 4 ? Double.parseDouble(args[3]) : 100;
		double z = args.length > 4 ? Double.parseDouble(args[4]) : -10.5;

		loadMod();
		System.out.println("registered blocks (" + ForgeRegistries.BLOCKS.keySet().size() + "): " + ForgeRegistries.BLOCKS.keySet());
		System.out.println("registered features (" + ForgeRegistries.FEATURES.keySet().size() + "): " + ForgeRegistries.FEATURES.keySet());
		System.out.println("registered configured features (" + BuiltinRegistries.f_123861_.keySet().size() + "): " + BuiltinRegistries.f_123861_.keySet());
		BiomeLoadingEvent biome = loadBiome(new ResourceLocation("minecraft:plains"));
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			System.out.println("biome " + biome.getName() + " " + stage + ": " + biome.getGeneration().getFeatures(stage).size() + " features");

		// Stone at heights 0..63 and grass at 64..128, which makes 129 layers.
		List<Block> layers = flat(Blocks.STONE, 64, Blocks.f_50034_, 65);
		ServerLevel overworld = new ServerLevel(Level.f_46428_, layers);
		// Both levels share one layers list, which is only read. The nether level therefore
		// differs from the overworld only in its dimension key.
		for (ServerLevel level : List.of(overworld, new ServerLevel(Level.NETHER, layers))) {
			System.out.println(level.m_46472_().location() + " layers: " + describeLayers(level.layers()) + "; generating " + chunks + "x" + chunks + " chunks");
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values()) {
				// A copy of the changes made so far, so that changedSince reports only what this
				// stage set.
				Map<BlockPos, BlockState> before = new HashMap<>(level.changes());
				generate(level, biome, stage, random, chunks);
				System.out.println("  " + stage + ": " + describeMarks(changedSince(level, before)));
			}
		}

		Player player = new Player(overworld, x, y, z);
		// Taken just before posting, so the printout lists only what the advancement's subscribers
		// set on top of the generated world.
		Map<BlockPos, BlockState> before = new HashMap<>(overworld.changes());
		// The mod's subscriber answers this event by placing marks around the player's position,
		// floored to whole blocks.
		MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player));
		System.out.println("advancement for a player at (" + x + ", " + y + ", " + z + "):");
		changedSince(overworld, before).forEach((pos, state) -> System.out.println("  " + pos + " " + state.m_60734_().getRegistryName()));
	}

	/**
	 * Loads the mod as Forge's loader does: constructs the @Mod class, registers every class of the
	 * mod that carries @Mod.EventBusSubscriber on the bus it names, then posts the registry events.
	 * Runs once per JVM.
	 */
	public static synchronized void loadMod() throws Exception {
		// The flag is set before any work. A second call, for example from another test in the
		// same JVM, returns without registering the subscribers or posting the registry events
		// again. A failure part way through also leaves the flag set, so a retry does nothing.
		if (loaded)
			return;
		loaded = true;
		new PaintOverMarkMod();
		// The location the mod's classes were loaded from. The walk below resolves the package as
		// a folder under it, so the classes must lie in a directory, not in a jar.
		Path root = Path.of(PaintOverMarkMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root.resolve(PaintOverMarkMod.class.getPackageName().replace('.', '/')))) {
			// Sorted so that classes are registered in the same order on every run, because the
			// walk itself promises no order.
			classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().toList();
		}
		for (Path file : classFiles) {
			// Turns the relative path into a binary name, for example
			// net/mcreator/paintovermark/init/PaintOverMarkModBlocks.class into
			// net.mcreator.paintovermark.init.PaintOverMarkModBlocks.class. Nested classes keep
			// their $ form, which Class.forName accepts.
			String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
			// Passing false loads the class without initialising it, so no static block runs
			// merely because its file was found.
			Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, PaintOverMarkExample.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Each annotated class, nested ones included, goes on the bus its annotation names.
			if (subscriber != null)
				subscriber.bus().bus().register(type);
		}
		// Blocks are posted before features, matching Forge's order. These two posts are what fill
		// both registries.
		Mod.EventBusSubscriber.Bus.MOD.bus().post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		Mod.EventBusSubscriber.Bus.MOD.bus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
	}

	public static BiomeLoadingEvent loadBiome(ResourceLocation name) {
		// A fresh event on the main Forge bus. Subscribers add their configured features to its
		// generation settings, and the event itself is returned to stand for the biome.
		BiomeLoadingEvent event = new BiomeLoadingEvent(name);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** Layers from height 0 up: lowerCount of lower, then upperCount of upper. */
	public static List<Block> flat(Block lower, int lowerCount, Block upper, int upperCount) {
		// The index is the height. For example, flat(STONE, 64, grass, 65) puts stone at 0..63 and
		// grass at 64..128. The returned list is mutable.
		List<Block> layers = new ArrayList<>(Collections.nCopies(lowerCount, lower));
		layers.addAll(Collections.nCopies(upperCount, upper));
		return layers;
	}

	/** Runs the biome's features of one stage for each chunk of an area of chunks x chunks from 0, 0. */
	public static void generate(ServerLevel level, BiomeLoadingEvent biome, GenerationStep.Decoration stage, Random random, int chunks) {
		// Each chunk's origin is its north-west corner at height 0, so chunk (2, 3) starts at (32,
		// 0, 48). With 64 chunks across, this covers x and z from 0 to 1023. Features draw from
		// the one Random in chunk order.
		for (int chunkX = 0; chunkX < chunks; chunkX++)
			for (int chunkZ = 0; chunkZ < chunks; chunkZ++)
				for (Supplier<ConfiguredFeature<?, ?>> feature : biome.getGeneration().getFeatures(stage))
					feature.get().place(level, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}

	private static Map<BlockPos, BlockState> changedSince(ServerLevel level, Map<BlockPos, BlockState> before) {
		Map<BlockPos, BlockState> changed = new LinkedHashMap<>();
		level.changes().forEach((pos, state) -> {
			// An identity test. Positions missing from before give null and count as changed, but
			// a position rewritten with the very same state object does not.
			if (before.get(pos) != state)
				changed.put(pos, state);
		});
		return changed;
	}

	private static String describeLayers(List<Block> layers) {
		StringBuilder description = new StringBuilder();
		// Run-length grouping of neighbouring blocks, compared by identity. For example, 64 stone
		// then 65 grass gives the range 0..63 for stone and 64..128 for grass. An empty list gives
		// an empty string.
		for (int bottom = 0; bottom < layers.size();) {
			int top = bottom;
			while (top + 1 < layers.size() && layers.get(top + 1) == layers.get(bottom))
				top++;
			description.append(description.length() > 0 ? ", " : "").append(layers.get(bottom).getRegistryName()).append(" ").append(bottom).append("..").append(top);
			bottom = top + 1;
		}
		return description.toString();
	}

	private static String describeMarks(Map<BlockPos, BlockState> changed) {
		// A TreeMap, so that mark names print in alphabetical order. Each IntSummaryStatistics
		// keeps the count and the lowest and highest y for one mark.
		Map<String, IntSummaryStatistics> heights = new TreeMap<>();
		changed.forEach((pos, state) -> {
			ResourceLocation block = state.m_60734_().getRegistryName();
			// Only blocks in the mod's namespace count, so any other change a feature makes is
			// left out.
			if (block.namespace().equals("paint_over_mark"))
				heights.computeIfAbsent(block.path(), key -> new IntSummaryStatistics()).accept(pos.y());
		});
		if (heights.isEmpty())
			return "no marks";
		StringBuilder description = new StringBuilder();
		heights.forEach((block, stats) -> description.append(description.length() > 0 ? ", " : "").append(block).append(" ").append(stats.getCount())
				.append(" at y ").append(stats.getMin()).append("..").append(stats.getMax()));
		return description.toString();
	}
}
