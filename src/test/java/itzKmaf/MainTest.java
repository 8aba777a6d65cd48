/*
 * Tests the plug-in inside the stub server: each test gets a fresh Bukkit that enables Main,
 * drives it with console lines through run, and compares what was printed. set edits config.yml
 * and reloads it through the plug-in's own command, so it must run before players join.
 */
package itzKmaf;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MainTest {
	static final File CONFIG = new File("plugins/KmHeadHunter/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Bukkit server;

	@Before
	public void start() throws Exception {
		// Without this, saveDefaultConfig would keep a file that set edited in an earlier test.
		CONFIG.delete();
		// Every stub prints through System.out, so this capture is how messages, balances and
		// drops are checked.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Bukkit();
	}

	String run(String... lines) throws Exception { // console lines, and what they printed
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	void set(String... settings) throws Exception { // edits config.yml, then reloads it
		String config = new String(Files.readAllBytes(CONFIG.toPath()));
		for (String setting : settings) {
			// The text before the first colon is the key, and everything after that key on its
			// line is replaced, so "Percent Chance Of Decap: 100" overwrites whatever value the
			// key had.
			config = config.replaceAll(setting.split(":")[0] + ": .*", setting);
		}
		Files.write(CONFIG.toPath(), config.getBytes());
		run("/kmheadhunter reload");
	}

	@Test
	public void startWritesConfigAndSetsExecutors() throws Exception {
		assertTrue(CONFIG.exists());
		// The stub console is no Player but has every permission, so /sh refuses it while reload
		// succeeds.
		assertEquals("§cPlayers only.\n§aReloaded KmHeadHunter\n", run("/sh", "/kmheadhunter reload"));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		run("join a 0");
		assertEquals("[a] §cNo permission.\n", run("a /kmheadhunter reload"));
	}

	@Test
	public void killDecapitates() throws Exception {
		set("Percent Chance Of Decap: 100");
		run("join v 1000", "join k 0 kmHeadHunter.decapitate kmHeadHunter.sellhead");
		// v joins with 1000 and prints 900, so the kill takes 100 from the victim, the same worth
		// the lore shows.
		assertEquals("[economy] v: 900.0\n[v] §c- $100\n", run("kill v k"));
		ItemStack head = server.getPlayer("k").getItemInHand();
		assertEquals("v §cv", head.getItemMeta().owner + " " + head.getItemMeta().displayName);
		assertEquals("[§cThis Head was beheaded by k, §cIt is worth:, 100, §cTo redeem do /sh!]", head.getItemMeta().getLore() + "");
		// The first head took slot 0 of 36, and these 35 kills fill the rest, so the next head
		// finds no room and is dropped.
		for (int i = 1; i < 36; i++) { // fills the killer's inventory
			run("kill v k");
		}
		assertTrue(run("kill v k").endsWith("[world] SKULL_ITEM dropped at k\n"));
	}

	@Test
	public void shSellsTheHead() throws Exception {
		killDecapitates();
		assertEquals("[economy] k: 100.0\n[k] §aHead sold!\n[k] §2+ $100\n", run("k /sh"));
		assertEquals(Material.AIR, server.getPlayer("k").getItemInHand().getType());
	}

	@Test
	public void decapNeedsChanceAndPermission() throws Exception {
		set("Percent Chance Of Decap: 0", "Donor Rank Two Percent Boost: 100", "Donor Rank Seven Percent Boost: 0");
		run("join v 1000", "join two 0 kmHeadHunter.donorTwo kmHeadHunter.decapitate", "join none 0 kmHeadHunter.donorTwo",
				"join seven 0 kmHeadHunter.donorTwo kmHeadHunter.donorSeven kmHeadHunter.decapitate");
		assertEquals("", run("kill v seven")); // the highest rank counts, not the best boost
		assertEquals("[none] §cYou can't decapitate.\n", run("kill v none"));
		assertEquals("[economy] v: 900.0\n[v] §c- $100\n", run("kill v two"));
	}

	@Test
	public void shRefusesWhatIsNoHead() throws Exception {
		run("join a 0", "join s 0 kmHeadHunter.sellhead");
		assertEquals("[a] §cYou can't sell heads.\n", run("a /sh"));
		String noHead = "[s] §cThat is no head to sell.\n";
		assertEquals(noHead, run("s /sh")); // empty hand
		server.getPlayer("s").setItemInHand(new ItemStack(Material.SKULL_ITEM, 1, (short) 3));
		assertEquals(noHead, run("s /sh")); // a skull without the enchantment
	}
}
