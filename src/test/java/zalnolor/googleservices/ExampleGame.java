package zalnolor.googleservices;

import static zalnolor.googleservices.TGGSInterface.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part: starts the game's activity and calls the plug-in as game scripts would. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	@Test
	public void play() {
		ShadowLog.stream = System.out;
		SetDelegate("GameManager");
		SignIn(Robolectric.setupActivity(TGGSActivity.class), "GameManager");
		SubmitScore("high_scores", 1200);
		UnlockAchievement("first_win");
		MPStartAutoMatch(1, 1);
		System.out.println("Players: " + MPGetNumberOfParticipants());
		MPSendData("room-1", "hello");
		MPLeaveRoom("room-1");
	}
}
