/*
 * Places nine coloured mark blocks at fixed offsets around a player whenever any advancement event
 * fires; the same placement can also be run directly from a world and coordinates. The event
 * handler takes the player's level and coordinates and hands them to the private execute, which
 * the public overload also reaches with a null event. Every one of the nine blocks follows one
 * pattern: start from the mark block's default state, copy over any same-named properties from the
 * state already at the target position, then write the result into the world. Each block reads its
 * own target before writing, so the order of the nine blocks does not change what any of them
 * copies.
 */
package net.mcreator.paintovermark.procedures;

import javax.annotation.Nullable;

import net.mcreator.paintovermark.init.PaintOverMarkModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BadMarksProcedureProcedure {
	/**
	 * The class annotation registers this on the Forge event bus, so it runs for every advancement
	 * any player earns, with no filter on which advancement or which player.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		Player entity = event.getPlayer();
		// The event is passed along, but the private execute never reads it, so calls with and
		// without an event place the same blocks.
		execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	/**
	 * For callers with no event; x, y and z are the anchor that all nine offsets are added to.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Each block places a mark and carries over matching properties of the replaced block
		{
			// Offsets are added to the unfloored double coordinates before BlockPos floors them,
			// e.g. an anchor at x=100.7, z=-3.2 puts this mark at (102.7, 1.8), which floors to
			// (102, y, 1).
			BlockPos _bp = new BlockPos(x + 2, y, z + 5);
			BlockState _bs = PaintOverMarkModBlocks.WHITE_BAD_MARKS.m_49966_();
			// The state about to be replaced is the source for the property copy. If it has no
			// properties, as with air, the loop does nothing and the mark's plain default state is
			// placed.
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Properties are matched by name, not by identity. An old property carries over
				// only if the mark block defines one with the same name; otherwise the lookup
				// returns null and it is skipped.
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						// A value the mark's property does not accept throws here. The empty catch
						// drops just that property and keeps the state built so far, so one
						// mismatched value never stops the placement.
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 both updates neighbours and sends the change to clients; all nine writes use
			// it.
			world.m_7731_(_bp, _bs, 3);
		}
		{
			// Same copy-then-place steps as the first mark; only the offset and colour differ.
			BlockPos _bp = new BlockPos(x + 10, y, z + 5);
			BlockState _bs = PaintOverMarkModBlocks.ORANGE_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			BlockPos _bp = new BlockPos(x + 5, y, z + 15);
			BlockState _bs = PaintOverMarkModBlocks.GREEN_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			// This block and the next three sit at x ±14, z ±10, the four corners of a rectangle
			// centred on the anchor.
			BlockPos _bp = new BlockPos(x + 14, y, z + 10);
			BlockState _bs = PaintOverMarkModBlocks.ORANGE_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			// Mirrors the (+14, +10) orange corner across the anchor's x, this time in white.
			BlockPos _bp = new BlockPos(x - 14, y, z + 10);
			BlockState _bs = PaintOverMarkModBlocks.WHITE_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			BlockPos _bp = new BlockPos(x + 14, y, z - 10);
			BlockState _bs = PaintOverMarkModBlocks.RED_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			// The blue corner is the only blue mark of the nine.
			BlockPos _bp = new BlockPos(x - 14, y, z - 10);
			BlockState _bs = PaintOverMarkModBlocks.BLUE_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			BlockPos _bp = new BlockPos(x - 5, y, z - 10);
			BlockState _bs = PaintOverMarkModBlocks.RED_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		{
			// At (-15, -20) this is the farthest of the nine offsets from the anchor.
			BlockPos _bp = new BlockPos(x - 15, y, z - 20);
			BlockState _bs = PaintOverMarkModBlocks.GREEN_BAD_MARKS.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Last write. Nothing is returned, and the result of no write is checked.
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
