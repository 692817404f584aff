// Stand-in for PermissionsEx.
package ru.tehkode.permissions.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class PermissionsEx
{
    public static final Map<String, List<String>> groups = new HashMap<>();

    public static User getUser(Player player)
    {
        // Groups come from this map, not stored PermissionsEx data.
        return group -> groups.getOrDefault(player.getName(), Arrays.asList("default")).contains(group);
    }

    public interface User
    {
        boolean inGroup(String group);
    }
}
