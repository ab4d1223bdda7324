// Stand-in for the Bukkit server API: a loaded world and its folder.
package org.bukkit;

import java.io.File;

public class World {

	private final File folder;

	World(File folder) { this.folder = folder; }

	public File getWorldFolder() { return folder; }

}
