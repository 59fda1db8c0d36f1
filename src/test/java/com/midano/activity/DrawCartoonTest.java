/*
 * Opens the lesson drawing screen with step and pos extras, pages through its pictures with the
 * arrow views, and identifies each picture by its drawable's resource entry name. The names follow
 * lessonNN_MM, where NN is pos + 1 and MM runs from 00 to step; pos 1 with step 10 runs from
 * lesson02_00 to lesson02_10.
 */
package com.midano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawCartoonTest
{
	private Dlwx_DrawCartoonActivity activity;

	/** Opens the lesson of list row pos, whose last picture is number step. */
	private void open(int pos, int step)
	{
		Intent intent = new Intent().putExtra("step", step).putExtra("pos", pos);
		activity = Robolectric.buildActivity(Dlwx_DrawCartoonActivity.class, intent).setup().get();
	}

	private View view(int id)
	{
		return activity.findViewById(id);
	}

	private String shownPicture()
	{
		int id = shadowOf(((ImageView) view(R.id.img_draw_icon)).getDrawable()).getCreatedFromResId();
		// The entry name turns the resource id back into a name such as lesson02_01.
		return activity.getResources().getResourceEntryName(id);
	}

	@Test
	public void rightArrowStepsThroughALessonAndHidesPastTheLast()
	{
		open(1, 10);
		assertEquals("lesson02_00", shownPicture());
		view(R.id.img_right).performClick();
		assertEquals("lesson02_01", shownPicture());
		for (int i = 2; i <= 10; i++)
		{
			view(R.id.img_right).performClick();
		}
		assertEquals("lesson02_10", shownPicture());
		assertEquals(View.VISIBLE, view(R.id.img_right).getVisibility());
		// A click past the last picture keeps that picture and hides the right arrow.
		view(R.id.img_right).performClick();
		assertEquals("lesson02_10", shownPicture());
		assertEquals(View.GONE, view(R.id.img_right).getVisibility());
	}

	@Test
	public void leftAfterTheRightArrowHidesShowsThePictureBeforeTheLast()
	{
		open(18, 7);
		// Eight clicks from picture 00: seven reach lesson19_07 and the eighth hides the arrow, so
		// left then shows 06.
		for (int i = 0; i <= 7; i++)
		{
			view(R.id.img_right).performClick();
		}
		assertEquals(View.GONE, view(R.id.img_right).getVisibility());
		view(R.id.img_left).performClick();
		assertEquals("lesson19_06", shownPicture());
		assertEquals(View.VISIBLE, view(R.id.img_right).getVisibility());
	}

	@Test
	public void lessonFromTenOnIsNamedWithoutAnExtraZero()
	{
		// pos 11 gives lesson number 12, which already has two digits, so no leading zero is
		// added.
		open(11, 9);
		assertEquals("lesson12_00", shownPicture());
	}

	@Test
	public void leftOnTheFirstPictureClosesTheScreen()
	{
		open(0, 8);
		// Picture 00 has no earlier picture, so left finishes the screen.
		view(R.id.img_left).performClick();
		assertTrue(activity.isFinishing());
	}
}
