/*
 * Sets up a Mockito proxy for the tests and a console runner. The static block installs a
 * deep-stubbed proxy, backs player lookup with a map keyed by name, and enables the plug-in so
 * that its commands are registered. join makes player mocks whose permissions, current server and
 * connect calls act like a live player, and main dispatches commands read from standard input.
 */
package de.Fendalix;

import static org.mockito.Mockito.*;

import java.util.*;
import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.chat.ComponentSerializer;

/** Stands in for the proxy with Mockito; main runs commands from standard input. */
public class ExampleProxy {

    /**
     * Deep stubs make chained calls such as getServerInfo return mocks instead of null.
     */
    static final BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
    static final PluginManager pluginManager = new PluginManager(proxy);
    static final Map<String, ProxiedPlayer> players = new HashMap<>();

    static {
        // This must run before onEnable, because Main reaches the proxy through
        // BungeeCord.getInstance, which reads this instance.
        ProxyServer.setInstance(proxy);
        when(proxy.getPluginManager()).thenReturn(pluginManager);
        // values() is a live view, so players that join adds later are seen without stubbing
        // again.
        when(proxy.getPlayers()).thenReturn(players.values());
        when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
        mock(Main.class, CALLS_REAL_METHODS).onEnable();
    }

    static ProxiedPlayer join(final String name, final String server, final String... permissions) {
        final ProxiedPlayer player = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
        // A one-element array lets the lambdas below change the player's current server.
        final ServerInfo[] where = {proxy.getServerInfo(server)};
        when(where[0].getName()).thenReturn(server);
        when(player.getName()).thenReturn(name);
        when(player.hasPermission(anyString())).thenAnswer(i -> Arrays.asList(permissions).contains(i.getArgument(0)));
        when(player.getServer().getInfo()).thenAnswer(i -> where[0]);
        // connect only replaces where[0], so a later getServer().getInfo() returns the new server.
        doAnswer(i -> where[0] = i.getArgument(0)).when(player).connect(any(ServerInfo.class));
        // Each component is printed as JSON after "name < "; the answer returns null because
        // sendMessage returns nothing.
        doAnswer(i -> { System.out.println(name + " < " + ComponentSerializer.toString((BaseComponent) i.getArgument(0))); return null; }).when(player).sendMessage(any(BaseComponent.class));
        players.put(name, player);
        return player;
    }

    public static void main(final String[] args) {
        join("Mod", "lobby", "report.notify", "report.jump");
        join("Spieler", "lobby");
        join("Helper", "game", "report.notify");
        join("Cheater", "game");
        final Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // A line is a player name, one space, then the command without its slash; for example,
            // "Mod jump Cheater" runs "jump Cheater" as Mod. A line with no space makes split[1]
            // throw.
            final String[] split = in.nextLine().split(" ", 2);
            pluginManager.dispatchCommand(players.get(split[0]), split[1]);
        }
    }
}
