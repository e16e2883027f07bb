/*
 * connect succeeds at once and calls onConnected synchronously; Play services connects
 * asynchronously and may fail.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Play Games stand-in: connect() signs the local player in. */
public class GoogleApiClient {
	public interface ConnectionCallbacks { void onConnected(Bundle connectionHint); void onConnectionSuspended(int cause); }
	public interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult result); }

	public static class Builder {
		private final GoogleApiClient client = new GoogleApiClient();
		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) { client.callbacks = callbacks; }
		public Builder addApi(String api) { return this; }
		public Builder addScope(String scope) { return this; }
		public GoogleApiClient build() { return client; }
	}

	private ConnectionCallbacks callbacks;
	private boolean connected;

	public void connect() { connected = true; callbacks.onConnected(null); }
	public void disconnect() { connected = false; }
	public boolean isConnected() { return connected; }
}
