/*
 * Creates veins of the mod's ORANGE_BAD_MARKS block using the standard ore feature, limited to one
 * dimension. CONFIGURED_FEATURE binds the shared FEATURE instance to an OreConfiguration made of
 * the nested rule test, a vein size of 10 and a uniform height range anchored at 64 and 128. The
 * placement override returns false outside its dimension and otherwise delegates the whole context
 * to OreFeature, which checks the rule test for each block a vein would replace. Registering the
 * rule test type happens as a side effect when CONFIGURED_FEATURE first reads the nested INSTANCE.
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

public class OrangeBadMarksFeature extends OreFeature {
	public static final OrangeBadMarksFeature FEATURE = (OrangeBadMarksFeature) new OrangeBadMarksFeature()
			.setRegistryName("paint_over_mark:orange_bad_marks");
	/**
	 * m_49966_ provides the state placed from the mod block. The two anchors 64 and 128 feed
	 * UniformHeight, and the final call in the chain takes 5.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(OrangeBadMarksFeatureRuleTest.INSTANCE,
					PaintOverMarkModBlocks.ORANGE_BAD_MARKS.m_49966_(), 10))
					.m_158248_(
							new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(128))))
					.m_64152_().m_64158_(5);
	/**
	 * Left null; nothing in this class reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	public OrangeBadMarksFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Dimension gate in front of OreFeature. Vein shape and the replacement checks come from the
	 * inherited placement.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimension = world.m_6018_().m_46472_();
		if (dimension != Level.f_46428_)
			return false;
		return super.m_142674_(context);
	}
	/**
	 * Target test deciding which existing blocks a vein may overwrite.
	 */
	private static class OrangeBadMarksFeatureRuleTest extends RuleTest {
		/**
		 * Must precede codec and CUSTOM_MATCH in declaration order so they see a built instance.
		 * The codec hands back this same object.
		 */
		static final OrangeBadMarksFeatureRuleTest INSTANCE = new OrangeBadMarksFeatureRuleTest();
		final static Codec<OrangeBadMarksFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Runs once, during static initialization of this class, registering the test type as
		 * paint_over_mark:orange_bad_marks_match.
		 */
		static final RuleTestType<OrangeBadMarksFeatureRuleTest> CUSTOM_MATCH = Registry
				.m_122965_(Registry.f_122861_, new ResourceLocation("paint_over_mark:orange_bad_marks_match"),
						() -> codec);
		/**
		 * No check returns early and each can only set the flag, so the result is true when the
		 * block equals any listed block and false when it equals none.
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
		 * Points this test at CUSTOM_MATCH, whose codec yields INSTANCE when decoding.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
