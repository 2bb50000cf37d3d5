/*
 * Pairs each of ten features with its generation stage, its biome set and its configured feature
 * in an insertion-ordered map filled by the static block: five go to the underground ores stage
 * and five to surface structures. On the mod bus, registerFeatures registers the features and then
 * files each configured feature in the built-in configured-feature registry under its feature's
 * id. A nested handler, subscribed with no bus named, adds to each loading biome, in the recorded
 * stage, the configured features whose biome set is null or holds that biome's name. The map is
 * only read after class initialisation.
 */
package net.mcreator.paintovermark.init;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.paintovermark.world.features.BlueBM21Feature;
import net.mcreator.paintovermark.world.features.GreenBMFeature;
import net.mcreator.paintovermark.world.features.OrangeBMFeature;
import net.mcreator.paintovermark.world.features.RedBMFeature;
import net.mcreator.paintovermark.world.features.WhiteBMFeature;
import net.mcreator.paintovermark.world.features.ores.BlueBadMarksFeature;
import net.mcreator.paintovermark.world.features.ores.GreenBadMarksFeature;
import net.mcreator.paintovermark.world.features.ores.OrangeBadMarksFeature;
import net.mcreator.paintovermark.world.features.ores.RedBadMarksFeature;
import net.mcreator.paintovermark.world.features.ores.WhiteBadMarksFeature;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The ten features with their generation stage, biomes and configured feature. The features and
 * their configured features are registered on the mod bus; each biome that loads gets the
 * configured features whose biomes are null (every biome) or hold its name.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PaintOverMarkModFeatures {
	/**
	 * Insertion order fixes the order in which features are registered and added to biomes. Keys
	 * are the feature instances, so putting the same feature twice would replace its first entry.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new LinkedHashMap<>();
	static {
		REGISTRY.put(WhiteBadMarksFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
				WhiteBadMarksFeature.GENERATE_BIOMES, WhiteBadMarksFeature.CONFIGURED_FEATURE));
		REGISTRY.put(OrangeBadMarksFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
				OrangeBadMarksFeature.GENERATE_BIOMES, OrangeBadMarksFeature.CONFIGURED_FEATURE));
		REGISTRY.put(GreenBadMarksFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
				GreenBadMarksFeature.GENERATE_BIOMES, GreenBadMarksFeature.CONFIGURED_FEATURE));
		REGISTRY.put(RedBadMarksFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
				RedBadMarksFeature.GENERATE_BIOMES, RedBadMarksFeature.CONFIGURED_FEATURE));
		REGISTRY.put(BlueBadMarksFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
				BlueBadMarksFeature.GENERATE_BIOMES, BlueBadMarksFeature.CONFIGURED_FEATURE));
		REGISTRY.put(WhiteBMFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
				WhiteBMFeature.GENERATE_BIOMES, WhiteBMFeature.CONFIGURED_FEATURE));
		REGISTRY.put(OrangeBMFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
				OrangeBMFeature.GENERATE_BIOMES, OrangeBMFeature.CONFIGURED_FEATURE));
		REGISTRY.put(GreenBMFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
				GreenBMFeature.GENERATE_BIOMES, GreenBMFeature.CONFIGURED_FEATURE));
		REGISTRY.put(RedBMFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
				RedBMFeature.GENERATE_BIOMES, RedBMFeature.CONFIGURED_FEATURE));
		REGISTRY.put(BlueBM21Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
				BlueBM21Feature.GENERATE_BIOMES, BlueBM21Feature.CONFIGURED_FEATURE));
	}

	@SubscribeEvent
	public static void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
		// Registers the ten features in map order.
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature[0]));
		// Files each configured feature under its feature's registry name, so both registries hold
		// the same ids, for example paint_over_mark:white_bad_marks. The loading test expects the
		// two key sets to be equal.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(),
				registration.configuredFeature()));
	}

	@Mod.EventBusSubscriber
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			// Reads the map filled at class initialisation. Each event gets its own additions, and
			// every supplier returns the same configured feature instance each time it is asked.
			for (FeatureRegistration registration : REGISTRY.values()) {
				// A null set means every biome. Otherwise the match is on the full name, such as
				// minecraft:plains. The loading test expects all ten features to apply to plains.
				if (registration.biomes() == null || registration.biomes().contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage()).add(registration::configuredFeature);
			}
		}
	}

	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			ConfiguredFeature<?, ?> configuredFeature) {
	}
}
