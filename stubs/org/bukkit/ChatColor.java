// Stand-in for the Bukkit server API: chat colours, each printed as the section sign and its code.
package org.bukkit;

public enum ChatColor {

	/**
	 * Only these 18 codes exist here, unlike Bukkit, which also has RESET and more formats.
	 */
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD;

	@Override
	public String toString() { return "\u00a7" + "0123456789abcdefkl".charAt(ordinal()); }

}
