package net.md_5.bungee;

import net.md_5.bungee.api.ProxyServer;

/** Stand-in for the proxy's main class, which the real proxy brings. */
public abstract class BungeeCord extends ProxyServer {

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }
}
