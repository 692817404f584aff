/*
 * Tests that the enabled Main plugin sets a chat format from the player's first listed group and
 * leaves the default format for an unknown group. The chat helper stores the groups, fires a chat
 * event and fills the format it returns.
 */
package de.Evrotix.ChatPrefix;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class MainTest
{
    private String chat(String name, String message, String... groups) throws Exception
    {
        PermissionsEx.groups.put(name, Arrays.asList(groups));
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> name);
        Bukkit.getPluginManager().callEvent(event);
        // The name fills %1$s and the message %2$s. So a percent sign in the message, as in Ben's
        // line, is not read as a format code.
        return String.format(event.getFormat(), name, message);
    }

    @Test
    public void chatLineTakesFormatOfFirstListedGroup() throws Exception
    {
        // This must run before chat so that Main's listeners are registered.
        new Main().onEnable();
        assertEquals("§4Owner §8» §7Anna §8➟ §7hello all", chat("Anna", "hello all", "Owner", "Premium"));
        assertEquals("§6Ben §7: 100% sure", chat("Ben", "100% sure", "Premium"));
        assertEquals("<Carl> hi", chat("Carl", "hi", "Guest"));
    }
}
