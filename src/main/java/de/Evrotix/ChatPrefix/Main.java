/*
 * Bukkit plugin that, once enabled, prints a banner to the console and registers itself for chat
 * events. On each chat message it checks the sender's PermissionsEx groups in a fixed order and
 * rewrites the message format with a coloured rank label and the player's name.
 */
package de.Evrotix.ChatPrefix;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Serves as both the plugin and its own event listener, so onEnable passes this instance twice to
 * registerEvents.
 */
public class Main extends JavaPlugin implements Listener
{

    // The chat message goes in through the %2$s placeholder so that '%' in it is not read as a format code
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e)
    {
        Player p = e.getPlayer();


        // Checks run top to bottom and the first match wins: a player in both Owner and Moderator
        // gets the Owner format.
        if (PermissionsEx.getUser(p).inGroup("Owner"))
        {
            // The account name from getName is joined into the format directly instead of through
            // %1$s, so any display name the player has is not shown.
            e.setFormat("§4Owner §8» §7" + p.getName() + " §8➟ §7" + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Administrator"))
        {
            e.setFormat("§4Admin §7| §4" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Developer"))
        {
            e.setFormat("§bDev §7| §b" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("SrModerator"))
        {
            e.setFormat("§cSrMod §7| §c" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Moderator"))
        {
            e.setFormat("§cMod §7| §c" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Supporter"))
        {
            e.setFormat("§9Sup §7| §9" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Builder"))
        {
            e.setFormat("§2Builder §7| §2" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("YouTuber"))
        {
            e.setFormat("§5YouTuber §7| §5" + p.getName() + " §7: " + "%2$s");
        }

        else if (PermissionsEx.getUser(p).inGroup("Premium+"))
        {
            // The two Premium ranks get no label, only a differently coloured name.
            e.setFormat("§e" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("Premium"))
        {
            e.setFormat("§6" + p.getName() + " §7: " + "%2$s");
        }

        else if (PermissionsEx.getUser(p).inGroup("Spieler"))
        {
            e.setFormat("§7" + p.getName() + " §7: " + "%2$s");
        }
        else if (PermissionsEx.getUser(p).inGroup("default"))
        {
            // Spieler and default produce the same output; a player in none of the listed groups
            // keeps the server's existing format.
            e.setFormat("§7" + p.getName() + " §7: " + "%2$s");
        }
    }

    public void onEnable()
    {
        Bukkit.getConsoleSender().sendMessage("§8----------------");
        Bukkit.getConsoleSender().sendMessage("§3Developer: plugindev");
        Bukkit.getConsoleSender().sendMessage("§3Version: 1.4.3");
        Bukkit.getConsoleSender().sendMessage("§3Name: §aMakeChatGreatAgain");
        Bukkit.getConsoleSender().sendMessage("§8----------------");
        // Without this registration onChat is never called.
        Bukkit.getPluginManager().registerEvents(this, this);

    }

}
