package com.google.android.gms.games;

/** Play Games stand-in. */
public final class GamesActivityResultCodes {
	public static final int RESULT_SIGN_IN_FAILED = 10002, RESULT_LICENSE_FAILED = 10003, RESULT_APP_MISCONFIGURED = 10004;
}
