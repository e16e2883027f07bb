/*
 * Bridges a Unity game to Play Games. One shared instance owns a single GoogleApiClient, which
 * onStart builds from the activity given to setActivity and then connects, and every event goes
 * back to the game object gameObjectName through send. Play Games actions run through call, so
 * they happen only while connected. Sign-in resolution, player picking and the invitation inbox
 * answer through onActivityResult, which TGGSActivity forwards. Room callbacks keep the connected
 * room for the participant queries, and the invitation listener keeps the latest invitation id for
 * AcceptWithNewInvite.
 */
package zalnolor.googleservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.*;
import com.google.android.gms.games.multiplayer.*;
import com.google.android.gms.games.multiplayer.realtime.*;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;

/**
 * Play Games services for the game scripts; results go to the game object gameObjectName.
 */
public class GameUtil implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		RoomUpdateListener, RealTimeMessageReceivedListener, OnInvitationReceivedListener {
	/**
	 * Results for RC_UNUSED match no branch of onActivityResult, so closing the leaderboard or
	 * achievement screens reports nothing to the game.
	 */
	private static final int RC_SIGN_IN = 9001, RC_SELECT_PLAYERS = 10000, RC_INVITATION_INBOX = 10001, RC_UNUSED = 5001;
	/**
	 * Created on first use and then shared, so results the activity forwards reach the same object
	 * that started the screens.
	 */
	private static GameUtil instance = null;
	public static String gameObjectName = "";
	private Activity mActivity;
	private GoogleApiClient mClient;
	/**
	 * mResolving is true from the start of a sign-in resolution until its RC_SIGN_IN result
	 * arrives; mDebug makes send log each outgoing message.
	 */
	private boolean mResolving, mDebug;
	/**
	 * Set only by a successful onRoomConnected and cleared by onLeftRoom; while it is null the
	 * participant queries give 0 or empty strings.
	 */
	private Room mRoom;
	/**
	 * Latest invitation id from the listener; a newer invitation replaces it, and removing it
	 * clears it.
	 */
	private String mInvitationId;
	protected GameUtil() {
		// Singleton; use getInstance().
	}
	public static GameUtil getInstance() {
		if (instance == null) {
			instance = new GameUtil();
		}
		return instance;
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public void onStart() {
		// Built only once; later onStart calls reconnect the same client after onStop disconnected
		// it.
		if (mClient == null) {
			mClient = new GoogleApiClient.Builder(mActivity, this, this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
		}
		mClient.connect();
	}

	public void onStop() {
		if (mClient != null) {
			mClient.disconnect();
		}
	}

	public boolean isSignedIn() {
		return mClient != null && mClient.isConnected();
	}

	public void signOut() {
		if (isSignedIn()) {
			Games.signOut(mClient);
			// After disconnecting, isSignedIn is false, so every call-wrapped action is skipped
			// until onStart connects again.
			mClient.disconnect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Games.Invitations.registerInvitationListener(mClient, this);
		send("OnSignInSucceeded", "");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects straight away without telling the game; onConnected then sends
		// OnSignInSucceeded again.
		mClient.connect();
	}

	// One resolution runs at a time; failures while it runs are dropped.
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if (mResolving) {
			return;
		}
		if (result.hasResolution()) {
			mResolving = true;
			// The resolution screen answers through onActivityResult with RC_SIGN_IN, which clears
			// mResolving.
			result.startResolutionForResult(mActivity, RC_SIGN_IN);
		} else {
			signInFailed(R.string.gamehelper_unknown_error, result.getErrorCode());
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This branch runs for every result code; the other request codes are handled only on
		// RESULT_OK.
		if (requestCode == RC_SIGN_IN) {
			mResolving = false;
			if (resultCode == Activity.RESULT_OK) {
				mClient.connect();
			} else {
				// Any other code is a cancel: no dialog.
				signInFailed(resultCode == GamesActivityResultCodes.RESULT_APP_MISCONFIGURED ? R.string.gamehelper_app_misconfigured
						: resultCode == GamesActivityResultCodes.RESULT_LICENSE_FAILED ? R.string.gamehelper_license_failed
						: resultCode == GamesActivityResultCodes.RESULT_SIGN_IN_FAILED ? R.string.gamehelper_sign_in_failed : 0, resultCode);
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == RC_SELECT_PLAYERS) {
			// Example: picking p_ann with min 1 and no max invites p_ann and sets criteria (1, 0);
			// with both extras absent they default to 0 and no auto-match criteria are set.
			RoomConfig.Builder config = roomConfig().addPlayersToInvite(data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS));
			int min = data.getIntExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 0);
			int max = data.getIntExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);
			if (min > 0 || max > 0) {
				config.setAutoMatchCriteria(RoomConfig.createAutoMatchCriteria(min, max, 0));
			}
			call(() -> Games.RealTimeMultiplayer.create(mClient, config.build()));
		} else if (resultCode == Activity.RESULT_OK && requestCode == RC_INVITATION_INBOX) {
			join(data.<Invitation>getParcelableExtra(Multiplayer.EXTRA_INVITATION).getInvitationId());
		}
	}

	/**
	 * A zero messageId means no dialog, but the game always gets OnSignInFailed with the code as
	 * text; a cancelled sign-in (RESULT_CANCELED, 0) shows nothing and sends "0".
	 */
	private void signInFailed(int messageId, int code) {
		if (messageId != 0) {
			new AlertDialog.Builder(mActivity).setMessage(messageId).setNeutralButton(android.R.string.ok, null).show();
		}
		send("OnSignInFailed", String.valueOf(code));
	}

	// Play Games calls throw when not signed in, so they are skipped instead.
	private void call(Runnable playGamesCall) {
		if (isSignedIn()) {
			playGamesCall.run();
		} else {
			Log.w("GameUtil", "Skipped: not signed in");
		}
	}

	private void send(String method, String message) {
		if (mDebug) {
			Log.d("GameUtil", method + " " + message);
		}
		UnityPlayer.UnitySendMessage(gameObjectName, method, message);
	}

	public void postScoreLeaderboard(String key, long score) {
		call(() -> Games.Leaderboards.submitScore(mClient, key, score));
	}

	public void showLeaderboards(String key) {
		call(() -> mActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mClient, key), RC_UNUSED));
	}

	public void unlockAchievement(String id) {
		call(() -> Games.Achievements.unlock(mClient, id));
	}

	public void showAchievements() {
		call(() -> mActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mClient), RC_UNUSED));
	}

	private RoomConfig.Builder roomConfig() {
		return RoomConfig.builder(this).setMessageReceivedListener(this);
	}

	public void startQuickGame(int min, int max) {
		call(() -> Games.RealTimeMultiplayer.create(mClient, roomConfig().setAutoMatchCriteria(RoomConfig.createAutoMatchCriteria(min, max, 0)).build()));
	}

	public void invitePlayers(int min, int max) {
		call(() -> mActivity.startActivityForResult(Games.RealTimeMultiplayer.getSelectOpponentsIntent(mClient, min, max), RC_SELECT_PLAYERS));
	}

	public void showInvitations() {
		call(() -> mActivity.startActivityForResult(Games.Invitations.getInvitationInboxIntent(mClient), RC_INVITATION_INBOX));
	}

	public void AcceptWithNewInvite() {
		if (mInvitationId != null) {
			join(mInvitationId);
		}
	}

	private void join(String invitationId) {
		call(() -> Games.RealTimeMultiplayer.join(mClient, roomConfig().setInvitationIdToAccept(invitationId).build()));
	}

	public void leaveRoom(String roomId) {
		call(() -> Games.RealTimeMultiplayer.leave(mClient, this, roomId));
	}

	public void passMessage(String roomId, String message) {
		// Sends the UTF-8 bytes of the text; onRealTimeMessageReceived decodes incoming data as
		// UTF-8 too, so non-ASCII text survives the round trip.
		call(() -> Games.RealTimeMultiplayer.sendUnreliableMessageToOthers(mClient, message.getBytes(StandardCharsets.UTF_8), roomId));
	}

	public void SetDebugEnabled() {
		mDebug = true;
	}

	public int getCurrentRoomParticipantsCount() {
		return mRoom == null ? 0 : mRoom.getParticipantIds().size();
	}

	public String getParticipantsIdAtIndex(int index) {
		// Indexes follow getParticipantIds order from 0; an index outside 0 to count - 1, or
		// having no room, gives an empty string instead of throwing.
		return index >= 0 && index < getCurrentRoomParticipantsCount() ? mRoom.getParticipantIds().get(index) : "";
	}

	public String getParticipantName(String participantId) {
		Participant participant = mRoom == null ? null : mRoom.getParticipant(participantId);
		return participant == null ? "" : participant.getDisplayName();
	}

	@Override
	public void onRoomCreated(int statusCode, Room room) {
		// Passing null means only a failed status reaches the game here; success is reported once
		// onRoomConnected supplies the room.
		roomUpdated(statusCode, null);
	}

	@Override
	public void onJoinedRoom(int statusCode, Room room) {
		roomUpdated(statusCode, null);
	}

	@Override
	public void onRoomConnected(int statusCode, Room room) {
		roomUpdated(statusCode, room);
	}

	private void roomUpdated(int statusCode, Room connected) {
		if (statusCode != GamesStatusCodes.STATUS_OK) {
			send("OnRoomFailed", String.valueOf(statusCode));
		} else if (connected != null) {
			// Example: status OK with room-1 stores the room and sends OnRoomConnected(room-1);
			// any other status sends OnRoomFailed with the code and keeps the old mRoom.
			mRoom = connected;
			send("OnRoomConnected", connected.getRoomId());
		}
	}

	@Override
	public void onLeftRoom(int statusCode, String roomId) {
		mRoom = null;
		send("OnLeftRoom", roomId);
	}

	@Override
	public void onRealTimeMessageReceived(RealTimeMessage message) {
		// Sent as the sender id, a colon and the decoded text, for example p_auto1:yo.
		send("OnMessageReceived", message.getSenderParticipantId() + ":" + new String(message.getMessageData(), StandardCharsets.UTF_8));
	}

	@Override
	public void onInvitationReceived(Invitation invitation) {
		mInvitationId = invitation.getInvitationId();
		// The game gets the inviter's display name, not the invitation id, which only
		// AcceptWithNewInvite uses.
		send("OnInvitationReceived", invitation.getInviter().getDisplayName());
	}

	@Override
	public void onInvitationRemoved(String invitationId) {
		if (invitationId.equals(mInvitationId)) {
			mInvitationId = null;
		}
	}
}
