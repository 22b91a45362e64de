/*
 * Turns each GridItem_Activity into a cell by reusing or inflating a view and then filling its
 * image and title. When a height has been set, the adapter also forces that height on every cell.
 * The column count is only stored here for the caller to read back, and getView never uses it.
 * setItemHeight triggers a redraw so that cells built before the height was known are rebuilt at
 * the new size.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Makes one cell from the given layout for each grid entry. MainActivity works out the column
 * count and the cell height on the first layout pass and hands both in here.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity>
{
	int layoutResourceId;
	private int mNumColumns = 0;
	private int mItemHeight = 0;

	public GridAdapter_Activity(Context context, int layoutResourceId, ArrayList<GridItem_Activity> data)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		if (row == null) {
			// The view is inflated against parent but not attached, so the root's layout
			// attributes still apply. A recycled row keeps its old image and text, so both are set
			// again below on every call.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		// Until the first layout pass has set a height, the cell keeps its layout's own height.
		if (mItemHeight > 0) {
			// The params are replaced on every call, so recycled cells also pick up a height that
			// changed after they were first made.
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mItemHeight));
		}
		GridItem_Activity item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.image);
		((TextView) row.findViewById(R.id.item_text)).setText(item.title);
		return row;
	}

	public int getNumColumns()
	{
		return mNumColumns;
	}

	public void setNumColumns(int numColumns)
	{
		mNumColumns = numColumns;
	}

	public void setItemHeight(int height)
	{
		mItemHeight = height;
		// Cells already on screen were built with the old height (or none), so the grid must ask
		// for them again.
		notifyDataSetChanged();
	}
}
