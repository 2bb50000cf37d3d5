/*
 * Generates one copy of the greenbm structure template in a random column of the chunk area, with
 * a chance of 500 in 1,000,000 per call. The placement method returns early in any dimension other
 * than Level.f_46428_. It loads the template once and caches it, rolls the chance, picks x and z
 * inside the area, and finds the ground height. It places the template only when the block just
 * below the surface is one of base_blocks, using mirror, rotation and placement randomness drawn
 * from the context's random source.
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

public class GreenBMFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Registered under paint_over_mark:green_bm. CONFIGURED_FEATURE wraps this instance with the
	 * empty configuration, because no settings are taken.
	 */
	public static final GreenBMFeature FEATURE = (GreenBMFeature) new GreenBMFeature().setRegistryName("paint_over_mark:green_bm");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Accepted ground blocks. Lookup is by contains, so a duplicate entry has no effect.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50034_, Blocks.f_50036_, Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50359_, Blocks.f_50037_, Blocks.f_50038_);
	/**
	 * Loaded lazily on the first call that finds it. While it is still null, every call retries
	 * the load.
	 */
	private StructureTemplate template = null;

	public GreenBMFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Returns true only if the single placement attempt reports success.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ResourceKey<Level> dimension = context.m_159774_().m_6018_().m_46472_();
		if (dimension != Level.f_46428_)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("paint_over_mark", "greenbm"));
		// A missing template ends the call before any random number is drawn.
		if (template == null)
			return false;
		// The roll is 1..1000000 and passes for values up to 500, a 0.05% chance, or about 1 in
		// 2000 calls.
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, so exactly one attempt is made.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// Adds 0..15 to the origin, e.g. origin z=-16 gives z in -16..-1.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Moves down from the first free height onto the topmost ground block, which must
				// be in base_blocks.
				y--;
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x, y, z);
					// Mirror is index 0 or 1, and rotation is index 0, 1 or 2 of their values.
					// spawnTo serves as both the position and the pivot, and blocks are written
					// with flag 2.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
			// False when the ground check fails or the template does not place.
			return anyPlaced;
		}
		return false;
	}
}
