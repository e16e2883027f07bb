package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.*;

/** Play Games stand-in. */
public class Room {
	private final String roomId;
	private final Map<String, Participant> participants = new LinkedHashMap<>();

	/**
	 * Play Games' Room is an interface, not constructible.
	 */
	public Room(String roomId, List<Participant> participants) {
		this.roomId = roomId;
		for (Participant p : participants) this.participants.put(p.getParticipantId(), p);
	}

	public String getRoomId() { return roomId; }
	public ArrayList<String> getParticipantIds() { return new ArrayList<>(participants.keySet()); }
	public Participant getParticipant(String participantId) { return participants.get(participantId); }
}
