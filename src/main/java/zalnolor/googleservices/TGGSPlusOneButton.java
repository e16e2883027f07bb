/*
 * Shows, moves, restyles or hides a single Google +1 button laid over the Unity activity's
 * content. The lazily created singleton holds the button and its LinearLayout container; Enable
 * posts all view work to the UI thread, building both views on the first visible call and only
 * updating layout params, padding, background and annotation on later ones. Each visible call ends
 * in refreshPlusButton, which initializes the button with a store URL built from the package name
 * Enable stored. Hiding keeps both views attached, so a later visible call reuses them.
 */
package zalnolor.googleservices;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;

public class TGGSPlusOneButton {
	private static TGGSPlusOneButton instance = null;
	private LinearLayout mPlusButtonlayout;
	/**
	 * Static; written by Enable before it posts its Runnable, and read by refreshPlusButton to
	 * build the URL.
	 */
	private static String mPackagename = "";
	/**
	 * Passed to PlusOneButton.initialize as the request code.
	 */
	private static final int PLUS_ONE_REQUEST_CODE = 0;
	/**
	 * Null until the first Enable call with a nonzero showButton; a non-null value means the
	 * container has been built and added to the activity.
	 */
	private PlusOneButton mPlusOneButton = null;
	protected TGGSPlusOneButton() {
		// Singleton; use getInstance().
	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static TGGSPlusOneButton getInstance() {
		if(instance == null) {
			instance = new TGGSPlusOneButton();
		}
		return instance;
	}
	public void Enable(String packageName, final int showButton, final int padding, final int fromTop, final int fromLeft, final int annotationType, final int alignment) {
	       // Stored on the calling thread before posting, so the refresh at the end of the
	       // Runnable sees this call's package name.
	       mPackagename = packageName;
		   UnityPlayer.currentActivity.runOnUiThread(new Runnable()
			{
			   public void run()
				{
					// Zero hides: the button goes GONE and the container's background turns fully
					// transparent, but the container stays in the view tree with its padding;
					// before any visible call both are null and nothing happens.
					if(showButton==0) {
						 if (mPlusOneButton != null) {
							 mPlusOneButton.setVisibility(View.GONE);
						 }
						 if (mPlusButtonlayout != null) {
							 mPlusButtonlayout.setBackgroundColor(Color.argb(0, 255,255,255));
						 }
					}
					else {
							// First visible call builds and attaches the container and button;
							// every later visible call takes the else branch and only reconfigures
							// them.
							if (mPlusOneButton  == null) {
								// Create the +1 button inside a translucent container laid over the UnityPlayer content
							mPlusButtonlayout = new LinearLayout(UnityPlayer.currentActivity);
		                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
		                    			FrameLayout.LayoutParams.WRAP_CONTENT,
		                    			FrameLayout.LayoutParams.WRAP_CONTENT);

		                    // Alpha 190 of 255 gives a mostly opaque white backing behind the
		                    // button.
		                    mPlusButtonlayout.setBackgroundColor(Color.argb(190, 255,255,255));
		                    // Padding arrives in dp and is scaled by the display density, e.g.
		                    // padding 8 at density 2.0 gives 16 px on every side.
		                    int paddingInPixels = (int)TypedValue.applyDimension(
		                    		TypedValue.COMPLEX_UNIT_DIP, padding,
		                    		UnityPlayer.currentActivity.getResources().getDisplayMetrics());
		                    mPlusButtonlayout.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels);

		                    // With a 1080 px tall display and fromTop 40, the top margin is
		                    // 1080*40/480 = 90 px; multiplying before dividing keeps the integer
		                    // truncation to the single final division.
		                    DisplayMetrics metrics = new DisplayMetrics();
		                    UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		                    // fromTop is given relative to a 480px-high screen
		                    flp.topMargin = (metrics.heightPixels * fromTop)/480;
		                    // Values 1 to 6 pick top or bottom combined with center, left or
		                    // right; any other value leaves the params' gravity unset.
		                    if(alignment==1) {
		                    	flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		                    }
		                    else if(alignment==2) {
		                    	flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		                    }
		                    else if(alignment==3) {
		                    	flp.gravity = Gravity.TOP | Gravity.LEFT;
		                    }
		                    else if(alignment==4) {
		                    	flp.gravity = Gravity.BOTTOM | Gravity.LEFT;
		                    }
		                    else if(alignment==5) {
		                    	flp.gravity = Gravity.TOP | Gravity.RIGHT;
		                    }
		                    else if(alignment==6) {
		                    	flp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		                    }
		                    mPlusOneButton = new PlusOneButton(UnityPlayer.currentActivity);
		                    mPlusOneButton.setSize(2);
		                    // 1 selects inline, 2 bubble, and any other value no annotation.
		                    if(annotationType==1) {
		                    	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
		                    }
		                    else if(annotationType==2) {
		                    	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);
		                    }
		                    else {
		                    	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_NONE);
		                    }
		                    // The container joins the activity's content with the FrameLayout
		                    // params before the button is placed in it; the button is set to fill
		                    // the container, which itself wraps its content.
		                    UnityPlayer.currentActivity.addContentView(mPlusButtonlayout, flp);
		                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
		                    		LinearLayout.LayoutParams.MATCH_PARENT);
		                    buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
		                    mPlusButtonlayout.addView(mPlusOneButton, buttonParams);
							}
							else {
		                          // Reuses the params object the container was added with and
		                          // changes it in place; the button's size set at creation is left
		                          // as it was.
		                          FrameLayout.LayoutParams flp= (FrameLayout.LayoutParams) mPlusButtonlayout.getLayoutParams();

		                       mPlusButtonlayout.setBackgroundColor(Color.argb(190, 255,255,255));
		                       int paddingInPixels = (int)TypedValue.applyDimension(
		                       		TypedValue.COMPLEX_UNIT_DIP, padding,
		                       		UnityPlayer.currentActivity.getResources().getDisplayMetrics());
		                       mPlusButtonlayout.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels);

		                       DisplayMetrics metrics = new DisplayMetrics();
		                       UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		                       // Same scaling as on creation, against the current display height.
		                       flp.topMargin = (metrics.heightPixels * fromTop)/480;
		                       if(alignment==1) {
		                       	flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		                       }
		                       else if(alignment==2) {
		                       	flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		                       }
		                       else if(alignment==3) {
		                       	flp.gravity = Gravity.TOP | Gravity.LEFT;
		                       }
		                       else if(alignment==4) {
		                       	flp.gravity = Gravity.BOTTOM | Gravity.LEFT;
		                       }
		                       else if(alignment==5) {
		                       	flp.gravity = Gravity.TOP | Gravity.RIGHT;
		                       }
		                       else if(alignment==6) {
		                       	flp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		                       }
		                       if(annotationType==1) {
		                       	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
		                       }
		                       else if(annotationType==2) {
		                       	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);
		                       }
		                       else {
		                       	mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_NONE);
		                       }
							}
					        // Runs after both branches, so a button hidden by an earlier
					        // showButton 0 call becomes visible again.
					        mPlusOneButton.setVisibility(View.VISIBLE);
					        refreshPlusButton();
					}
				}
			});
	}

	    /**
	     * Builds the store details URL from the stored package name and re-initializes the button
	     * with it; Enable calls this at the end of each visible call, on the UI thread.
	     */
	    public void refreshPlusButton() {
	        // Re-initialize the +1 button with the store URL of the current package.
	        String signedOutUrl = "https://market.android.com/details?id="+mPackagename;
	        // Before the first visible Enable the button does not exist yet, so the call does
	        // nothing.
	        if(mPlusOneButton!=null)
	        {
	              mPlusOneButton.initialize(
	                          signedOutUrl, PLUS_ONE_REQUEST_CODE);
	       }
	    }


	
}
