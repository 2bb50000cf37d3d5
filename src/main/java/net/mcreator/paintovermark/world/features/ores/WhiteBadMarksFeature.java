/*
 * Places the white bad marks block as ore veins. It is built as a ConfiguredFeature over this
 * OreFeature, with a nested rule test choosing which blocks may be replaced, veins of size 10, and
 * heights drawn uniformly between anchors 64 and 128. The placement override compares the level's
 * dimension key with Level.f_46428_ and returns false on a mismatch. When the dimension matches,
 * it delegates to OreFeature, which consults the rule test for each block it may overwrite.
 */
package net.mcreator.paintovermark.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.mcreator.paintovermark.init.PaintOverMarkModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class WhiteBadMarksFeature extends OreFeature {
	/**
	 * setRegistryName returns a wider type, so the cast restores WhiteBadMarksFeature for the
	 * field.
	 */
	public static final WhiteBadMarksFeature FEATURE = (WhiteBadMarksFeature)new WhiteBadMarksFeature().setRegistryName("paint_over_mark:white_bad_marks");
	/**
	 * Static fields initialize top to bottom, so FEATURE must already be set when this chain
	 * starts from it. The OreConfiguration takes the nested rule test as the target, the default
	 * state of the white marks block as the ore, and 10 as the vein size.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(WhiteBadMarksFeatureRuleTest.INSTANCE, PaintOverMarkModBlocks.WHITE_BAD_MARKS.m_49966_(), 10))
			.m_158248_(
					new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(128))))
			.m_64152_().m_64158_(5);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public WhiteBadMarksFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Any dimension other than Level.f_46428_ gets no vein and a false result. Only the matching
	 * one goes on to OreFeature's own placement.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimension = world.m_6018_().m_46472_();
		if (dimension != Level.f_46428_)
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Has no state, which is why a single INSTANCE is shared and the unit codec can always return
	 * it without reading any data.
	 */
	private static class WhiteBadMarksFeatureRuleTest extends RuleTest {
		static final WhiteBadMarksFeatureRuleTest INSTANCE = new WhiteBadMarksFeatureRuleTest();
		static final Codec<WhiteBadMarksFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Created under the id "paint_over_mark:white_bad_marks_match" during the nested class's
		 * static initialization, supplying the unit codec.
		 */
		static final RuleTestType<WhiteBadMarksFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_,
				new ResourceLocation("paint_over_mark:white_bad_marks_match"), () -> {
					return codec;
				});

		/**
		 * Each check compares the state's block by reference, so all states of a listed block
		 * count. The flag is set and never cleared: a state of Blocks.f_50037_ turns it true at
		 * the sixth check, and the last check leaves it true. Unlisted blocks fall through to
		 * false, and the random argument is unused.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.m_60734_() == Blocks.f_50034_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50036_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50034_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50035_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50359_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50037_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50038_)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returning the shared type ties this test to its unit codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
