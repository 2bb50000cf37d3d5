/*
 * Places the structure template saved under the mod's "whitebm" resource onto surface blocks
 * during world generation. One instance is created when the class loads, and CONFIGURED_FEATURE is
 * built from it. Each placement call first requires one dimension key, then lazily loads and
 * caches the template in an instance field. A 500-in-a-million roll follows. On success the method
 * tries one column within the 16x16 square at the context origin and stamps the template when the
 * block below the surface is listed in base_blocks.
 */
package net.mcreator.paintovermark.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class WhiteBMFeature extends Feature<NoneFeatureConfiguration> {
	public static final WhiteBMFeature FEATURE = (WhiteBMFeature) new WhiteBMFeature().setRegistryName("paint_over_mark:white_bm");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * Left null; nothing in this class reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Blocks a template may sit on. A column whose top block is not a member is skipped, and only
	 * membership matters for List.contains.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50034_, Blocks.f_50036_, Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50359_,
			Blocks.f_50037_, Blocks.f_50038_);
	/**
	 * Shared by every call on this instance. It remains null until a lookup succeeds, so failures
	 * are retried on later calls.
	 */
	private StructureTemplate template = null;
	public WhiteBMFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ResourceKey<Level> dimension = context.m_159774_().m_6018_().m_46472_();

		// Any level other than Level.f_46428_ returns false before the template is needed.
		if (dimension != Level.f_46428_)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("paint_over_mark", "whitebm"));
		// If the lookup yields null, nothing is placed and the next call tries the lookup again.
		if (template == null)
			return false;
		// Values 1..500 out of 1..1000000 pass, so roughly one call in 2000 goes on to place.
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so exactly one attempt is made.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int attempt = 0; attempt < count; ++attempt) {
				// Adding 0..15 to the origin's x and z keeps the column inside the 16x16 square at
				// the origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The heightmap height is one above the top block, so decrementing targets that
				// block both for the base test and as the anchor.
				--y;
				// A non-listed base ends the attempt, leaving anyPlaced false.
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_()))
					continue;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// spawnTo serves as both position arguments. Mirror is drawn from the first two
				// constants and rotation from the first three. The random source and
				// BlockIgnoreProcessor.f_74046_ are attached, and 2 is passed as the flags value.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
			// True only when the template was actually placed.
			return anyPlaced;
		}

		return false;
	}
}
