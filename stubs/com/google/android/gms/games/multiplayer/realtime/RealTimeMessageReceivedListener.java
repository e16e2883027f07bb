package com.google.android.gms.games.multiplayer.realtime;

/** Play Games stand-in. */
public interface RealTimeMessageReceivedListener {
	void onRealTimeMessageReceived(RealTimeMessage message);
}
