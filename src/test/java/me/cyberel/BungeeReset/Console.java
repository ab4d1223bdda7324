/*
 * Start swaps System.in for empty input so the server's console loop returns at once, points
 * System.out at one shared buffer and clears the startup output; type then runs lines on the
 * running server and returns just what they printed.
 */
package me.cyberel.BungeeReset;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;

// Starts the server stand-in as the README's start does, in a folder of its own, types console lines and answers what was printed.
class Console {

	/**
	 * Named once when the class loads, so every test in the same JVM works in this folder.
	 */
	static final File folder = new File("target/server-" + System.nanoTime());
	static final String CONFIG = "BungeeReset:\n  world: world\n  kick-message: '&4&lThat game is in progress!'\n  restart-message: '&4&lThe game is now restarting!'\n";
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	static File file(String path) { return new File(folder, path); }
	static String read(String path) throws IOException { return new String(Files.readAllBytes(file(path).toPath()), "UTF-8"); }

	static void write(String path, String text) throws IOException {
		file(path).getParentFile().mkdirs();
		Files.write(file(path).toPath(), text.getBytes("UTF-8"));
	}

	static void makeWorld(String name, String level) throws IOException {
		write(name + "/level.dat", level);
		write(name + "/region/r.0.0.mca", "region of " + name);
		// uid.dat and session.dat are the files a backup leaves out.
		write(name + "/uid.dat", "uid");
		write(name + "/session.dat", "session");
	}

	static void start(String worlds) throws Exception {
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Folder and world names travel as one space-split list, so none may contain a space.
		Server.main((folder + " " + worlds).split(" "));
		out.reset();
	}

	static String type(String... lines) throws Exception {
		Bukkit.getServer().console(new BufferedReader(new StringReader(String.join("\n", lines))));
		return printed();
	}

	private static String printed() throws IOException {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

}
