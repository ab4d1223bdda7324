/*
 * Checks that the API's setters save config.yml at once and that copy, kick and reset then use the
 * chosen world and message without a restart.
 */
package me.cyberel.BungeeReset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class ApiTest {

	@Test
	public void worldAndKickMessageAreSavedAtOnceAndUsedByTheNextKickAndReset() throws Exception {
		Console.makeWorld("world", "level");
		Console.makeWorld("arena", "arena");
		Console.start("world arena BungeeResetWorld");
		API api = API.getInstance();
		api.setWorld("arena");
		api.setKickMessage("&6&gBye");
		assertEquals("{BungeeReset={world=arena, kick-message=&6&gBye, restart-message=&4&lThe game is now restarting!}}",
				new Yaml().load(Console.read("plugins/BungeeReset/config.yml")).toString());
		api.copyWorld();
		// Changed after the copy, so the reset must bring back arena's backup while world, never
		// copied, keeps its level.dat.
		Console.write("arena/level.dat", "changed");
		api.setKickState(true);
		assertEquals("carol was kicked: §6§kBye\n", Console.type("join carol"));
		api.resetWorld();
		assertEquals("arena", Console.read("arena/level.dat"));
		assertEquals("level", Console.read("world/level.dat"));
	}

}
