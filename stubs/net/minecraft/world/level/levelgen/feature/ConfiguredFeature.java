// Stand-in for Minecraft 1.17.1's ConfiguredFeature: a feature with its configuration and its
// placement steps (count, squared, range), applied in that order from the chunk's origin.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private RangeDecoratorConfiguration range;
	private boolean squared;
	private int count = 1;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	public ConfiguredFeature<FC, F> m_158248_(RangeDecoratorConfiguration range) {
		this.range = range;
		return this;
	}

	public ConfiguredFeature<FC, F> m_64152_() {
		this.squared = true;
		return this;
	}

	public ConfiguredFeature<FC, F> m_64158_(int count) {
		this.count = count;
		return this;
	}

	/** Places the feature for the chunk whose lowest corner is origin; true when anything was placed. */
	public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
		boolean placed = false;
		// Steps run in a fixed order whatever the call order, unlike Minecraft, where each
		// decorator wraps the one before.
		for (int i = 0; i < count; i++) {
			BlockPos pos = squared ? new BlockPos(origin.x() + random.nextInt(16), origin.y(), origin.z() + random.nextInt(16)) : origin;
			if (range != null)
				pos = new BlockPos(pos.x(), range.height().sample(random), pos.z());
			placed |= feature.m_142674_(new FeaturePlaceContext<>(level, random, pos, config));
		}
		return placed;
	}
}
