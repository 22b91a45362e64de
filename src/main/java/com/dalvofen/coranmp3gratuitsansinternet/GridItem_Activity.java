/*
 * Holds one cell's bitmap and title, which GridAdapter_Activity.getView reads directly through the
 * package-visible fields.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import android.graphics.Bitmap;

/**
 * One grid entry: the surah's icon and its name.
 */
public class GridItem_Activity
{
	Bitmap image;
	String title;

	public GridItem_Activity(Bitmap image, String title)
	{
		this.image = image;
		this.title = title;
	}
}
