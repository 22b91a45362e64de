// Stand-in for the ads SDK's AdListener (no ad service here): only the callback MainActivity uses.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
