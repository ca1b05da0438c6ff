/*
 * Cancels damage that another entity deals to a player whose name is in the shared God.godmode
 * collection; other kinds of damage are not handled here.
 */
package me.gartanex.vessentials.Events;

import me.gartanex.vessentials.Commands.God;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Damage implements Listener{
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){
        if(!(e.getEntity() instanceof Player)){
            return;
        }
        Player p = (Player) e.getEntity();
        // Matches on the player's name, so entries must be stored as the same name string.
        if(God.godmode.contains(p.getName())){
            e.setCancelled(true);
        }
    }
}
