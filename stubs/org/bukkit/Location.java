// Stand-in for the Bukkit server API: a place in a world, which the console's players don't have.
package org.bukkit;

public class Location {}
