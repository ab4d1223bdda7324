// Stand-in for the Bukkit server API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound { NOTE_PLING, NOTE_BASS }
