/*
 * Checks that /resetworld needs its permission, then kicks everyone, stops the server and puts
 * back the backup taken at start.
 */
package me.cyberel.BungeeReset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ResetWorldTest {

	@Test
	public void resetWorldPutsTheBackupBackAndShutsTheServerDown() throws Exception {
		Console.write("plugins/BungeeReset/config.yml", Console.CONFIG);
		Console.makeWorld("world", "level");
		Console.start("world");
		Console.write("world/level.dat", "changed");
		Console.write("world/new.dat", "new");
		assertEquals("bob hears NOTE_BASS\nbob reads: §c§lYou don't have permission to do that!\n", Console.type("join bob", "bob /resetworld"));
		// Players are kicked in join order, bob then alice; late gets no output because the
		// console loop stops reading once the server shuts down.
		assertEquals("alice hears NOTE_PLING\nalice reads: §a§lResetting the world...\n"
				+ "bob was kicked: §4§lThe game is now restarting!\nalice was kicked: §4§lThe game is now restarting!\nServer stopped\n",
				Console.type("join alice BungeeReset.resetworld", "alice /resetworld", "join late"));
		assertEquals("level", Console.read("world/level.dat"));
		assertEquals("region of world", Console.read("world/region/r.0.0.mca"));
		// A file added after the backup is gone too.
		assertFalse(Console.file("world/new.dat").exists());
		assertFalse(Console.file("BungeeResetWorld").exists());
	}

}
