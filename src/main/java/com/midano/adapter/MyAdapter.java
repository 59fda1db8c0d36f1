/*
 * Binds a list of CartoonInfo records to list rows: each row is inflated from listview_item only
 * when no recycled row is passed in, then every view in it is refilled from the record at that
 * position. The drawables are looked up by name at runtime, so the icon depends on the row
 * position and the rating image depends on the record's rating value.
 */
package com.midano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midano.activity.R;
import com.midano.bean.CartoonInfo;

import java.util.List;

/**
 * One listview_item row a lesson: icon iconNN (NN = row + 1), title, steps, rating image rateN
 * (N = the lesson's ItemRates) and difficulty.
 */
public class MyAdapter extends BaseAdapter
{
	private Context context;
	private List<CartoonInfo> cartoonList;

	public MyAdapter(Context context, List<CartoonInfo> cartoonList)
	{
		this.context = context;
		this.cartoonList = cartoonList;
	}

	@Override
	public int getCount()
	{
		return cartoonList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return cartoonList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so a row's id is only its place in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused as it is; inflating with attachToRoot false leaves attaching to
		// the list itself.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_item, parent, false);
		}
		// Every view is set on each call, reused rows included, so nothing from an earlier
		// position stays visible; for example, position 1 with a rating of 2 looks up "icon02" and
		// "rate2".
		CartoonInfo info = cartoonList.get(position);
		((ImageView) convertView.findViewById(R.id.img_item_icon)).setImageResource(
				getDrawableId(String.format("icon%02d", position + 1)));
		((TextView) convertView.findViewById(R.id.tv_item_title)).setText(info.getItemTitle());
		((TextView) convertView.findViewById(R.id.tv_item_step)).setText(info.getItemSteps());
		((ImageView) convertView.findViewById(R.id.img_item_star)).setImageResource(
				getDrawableId("rate" + info.getItemRates()));
		((TextView) convertView.findViewById(R.id.tv_item_leven)).setText(info.getDiflevels());
		return convertView;
	}

	private int getDrawableId(String name)
	{
		// getIdentifier returns 0 when the package has no drawable of that name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
