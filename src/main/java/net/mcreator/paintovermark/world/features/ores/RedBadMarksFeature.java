/*
 * Places the red bad marks block as ore veins during world generation. A shared ConfiguredFeature
 * pairs this OreFeature with a nested rule test, a vein size of 10 and a uniform height range
 * between anchors 64 and 128. When the feature is placed, the override checks the level's
 * dimension key first and returns false outside Level.f_46428_. Otherwise OreFeature builds the
 * vein and asks the rule test, for each candidate block state, whether that state may be replaced.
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

public class RedBadMarksFeature extends OreFeature {
	/**
	 * The cast narrows the value returned by setRegistryName back to this class, so FEATURE keeps
	 * its concrete type.
	 */
	public static final RedBadMarksFeature FEATURE = (RedBadMarksFeature)new RedBadMarksFeature().setRegistryName("paint_over_mark:red_bad_marks");
	/**
	 * Java runs static initializers in textual order, so FEATURE must stay above this field
	 * because the chain starts from it. The OreConfiguration gives the nested rule test as the
	 * target, the default state of the red marks block as the ore, and 10 as the vein size.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(RedBadMarksFeatureRuleTest.INSTANCE, PaintOverMarkModBlocks.RED_BAD_MARKS.m_49966_(), 10))
			.m_158248_(
					new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(128))))
			.m_64152_().m_64158_(5);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public RedBadMarksFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * This is a dimension gate ahead of the normal ore placement: generation in any other
	 * dimension places nothing and reports false, and only Level.f_46428_ reaches OreFeature.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimension = world.m_6018_().m_46472_();
		if (dimension != Level.f_46428_)
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Holds no fields, so one shared INSTANCE serves every vein, and the unit codec always decodes
	 * back to that same instance.
	 */
	private static class RedBadMarksFeatureRuleTest extends RuleTest {
		static final RedBadMarksFeatureRuleTest INSTANCE = new RedBadMarksFeatureRuleTest();
		static final Codec<RedBadMarksFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Builds the rule test type under the id "paint_over_mark:red_bad_marks_match" when the
		 * nested class is initialized. The type's supplier hands out the unit codec.
		 */
		static final RuleTestType<RedBadMarksFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_,
				new ResourceLocation("paint_over_mark:red_bad_marks_match"), () -> {
					return codec;
				});

		/**
		 * The block of the state is compared by reference, so every state of a listed block
		 * passes, whatever its properties. The flag only ever changes from false to true. For
		 * example, a state whose block is Blocks.f_50035_ sets it at the fourth check and stays
		 * true through the later misses. Any unlisted block returns false, and the random argument
		 * is ignored.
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
		 * Returning the shared type links this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
