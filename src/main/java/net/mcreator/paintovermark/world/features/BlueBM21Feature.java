/*
 * Generates one copy of the bluebm21 structure template in a random column of the chunk area, with
 * a chance of 500 in 1,000,000 per call. The placement method returns early in any dimension other
 * than Level.f_46428_. It then loads the template once from the structure manager and keeps it in
 * a field, rolls the chance, and picks x and z. Next it finds the ground height and places the
 * template only when the block below the surface is in base_blocks. Mirror, rotation and placement
 * randomness all come from the context's random source.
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

public class BlueBM21Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Registered under paint_over_mark:blue_bm_21. CONFIGURED_FEATURE wraps this same instance
	 * with the empty configuration, because the feature takes no settings.
	 */
	public static final BlueBM21Feature FEATURE = (BlueBM21Feature) new BlueBM21Feature().setRegistryName("paint_over_mark:blue_bm_21");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Ground the template may sit on. The test uses contains, so a repeated entry does not change
	 * which blocks pass.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50034_, Blocks.f_50036_, Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50359_, Blocks.f_50037_, Blocks.f_50038_);
	/**
	 * Set on the first successful load and reused afterwards. It stays null while loading fails,
	 * so each later call tries again.
	 */
	private StructureTemplate template = null;

	public BlueBM21Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Returns true only when the template reports that it was placed.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ResourceKey<Level> dimension = context.m_159774_().m_6018_().m_46472_();
		if (dimension != Level.f_46428_)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("paint_over_mark", "bluebm21"));
		// With no template found, nothing is rolled or placed.
		if (template == null)
			return false;
		// nextInt gives 0..999999, so the roll is 1..1000000 and passes for 500 values: 0.05%,
		// about one call in 2000.
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so count is always 1 and the loop runs once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// Origin plus 0..15 keeps the column inside the 16-block square starting at the
				// origin, e.g. origin x=32 gives x in 32..47.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The heightmap gives the first free height above the ground, so one is subtracted
				// to test the block the template will rest on.
				y--;
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x, y, z);
					// Mirror takes index 0 or 1 and rotation index 0, 1 or 2 of their values.
					// spawnTo is both the position and the pivot, and flag 2 is the update flag
					// for the placed blocks.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
			// False both when the ground block was not in the list and when the template was not
			// placed.
			return anyPlaced;
		}
		return false;
	}
}
