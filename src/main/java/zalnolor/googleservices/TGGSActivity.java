package zalnolor.googleservices;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

/** The game's activity; it hands activity results on to GameUtil. */
public class TGGSActivity extends UnityPlayerActivity {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameUtil.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
