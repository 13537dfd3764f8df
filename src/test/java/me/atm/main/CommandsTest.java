/*
 * Tests the rank, job and salary commands through console lines, checking the chat they shape,
 * their answers and the files they save.
 */
package me.atm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandsTest extends ServerTest {

	@Test
	public void aCreatedRankGivenToAPlayerFormatsTheirChat() {
		run("join Steve", "/rank create Burgemeester", "/rank add Steve Burgemeester");
		// A joined player's level 1 leads the chat, followed by the rank and job tags.
		assertTrue(run("Steve: hallo").contains("[1] [Burgemeester] [Werkeloos] Steve: hallo"));
		run("/rank remove Steve");
		assertTrue(run("Steve: hallo").contains("[Default]"));
	}

	@Test
	public void rankAnswersExistNotExistAndNoPermission() {
		run("join Steve");
		assertTrue(run("/rank create Default").contains("Deze rank bestaat al!"));
		assertTrue(run("/rank add Steve Onbekend").contains("Deze rank bestaat niet!"));
		run("/rank create Burgemeester", "/rank delete Burgemeester");
		assertTrue(run("/rank info Burgemeester").contains("Deze rank bestaat niet!"));
		assertTrue(run("Steve: /rank create Koning").contains("[Steve] Je hebt geen permissie om dit te doen!"));
		// Only Default is left: Burgemeester was deleted and Steve's Koning was refused.
		assertEquals("[Default]", file("ranks.yml").getStringList("Ranks").toString());
	}

	@Test
	public void aCreatedJobGivenToAPlayerShowsInTheirChat() {
		// /baan reaches the job handler, just as /job does.
		run("join Steve", "/job create Politie", "/baan add Steve Politie");
		assertTrue(run("Steve: hallo").contains("[Politie] Steve: hallo"));
		run("/job remove Steve");
		assertTrue(run("Steve: hallo").contains("[Werkeloos] Steve: hallo"));
	}

	@Test
	public void jobAnswersExistAndNotExist() {
		run("join Steve");
		assertTrue(run("/job create Werkeloos").contains("Deze baan bestaat al!"));
		assertTrue(run("/job add Steve Onbekend").contains("Deze baan bestaat niet!"));
		// The refused add leaves Steve with Werkeloos, the job he had on joining.
		assertEquals("Werkeloos", file("userdata.yml").getString("Steve.baan"));
	}

	@Test
	public void theSalaryOfThePlayersJobIsPaidEverySalaryTime() throws Exception {
		run("/salaris setAmount Werkeloos 250", "join Steve");
		// salaryTime defaults to 5 minutes, so nothing is paid after 4 and the 250 comes at minute
		// 5.
		assertFalse(run("wait 4").contains("salaris gekregen"));
		assertTrue(run("wait 1").contains("[Steve] Je hebt $250 salaris gekregen."));
		assertEquals(250, balance("Steve"));
		run("/salary setTime 2");
		// The new time of 2 takes effect only after the restart enables the plugin again.
		start(true);
		run("join Steve");
		assertTrue(run("wait 2").contains("[Steve] Je hebt $250 salaris gekregen."));
	}

	@Test
	public void salaryAnswersJobNotExistAndWrongUsage() {
		assertTrue(run("/salaris setAmount Onbekend 5").contains("Deze baan bestaat niet!"));
		assertTrue(run("/salaris setTime").contains("Fout commandgebruik! Gebruik:  /salaris setTime <time in minutes>"));
		// The wrong usage left salaryTime at its default of 5.
		assertEquals(5, file("mainConfig.yml").getInt("salaryTime"));
	}
}
