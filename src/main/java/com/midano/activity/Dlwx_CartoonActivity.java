/*
 * Builds a list of drawing lessons from four parallel string-array resources, shows it in a
 * ListView through MyAdapter, and adds a 320x50 banner ad to the container view. Tapping a row
 * parses that lesson's step count and starts Dlwx_DrawCartoonActivity with the step count and the
 * row position as extras. Pressing back asks for confirmation before ending the process. The pause
 * and resume callbacks report the session to the analytics agent.
 */
package com.midano.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.midano.adapter.MyAdapter;
import com.midano.bean.CartoonInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Dlwx_CartoonActivity extends Activity implements AdapterView.OnItemClickListener
{

	public final static String PUBLISHER_ID = "YOUR_PUBLISHER_ID";
	public final static String InlinePPID="YOUR_INLINE_PPID";
	/**
	 * Filled once in initMain. Row positions from the list view index straight into it, so its
	 * order must match what the adapter shows.
	 */
	private List<CartoonInfo> cartoonList;
	private ListView lv_main;
	private RelativeLayout mAdContainer;
	DomobAdView mAdview320x50;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initMain();
	}

	public void initMain()
	{
		mAdContainer = (RelativeLayout) findViewById(R.id.adcontainer);
		cartoonList = new ArrayList<CartoonInfo>();

		String[] ItemTitle = this.getResources().getStringArray(R.array.ItemTitle);
		String[] ItemSteps = this.getResources().getStringArray(R.array.ItemSteps);
		String[] ItemRates = this.getResources().getStringArray(R.array.ItemRates);
		String[] diflevels = this.getResources().getStringArray(R.array.diflevels);
		// The four arrays are read in parallel by index. Each of the other three must have at
		// least as many entries as ItemTitle, or the loop throws ArrayIndexOutOfBoundsException;
		// any extra entries are ignored.
		for (int i = 0; i < ItemTitle.length; i++)
		{
			CartoonInfo info = new CartoonInfo();
			info.setDiflevels(diflevels[i]);
			info.setItemRates(ItemRates[i]);
			info.setItemSteps(ItemSteps[i]);
			info.setItemTitle(ItemTitle[i]);
			System.out.println(ItemSteps[i]);
			cartoonList.add(info);
		}

		lv_main = (ListView) findViewById(R.id.lv_main);

		// The list is never null here. It is empty only when ItemTitle is empty, and then the list
		// view gets no adapter and no click listener.
		if (cartoonList != null && cartoonList.size() != 0)
		{
			MyAdapter adapter = new MyAdapter(this, cartoonList);
			lv_main.setAdapter(adapter);
			lv_main.setOnItemClickListener(this);
		}
		
		 // All ad event callbacks below are left empty except the context request.
		 mAdview320x50 = new DomobAdView(this, PUBLISHER_ID, InlinePPID, "320x50");
		    mAdview320x50.setKeyword("game");
		    mAdview320x50.setUserGender("male");
		    mAdview320x50.setUserBirthdayStr("2000-08-08");
		    mAdview320x50.setUserPostcode("123456");
		    mAdview320x50.setAdEventListener(new DomobAdEventListener() {
		        @Override
		        public void onDomobAdReturned(DomobAdView adView) {
		        }
		        @Override
		        public void onDomobAdOverlayPresented(DomobAdView adView) {     
		        }
		        @Override
		        public void onDomobAdOverlayDismissed(DomobAdView adView) {    
		        }
		        @Override
		        public void onDomobAdClicked(DomobAdView adView) {		
		        }
		        @Override
		        public void onDomobLeaveApplication(DomobAdView adView) {
		        }
		        @Override
		        public Context onDomobAdRequiresCurrentContext() {
		            return Dlwx_CartoonActivity.this;
		        }
		        @Override
		        public void onDomobAdFailed(DomobAdView adView,
		                DomobAdManager.ErrorCode errorCode) {
		        }
		    });
		    mAdContainer.addView(mAdview320x50);

}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The step count comes from a string resource, so a non-numeric entry makes
		// Integer.valueOf throw NumberFormatException on tap. The drawing screen adds one to this
		// value to get its frame count.
		int step = Integer.valueOf(cartoonList.get(position).getItemSteps());
		Intent intent = new Intent(this, Dlwx_DrawCartoonActivity.class);
		intent.putExtra("step", step);
		intent.putExtra("pos", position);
		this.startActivity(intent);

	}

	@Override
	public void onBackPressed()
	{
		showExit();
	}

	public void showExit()
	{
		new AlertDialog.Builder(this).setTitle("友情提示").setMessage("确定退出?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Ends the whole process with status 1 rather than only finishing this
						// activity.
						System.exit(1);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				}).create().show();

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(Dlwx_CartoonActivity.this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(Dlwx_CartoonActivity.this);
	}
}
