package net.mcreator.paintovermark;

import net.minecraftforge.fml.common.Mod;

/**
 * The class that the host constructs when it loads the mod; blocks and features register themselves
 * through their @Mod.EventBusSubscriber classes.
 */
@Mod("paint_over_mark")
public class PaintOverMarkMod {
	/**
	 * loadMod constructs this before it scans for subscribers, as Forge's loader does.
	 */
	public PaintOverMarkMod() {
	}
}
