/*
 * Checks a start that finds config.yml already there: the configured world is copied into the
 * backup folder, except uid.dat and session.dat.
 */
package me.cyberel.BungeeReset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BackupTest {

	@Test
	public void laterStartBacksTheWorldUpWithoutItsInstanceFiles() throws Exception {
		// Writing the config first is what makes this a later start.
		Console.write("plugins/BungeeReset/config.yml", Console.CONFIG);
		Console.makeWorld("world", "level");
		Console.start("world");
		assertEquals("level", Console.read("BungeeResetWorld/level.dat"));
		assertEquals("region of world", Console.read("BungeeResetWorld/region/r.0.0.mca"));
		assertFalse(Console.file("BungeeResetWorld/uid.dat").exists());
		assertFalse(Console.file("BungeeResetWorld/session.dat").exists());
	}

}
