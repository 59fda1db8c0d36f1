/*
 * Drives the lesson list screen under Robolectric: each test calls start to bring the activity up,
 * then inspects its views, the intent it starts or the dialog it shows. The tests cover the values
 * printed at startup, one row's contents, the pixel size of the banner, the list surviving
 * pause/resume cycles, the extras sent when a row is chosen, and the exit confirmation on back.
 */
package com.midano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CartoonListTest
{
	/**
	 * JUnit makes a new instance for each test method, so every test has its own controller, and
	 * later pause/resume calls act on the activity that start returned.
	 */
	private final ActivityController<Dlwx_CartoonActivity> controller =
			Robolectric.buildActivity(Dlwx_CartoonActivity.class);

	private Dlwx_CartoonActivity start()
	{
		// setup runs create, start, postCreate, resume and visible, so rows are laid out and the
		// banner is attached before any assertion.
		return controller.setup().get();
	}

	private static int shownResId(View row, int imageId)
	{
		// getCreatedFromResId gives the resource the drawable was loaded from, so rows are
		// compared by R.drawable id rather than by pixels.
		return shadowOf(((ImageView) row.findViewById(imageId)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsEveryLessonWithItsRowAndPrintsTheSteps()
	{
		// Standard output is captured only while the activity starts and is restored in finally,
		// so a failing start cannot leave later output redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		Dlwx_CartoonActivity activity;
		try
		{
			activity = start();
		}
		finally
		{
			System.setOut(out);
		}
		String nl = System.lineSeparator();
		// Four consecutive values are expected, one per line, joined with the platform separator
		// so the match holds on any line ending.
		assertTrue(printed.toString().contains("8" + nl + "10" + nl + "7" + nl + "10" + nl));

		ListView list = (ListView) activity.findViewById(R.id.lv_main);
		assertEquals(19, list.getAdapter().getCount());
		// getChildAt counts visible children, which equals the adapter position here because the
		// list sits at its top; child 1 is the second lesson, hence icon02.
		View row = list.getChildAt(1);
		assertEquals("小狗", ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString());
		assertEquals("10", ((TextView) row.findViewById(R.id.tv_item_step)).getText().toString());
		assertEquals("简单", ((TextView) row.findViewById(R.id.tv_item_leven)).getText().toString());
		assertEquals(R.drawable.icon02, shownResId(row, R.id.img_item_icon));
		assertEquals(R.drawable.rate2, shownResId(row, R.id.img_item_star));
	}

	@Test
	public void adBannerOf320x50IsInTheAdContainer()
	{
		Dlwx_CartoonActivity activity = start();
		RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.adcontainer);
		assertEquals(1, container.getChildCount());
		View banner = container.getChildAt(0);
		assertTrue(banner instanceof DomobAdView);
		float density = activity.getResources().getDisplayMetrics().density;
		// The expected pixel size is the dp size times the density, rounded; at density 1.5 that
		// is 480 by 75.
		assertEquals(Math.round(320 * density), banner.getWidth());
		assertEquals(Math.round(50 * density), banner.getHeight());
	}

	@Test
	public void pauseAndResumeRunThroughMobclickAgentAndKeepTheList()
	{
		Dlwx_CartoonActivity activity = start();
		// Two full cycles check that resuming again neither rebuilds nor empties the list.
		controller.pause().resume().pause().resume();
		assertEquals(19, ((ListView) activity.findViewById(R.id.lv_main)).getAdapter().getCount());
	}

	@Test
	public void choosingARowOpensItsLessonWithStepAndPos()
	{
		Dlwx_CartoonActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.lv_main);
		// Position and id 2 choose the third row, whose lesson has 7 steps; pos carries the
		// position unchanged.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Dlwx_DrawCartoonActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(7, intent.getIntExtra("step", -1));
		assertEquals(2, intent.getIntExtra("pos", -1));
	}

	@Test
	public void backAsksBeforeLeavingAndCancelKeepsTheList()
	{
		Dlwx_CartoonActivity activity = start();
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("友情提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出?", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// 确定 calls System.exit, which would end the test JVM: only 取消 is pressed.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the queued dismissal before isShowing is checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
