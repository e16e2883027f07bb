package com.google.android.gms.games.multiplayer;

/** Play Games stand-in. */
public class Participant {
	private final String participantId, displayName;

	/**
	 * Play Games' Participant is an interface.
	 */
	public Participant(String participantId, String displayName) { this.participantId = participantId; this.displayName = displayName; }
	public String getParticipantId() { return participantId; }
	public String getDisplayName() { return displayName; }
}
