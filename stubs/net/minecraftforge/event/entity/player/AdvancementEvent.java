// Stand-in for Forge's AdvancementEvent: posted when a player earns an advancement.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class AdvancementEvent extends Event {
	private final Player player;

	/**
	 * Carries no advancement, unlike Forge's event.
	 */
	public AdvancementEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
