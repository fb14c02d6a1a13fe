/*
 * Builds one chat component whose text shows a hover tooltip and, when clicked, makes the client
 * run the given command with a slash put in front.
 */
package de.Fendalix.API;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

/** Builds chat lines with hover and click events. */
public class TextAPI {

    public static TextComponent getHoverClickRunCommandMessage(final String text, final String hover, final String command) {
        final TextComponent message = new TextComponent(text);
        message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(hover)));
        // The command comes without its slash; for example, "jump Cheater" becomes the click value
        // "/jump Cheater", which the report test matches.
        message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/" + command));
        return message;
    }
}
