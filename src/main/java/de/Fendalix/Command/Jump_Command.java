/*
 * Lets a player holding the report.jump permission move to the server of another online player
 * named as the only argument. It looks the target up by name on the proxy and connects the sender
 * only when the two are on different servers. Every other outcome ends in a chat message.
 */
package de.Fendalix.Command;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Jump_Command extends Command {

    public Jump_Command(final String name) {
        super(name);
    }

    @Override
    public void execute(final CommandSender cs, final String[] args) {
        final ProxiedPlayer p = (ProxiedPlayer) cs;
        if (p.hasPermission("report.jump")) {
            if (args.length == 1) {
                // Returns null when no player with this name is online, which is handled just
                // below.
                final ProxiedPlayer t = BungeeCord.getInstance().getPlayer(args[0]);
                if (t == null) {
                    p.sendMessage(new TextComponent("§8[§aREPORT§8] §cSpieler ist nicht online!"));
                    return;
                }
                final ServerInfo tserver = t.getServer().getInfo();
                // Compares ServerInfo references, so the jump is skipped when both players share
                // the same server entry.
                if (tserver != p.getServer().getInfo()) {
                    p.connect(tserver);
                    p.sendMessage(new TextComponent("§8[§aREPORT§8] §aDu bist zu §c" + t.getName() + "§a gesprungen!"));
                } else {
                    p.sendMessage(new TextComponent("§8[§aREPORt§8] §cDu bist bereits auf diesem Server!"));
                }
            } else {
                p.sendMessage(new TextComponent("§8[§aREPORT§8] §cSyntax: /jump <Name>!"));
            }
        } else {
            p.sendMessage(new TextComponent("§cYou do not have permission to execute this command!"));
        }
    }

}
