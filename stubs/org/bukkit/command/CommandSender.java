// Stand-in for the Bukkit server API: who runs a command.
package org.bukkit.command;

/**
 * Empty here, unlike Bukkit, where every sender has sendMessage and permission checks.
 */
public interface CommandSender {}
