// Stand-in for the Domob ad SDK's banner view, which no package registry serves. It fetches no
// ad and opens no connection: attached to a window, it asks its listener for the current context,
// reports the ad as returned and shows a plain solid banner of the size it was given, in dp.
// The ids and targeting settings only choose which ad a real server sends, so they are not kept.
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DomobAdView extends View
{
	private final int widthDp, heightDp;
	private DomobAdEventListener listener;

	public DomobAdView(Context context, String publisherId, String placementId, String adSize)
	{
		super(context);
		String[] size = adSize.split("x");
		widthDp = Integer.parseInt(size[0]);
		heightDp = Integer.parseInt(size[1]);
		setBackgroundColor(Color.rgb(0x60, 0x7D, 0x8B));
	}

	public void setKeyword(String keyword)
	{
	}

	public void setUserGender(String userGender)
	{
	}

	public void setUserBirthdayStr(String userBirthday)
	{
	}

	public void setUserPostcode(String userPostcode)
	{
	}

	public void setAdEventListener(DomobAdEventListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (listener != null && listener.onDomobAdRequiresCurrentContext() != null)
		{
			listener.onDomobAdReturned(this);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(widthDp * density), Math.round(heightDp * density));
	}
}
