package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.*;

/** Play Games stand-in: an invitation, kept by its id. */
public class Invitation implements Parcelable {
	public static final Map<String, Invitation> SENT = new HashMap<>();
	private final String invitationId;
	private final Participant inviter;

	/**
	 * Registers in SENT for stub joins; Play Games' Invitation is an interface.
	 */
	public Invitation(String invitationId, Participant inviter) { this.invitationId = invitationId; this.inviter = inviter; SENT.put(invitationId, this); }
	public String getInvitationId() { return invitationId; }
	public Participant getInviter() { return inviter; }
	public int describeContents() { return 0; }
	public void writeToParcel(Parcel out, int flags) { out.writeString(invitationId); }
}
