/*
 * Inflates the about layout and does nothing else: it keeps no state and ignores the Intent that
 * starts it.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about screen: the app's name and a short text, both from strings.
 */
public class About_Activity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
	}
}
