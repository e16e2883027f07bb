package com.google.android.gms.games;

/** Play Games stand-in. */
public final class GamesStatusCodes {
	public static final int STATUS_OK = 0;
}
