/*
 * Runs commands through the mocked proxy that ExampleProxy sets up, then checks which components
 * each mocked player received. The proxy, plug-in manager and player map are static, so they carry
 * over between tests. Because join replaces a player of the same name, each test still works with
 * new player mocks.
 */
package de.Fendalix;

import static de.Fendalix.ExampleProxy.*;
import static org.mockito.Mockito.*;

import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import org.junit.Test;

/** Runs /report and /jump as the proxy does. */
public class CommandTest {

    @Test
    public void reportNotifiesHoldersThanksAndHintsSyntax() {
        final ProxiedPlayer mod = join("Mod", "lobby", "report.notify");
        final ProxiedPlayer spieler = join("Spieler", "lobby");
        join("Cheater", "game");
        // There are three reports: a complete one, one with no reason, and one naming a player who
        // is not in the map.
        pluginManager.dispatchCommand(spieler, "report Cheater Fly");
        pluginManager.dispatchCommand(spieler, "report Cheater");
        pluginManager.dispatchCommand(spieler, "report Niemand Fly");
        // Only the holder of report.notify should get the notice whose click runs /jump for the
        // reported name.
        verify(mod).sendMessage(argThat((BaseComponent c) -> c.getClickEvent() != null && c.getClickEvent().getValue().equals("/jump Cheater")));
        verify(spieler, never()).sendMessage(argThat((BaseComponent c) -> c.getClickEvent() != null));
        verify(spieler).sendMessage(new TextComponent("§8[§aREPORT§8] §aVielen Dank für deinen Report!"));
        verify(spieler).sendMessage(new TextComponent("§8[§aREPORT§8] §cSyntax: /report <Spieler> <Grund>!"));
        // Every reply must be a component, so this fails if any reply is sent as a plain string.
        verify(spieler, never()).sendMessage(anyString());
    }
    @Test
    public void jumpConnectsOnceAndNeedsPermission() {
        final ProxiedPlayer mod = join("Mod", "lobby", "report.jump");
        final ProxiedPlayer spieler = join("Spieler", "lobby");
        final ServerInfo game = join("Cheater", "game").getServer().getInfo();
        pluginManager.dispatchCommand(mod, "jump Cheater");
        // After the first jump, the mocked connect has moved the mod to the game server, so this
        // second jump should only produce the message that the mod is already there. The verify on
        // connect below then holds only if connect ran exactly once.
        pluginManager.dispatchCommand(mod, "jump Cheater");
        // Spieler lacks report.jump, so this call is expected to be refused with the permission
        // message checked below.
        pluginManager.dispatchCommand(spieler, "jump Cheater");
        pluginManager.dispatchCommand(mod, "jump Niemand");
        verify(mod).connect(game);
        verify(mod).sendMessage(new TextComponent("§8[§aREPORt§8] §cDu bist bereits auf diesem Server!"));
        verify(mod, never()).sendMessage(anyString());
        verify(spieler).sendMessage(new TextComponent("§cYou do not have permission to execute this command!"));
    }
}
