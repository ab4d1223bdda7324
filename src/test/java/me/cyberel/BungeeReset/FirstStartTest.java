/*
 * Checks that a start without config.yml writes the defaults and copies nothing.
 */
package me.cyberel.BungeeReset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class FirstStartTest {

	@Test
	public void firstStartWritesTheDefaultsAndCopiesNothing() throws Exception {
		Console.makeWorld("world", "level");
		// Naming BungeeResetWorld as a world makes the server create it, so list() gives an empty
		// array rather than null.
		Console.start("world BungeeResetWorld");
		assertEquals("{BungeeReset={world=world, kick-message=&4&lThat game is in progress!, restart-message=&4&lThe game is now restarting!}}",
				new Yaml().load(Console.read("plugins/BungeeReset/config.yml")).toString());
		assertEquals(0, Console.file("BungeeResetWorld").list().length);
	}

}
