/*
 * Handles a player report that takes exactly two arguments, the reported player's name and a
 * one-word reason, since only args[1] is read. After checking that the target is online, it sends
 * a block of report lines to each online player holding report.notify and then thanks the sender.
 * The block includes a clickable line built to run jump with the target's name.
 */
package de.Fendalix.Command;

import de.Fendalix.API.TextAPI;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Report_Command extends Command {

    public Report_Command(final String name) {
        super(name);
    }

    @Override
    public void execute(final CommandSender cs, final String[] args) {
        final ProxiedPlayer p = (ProxiedPlayer) cs;
        if (args.length == 2) {
            final ProxiedPlayer t = BungeeCord.getInstance().getPlayer(args[0]);
            if (t == null) {
                p.sendMessage(new TextComponent("§8[§aREPORT§8] §cSpieler ist nicht online!"));
                return;
            }

            // Staff are recognised only by permission, and the sender is thanked even when no one
            // with report.notify is online.
            for (final ProxiedPlayer team : BungeeCord.getInstance().getPlayers()) {
                if (team.hasPermission("report.notify")) {
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §7Neuer Report!"));
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §9Reportet von: " + p.getName()));
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §cReportet wurde: " + t.getName()));
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §aReport Grund: " + args[1]));
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §aServer: §c" + t.getServer().getInfo().getName()));
                    // The third argument builds the command text jump followed by the target's
                    // name, without a leading slash.
                    team.sendMessage(TextAPI.getHoverClickRunCommandMessage("§8[§aREPORT§8] §7Klicke §a§lHIER §7um zu §c" + t.getName() + "§7 zu springen!", "§7Springe zu §c" + t.getName(), "jump " + t.getName()));
                    team.sendMessage(new TextComponent("§8[§aREPORT§8] §7Neuer Report!"));

                }
            }
                p.sendMessage(new TextComponent("§8[§aREPORT§8] §aVielen Dank für deinen Report!"));
        } else {
            p.sendMessage(new TextComponent("§8[§aREPORT§8] §cSyntax: /report <Spieler> <Grund>!"));
        }
    }

    }
