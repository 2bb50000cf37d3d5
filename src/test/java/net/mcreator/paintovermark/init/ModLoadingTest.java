/*
 * Loads the mod through the example's loader and checks the result. Each block field must be the
 * very object the block registry returns for its id. The feature registry and the
 * configured-feature registry must each hold exactly the ten ids. Once plains is loaded, it must
 * get five features in each of the two stages used.
 */
package net.mcreator.paintovermark.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import example.PaintOverMarkExample;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void loadingRegistersBlocksAndFeaturesAndAddsFeaturesToBiomes() throws Exception {
		// loadMod runs only once per JVM, so this test passes whether it or another test loads the
		// mod first.
		PaintOverMarkExample.loadMod();

		assertSame(PaintOverMarkModBlocks.WHITE_BAD_MARKS, ForgeRegistries.BLOCKS.get(new ResourceLocation("paint_over_mark:white_bad_marks")));
		assertSame(PaintOverMarkModBlocks.ORANGE_BAD_MARKS, ForgeRegistries.BLOCKS.get(new ResourceLocation("paint_over_mark:orange_bad_marks")));
		assertSame(PaintOverMarkModBlocks.GREEN_BAD_MARKS, ForgeRegistries.BLOCKS.get(new ResourceLocation("paint_over_mark:green_bad_marks")));
		assertSame(PaintOverMarkModBlocks.RED_BAD_MARKS, ForgeRegistries.BLOCKS.get(new ResourceLocation("paint_over_mark:red_bad_marks")));
		assertSame(PaintOverMarkModBlocks.BLUE_BAD_MARKS, ForgeRegistries.BLOCKS.get(new ResourceLocation("paint_over_mark:blue_bad_marks")));
		Set<ResourceLocation> features = Stream.of("white_bad_marks", "orange_bad_marks", "green_bad_marks", "red_bad_marks", "blue_bad_marks",
				"white_bm", "orange_bm", "green_bm", "red_bm", "blue_bm_21").map(path -> new ResourceLocation("paint_over_mark", path))
				.collect(Collectors.toSet());
		// Set equality ignores order but allows no extra ids, so nothing but the mod's ten
		// features may be registered.
		assertEquals(features, ForgeRegistries.FEATURES.keySet());
		assertEquals(features, BuiltinRegistries.f_123861_.keySet());

		BiomeLoadingEvent biome = PaintOverMarkExample.loadBiome(new ResourceLocation("minecraft:plains"));
		// Five in each stage: the five ore features go to underground ores and the five surface
		// features to surface structures.
		assertEquals(5, biome.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).size());
		assertEquals(5, biome.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).size());
	}
}
