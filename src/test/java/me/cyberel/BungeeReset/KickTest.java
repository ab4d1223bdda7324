/*
 * Checks the togglekick command's permission check and messages, and that joins are kicked with
 * the configured message only while kicking is on.
 */
package me.cyberel.BungeeReset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class KickTest {

	/**
	 * One server serves both tests, so players and the kick state carry over; each test ends with
	 * kicking off, so the first's opening assert holds in either order.
	 */
	@BeforeClass
	public static void start() throws Exception {
		Console.start("world BungeeResetWorld");
	}

	@Test
	public void toggleKickNeedsThePermissionAndSaysTheStateItLeaves() throws Exception {
		assertEquals("dan hears NOTE_BASS\ndan reads: §c§lYou don't have permission to do that!\n", Console.type("join dan", "dan /togglekick"));
		// From the console the command prints nothing and leaves the state unchanged.
		assertEquals("", Console.type("console /togglekick"));
		assertFalse(API.getInstance().isKickEnabled());
		assertEquals("alice hears NOTE_PLING\nalice reads: §a§lKicking has been enabled!\n", Console.type("join alice BungeeReset.togglekick", "alice /togglekick"));
		assertTrue(API.getInstance().isKickEnabled());
		assertEquals("alice hears NOTE_PLING\nalice reads: §a§lKicking has been disabled!\n", Console.type("alice /togglekick"));
		assertFalse(API.getInstance().isKickEnabled());
	}

	@Test
	public void aPlayerWhoJoinsWhileKickingIsOnIsKickedAndStaysWhileItIsOff() throws Exception {
		API.getInstance().setKickState(true);
		assertEquals("bob was kicked: §4§lThat game is in progress!\n", Console.type("join bob"));
		API.getInstance().setKickState(false);
		assertEquals("", Console.type("join carol"));
	}

}
