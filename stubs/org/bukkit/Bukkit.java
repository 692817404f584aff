// Stand-in for the Bukkit server and its start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Bukkit
{
    public static ConsoleSender getConsoleSender()
    {
        return System.out::println;
    }

    public static PluginManager getPluginManager()
    {
        return new PluginManager();
    }

    public interface ConsoleSender
    {
        void sendMessage(String message);
    }

    public static class PluginManager
    {
        private static final List<Listener> listeners = new ArrayList<>();

        public void registerEvents(Listener listener, JavaPlugin plugin)
        {
            // This stub ignores the plugin argument. Bukkit rejects registration by a plugin that
            // is not enabled.
            listeners.add(listener);
        }

        public void callEvent(Object event) throws Exception
        {
            for (Listener listener : listeners)
            {
                // Only public methods are scanned here. Bukkit also finds private handlers
                // declared on the listener class.
                for (Method method : listener.getClass().getMethods())
                {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        Properties plugin = new Properties();
        plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String[] line = in.nextLine().split(" ", 3);
            PermissionsEx.groups.put(line[0], Arrays.asList(line[1].split(",")));
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> line[0]);
            getPluginManager().callEvent(event);
            System.out.println(String.format(event.getFormat(), line[0], line[2]));
        }
    }
}
