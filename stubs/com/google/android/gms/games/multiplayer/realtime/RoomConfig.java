package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Multiplayer;

import java.util.ArrayList;

/** Play Games stand-in. */
public final class RoomConfig {
	public final RoomUpdateListener listener;
	public final ArrayList<String> invitedPlayerIds = new ArrayList<>();
	public Bundle autoMatchCriteria = new Bundle();
	public String invitationId;

	private RoomConfig(RoomUpdateListener listener) { this.listener = listener; }
	public static Builder builder(RoomUpdateListener listener) { return new RoomConfig(listener).new Builder(); }

	/**
	 * Stores only the minimum; Play Games also keeps the maximum and bit mask.
	 */
	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
		return criteria;
	}

	public final class Builder {
		/**
		 * Drops the listener, which Play Games keeps.
		 */
		public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) { return this; }
		public Builder setAutoMatchCriteria(Bundle criteria) { autoMatchCriteria = criteria; return this; }
		public Builder addPlayersToInvite(ArrayList<String> playerIds) { invitedPlayerIds.addAll(playerIds); return this; }
		public Builder setInvitationIdToAccept(String invitationId) { RoomConfig.this.invitationId = invitationId; return this; }
		public RoomConfig build() { return RoomConfig.this; }
	}
}
