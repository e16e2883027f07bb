package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

/** Stand-in for the Unity engine's activity; a grey screen stands for the game. */
public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
		getWindow().getDecorView().setBackgroundColor(Color.DKGRAY);
	}
}
