package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

/** Stand-in for the +1 service: a plain "+1" button that opens its URL. */
public class PlusOneButton extends Button {
	public static final int ANNOTATION_NONE = 0, ANNOTATION_BUBBLE = 1, ANNOTATION_INLINE = 2;

	public PlusOneButton(Activity activity) {
		super(activity);
		setText("+1");
	}

	/**
	 * No effect here; the real button changes size and annotation.
	 */
	public void setSize(int size) {}
	public void setAnnotation(int annotation) {}

	public void initialize(String url, int activityRequestCode) {
		setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), activityRequestCode));
	}
}
