/*
 * Proxy plug-in whose enable hook registers the report and jump command handlers with the proxy's
 * plug-in manager under those two labels.
 */
package de.Fendalix;

import de.Fendalix.Command.Jump_Command;
import de.Fendalix.Command.Report_Command;
import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

/** The plug-in's main class: registers /report and /jump. */
public class Main extends Plugin {

    @Override
    public void onEnable() {
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new Report_Command("report"));
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new Jump_Command("jump"));
    }
}
