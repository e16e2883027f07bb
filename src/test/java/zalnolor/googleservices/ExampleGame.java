/*
 * Runs one unchecked session on a Robolectric-built TGGSActivity; with no assertions, its only
 * output is the printed line and the logs.
 */
package zalnolor.googleservices;

import static zalnolor.googleservices.TGGSInterface.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** Unity's part: starts the game's activity and calls the plug-in as game scripts do. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	@Test
	public void play() {
		// Echoes Robolectric's captured Log output to stdout, so the Unity and Games stub lines
		// show what the session did.
		ShadowLog.stream = System.out;
		SetDelegate("GameManager");
		SignIn(Robolectric.setupActivity(TGGSActivity.class), "GameManager");
		SubmitScore("high_scores", 1200);
		ShowLeaderboard("high_scores");
		UnlockAchievement("first_win");
		MPStartAutoMatch(1, 1);
		System.out.println("Players: " + MPGetNumberOfParticipants() + ", second: " + MPGetParticipantName(MPGetParticipantsAtIndex(1, "")));
		MPSendData("room-1", "hello");
		MPLeaveRoom("room-1");
		EnablePlusOneButton("com.bririnix.Poou", 1, 8, 60, 0, 2, 1);
	}
}
