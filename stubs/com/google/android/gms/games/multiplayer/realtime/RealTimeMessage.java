package com.google.android.gms.games.multiplayer.realtime;

/** Play Games stand-in. */
public class RealTimeMessage {
	private final String senderParticipantId;
	private final byte[] messageData;

	/**
	 * Lacks the Play Games reliability flag.
	 */
	public RealTimeMessage(String senderParticipantId, byte[] messageData) { this.senderParticipantId = senderParticipantId; this.messageData = messageData; }
	public String getSenderParticipantId() { return senderParticipantId; }
	public byte[] getMessageData() { return messageData; }
}
