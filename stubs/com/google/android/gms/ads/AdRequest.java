// Stand-in for the ads SDK's AdRequest (no ad service here): an empty request and its Builder.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
