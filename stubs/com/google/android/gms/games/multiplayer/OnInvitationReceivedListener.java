package com.google.android.gms.games.multiplayer;

/** Play Games stand-in. */
public interface OnInvitationReceivedListener {
	void onInvitationReceived(Invitation invitation);
	void onInvitationRemoved(String invitationId);
}
