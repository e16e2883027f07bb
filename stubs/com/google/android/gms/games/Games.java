/*
 * Answers synchronously in process: create and join fire their room callbacks before returning,
 * unlike Play Games, which answers asynchronously.
 */
package com.google.android.gms.games;

import static com.google.android.gms.games.GamesStatusCodes.STATUS_OK;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.*;
import com.google.android.gms.games.multiplayer.realtime.*;

import java.util.*;

/** Play Games stand-in, in process, with one local player; it logs what it does (tag Games). */
public final class Games {
	public static final String API = "Games.API", SCOPE_GAMES = "games", EXTRA_PLAYER_IDS = "player_ids";
	private static final Participant LOCAL_PLAYER = new Participant("p_local", "Local player");

	private static void check(GoogleApiClient client) {
		if (!client.isConnected()) throw new IllegalStateException("Not connected");
	}

	private static Intent screen(GoogleApiClient client, String action) {
		check(client);
		return new Intent(action);
	}

	public static void signOut(GoogleApiClient client) { check(client); Log.i("Games", "signed out"); }

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) { check(client); Log.i("Games", leaderboardId + " score " + score); }
		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) { return screen(client, "LEADERBOARD").putExtra("leaderboard", leaderboardId); }
	}

	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String id) { check(client); Log.i("Games", id + " unlocked"); }
		public static Intent getAchievementsIntent(GoogleApiClient client) { return screen(client, "ACHIEVEMENTS"); }
	}

	public static final class Invitations {
		public static Intent getInvitationInboxIntent(GoogleApiClient client) { return screen(client, "INVITATIONS"); }
		/**
		 * Ignores the listener; Play Games would deliver invitations to it.
		 */
		public static void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener) { check(client); }
	}

	public static final class RealTimeMultiplayer {
		private static int rooms;

		public static Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) { return screen(client, "SELECT_OPPONENTS"); }

		public static void create(GoogleApiClient client, RoomConfig config) {
			check(client);
			List<Participant> participants = new ArrayList<>(List.of(LOCAL_PLAYER));
			for (String id : config.invitedPlayerIds) participants.add(new Participant(id, id));
			// Adds exactly the minimum number of auto-match players, p_auto1 upward; Play Games
			// matches real players up to the maximum.
			for (int i = 1; i <= config.autoMatchCriteria.getInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS); i++) participants.add(new Participant("p_auto" + i, "Player " + i));
			Room room = new Room("room-" + ++rooms, participants);
			config.listener.onRoomCreated(STATUS_OK, room);
			config.listener.onRoomConnected(STATUS_OK, room);
		}

		public static void join(GoogleApiClient client, RoomConfig config) {
			check(client);
			Room room = new Room("room-" + ++rooms, List.of(Invitation.SENT.get(config.invitationId).getInviter(), LOCAL_PLAYER));
			config.listener.onJoinedRoom(STATUS_OK, room);
			config.listener.onRoomConnected(STATUS_OK, room);
		}

		public static void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId) { check(client); listener.onLeftRoom(STATUS_OK, roomId); }
		public static void sendUnreliableMessageToOthers(GoogleApiClient client, byte[] messageData, String roomId) { check(client); Log.i("Games", roomId + " <- " + new String(messageData)); }
	}
}
