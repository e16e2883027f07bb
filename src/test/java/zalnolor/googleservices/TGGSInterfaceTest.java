/*
 * Checks the TGGSInterface entry points end to end against the stubs, reading results from
 * Robolectric's captured log: UnitySendMessage writes tag Unity, the Games stub writes tag Games
 * and GameUtil writes tag GameUtil. The @Before method sets up a TGGSActivity and calls SignIn.
 * The answer method replays the result of the next screen that was started back through the
 * activity.
 */
package zalnolor.googleservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zalnolor.googleservices.TGGSInterface.*;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.*;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TGGSInterfaceTest {
	TGGSActivity activity;

	@Before
	public void signIn() {
		activity = Robolectric.setupActivity(TGGSActivity.class);
		SetDelegate("Game");
		SignIn(activity, "Game");
	}

	/**
	 * Most recent message for the tag; the tag needs at least one entry, or get(-1) throws.
	 */
	static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	/**
	 * Hands the next startActivityForResult back to the activity with its own request code, as the
	 * platform would, and returns the started Intent for inspection; -1 is RESULT_OK and 0 is
	 * RESULT_CANCELED.
	 */
	Intent answer(int resultCode, Intent data) {
		var started = shadowOf(activity).getNextStartedActivityForResult();
		activity.onActivityResult(started.requestCode, resultCode, data);
		return started.intent;
	}

	@Test
	public void plusOneButton() {
		EnablePlusOneButton("one", 1, 8, 60, 0, 2, 1);
		EnablePlusOneButton("two", 1, 8, 0, 0, 0, 6);
		ViewGroup content = activity.findViewById(android.R.id.content), box = (ViewGroup) content.getChildAt(0);
		box.getChildAt(0).performClick();
		assertEquals("1 https://market.android.com/details?id=two 0",
				content.getChildCount() + " " + answer(0, null).getDataString() + " " + ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).topMargin);
		EnablePlusOneButton("two", 0, 8, 0, 0, 0, 6);
		assertEquals(false, box.getChildAt(0).isShown());
	}

	@Test
	public void signInAndOut() {
		assertEquals("1 Game.OnSignInSucceeded()", IsSignedIn() + " " + last("Unity"));
		SignOut();
		SubmitScore("board", 1);
		assertEquals("0 Skipped: not signed in", IsSignedIn() + " " + last("GameUtil"));
	}

	@Test
	public void leaderboard() {
		SubmitScore("board", 42);
		ShowLeaderboard("board");
		assertEquals("board score 42 board", last("Games") + " " + answer(0, null).getStringExtra("leaderboard"));
	}

	@Test
	public void achievements() {
		UnlockAchievement("first");
		ShowAchievements();
		assertEquals("first unlocked ACHIEVEMENTS", last("Games") + " " + answer(0, null).getAction());
	}

	@Test
	public void autoMatch() {
		MPSetDebugEnabled();
		MPStartAutoMatch(1, 1);
		// Pulls room-N out of a message such as Game.OnRoomConnected(room-1) rather than assuming
		// N, since the stub counts rooms in a static field.
		String room = last("Unity").replaceAll(".*\\((.*)\\)", "$1");
		MPSendData(room, "hi");
		// Auto-match with min 1 yields p_local and p_auto1, so the count is 2 and index 1 is named
		// Player 1.
		assertEquals("2 Player 1 " + room + " <- hi", MPGetNumberOfParticipants() + " " + MPGetParticipantName(MPGetParticipantsAtIndex(1, "")) + " " + last("Games"));
		// Delivered by hand because the Games stub never sends messages; debug logging must be on
		// for send to log it under GameUtil.
		GameUtil.getInstance().onRealTimeMessageReceived(new RealTimeMessage("p_auto1", "yo".getBytes()));
		assertEquals("OnMessageReceived p_auto1:yo", last("GameUtil"));
		MPLeaveRoom(room);
		assertEquals("Game.OnLeftRoom(" + room + ") 0", last("Unity") + " " + MPGetNumberOfParticipants());
	}

	@Test
	public void invitesAndInvitations() {
		MPInvitePlayer(1, 3);
		// RESULT_OK with p_ann and min 1: the room holds p_local, p_ann, then p_auto1, at indexes
		// 0 to 2.
		answer(-1, new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(List.of("p_ann"))).putExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 1));
		assertEquals("p_ann p_auto1", MPGetParticipantsAtIndex(1, "") + " " + MPGetParticipantsAtIndex(2, ""));
		GameUtil.getInstance().onInvitationReceived(new Invitation("inv-1", new Participant("p_bob", "Bob")));
		MPAcceptWithNewInvite();
		// Third Unity entry, after OnSignInSucceeded and OnRoomConnected; Bob is in the room
		// because new Invitation registered inv-1 where the stub join finds it.
		assertEquals("Game.OnInvitationReceived(Bob) Bob", ShadowLog.getLogsForTag("Unity").get(2).msg + " " + MPGetParticipantName("p_bob"));
		MPShowInvitations();
		answer(-1, new Intent().putExtra(Multiplayer.EXTRA_INVITATION, new Invitation("inv-2", new Participant("p_cy", "Cy"))));
		assertEquals("Cy", MPGetParticipantName("p_cy"));
	}
}
