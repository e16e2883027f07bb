/*
 * Resolves with a plain Intent; Play services uses a PendingIntent.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

/** Play Games stand-in: a failed connection. */
public class ConnectionResult {
	private final int errorCode;
	private final Intent resolution;

	public ConnectionResult(int errorCode, Intent resolution) { this.errorCode = errorCode; this.resolution = resolution; }
	public int getErrorCode() { return errorCode; }
	public boolean hasResolution() { return resolution != null; }
	public void startResolutionForResult(Activity activity, int requestCode) { activity.startActivityForResult(resolution, requestCode); }
}
