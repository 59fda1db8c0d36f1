/*
 * Shows a lesson's drawing steps one frame at a time, loading each frame as a raw resource looked
 * up by a generated name. initDrawCartoon reads the lesson number and frame count from the
 * launching intent, builds every frame name, and shows frame 0. The left and right arrows then
 * move the shared position index through mStrings, and pressing left on the first frame closes the
 * screen.
 */
package com.midano.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Dlwx_DrawCartoonActivity extends Activity implements View.OnClickListener
{
	private ImageView img_draw_icon, img_left, img_right;
	int imgCount, Lesson;
	private String mStrings[];
	int position = 0;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawcartoon);
		initDrawCartoon();

	}

	public void initDrawCartoon()
	{
		// Position is zero-based, so row 2 becomes lesson 3. A step value of 5 gives six frames,
		// numbered 0 to 5.
		int Lesson = getIntent().getExtras().getInt("pos")+1;
		imgCount = getIntent().getExtras().getInt("step")+1;
		img_draw_icon = (ImageView)(findViewById(R.id.img_draw_icon));
		img_left = (ImageView)findViewById(R.id.img_left);
		img_right = (ImageView)findViewById(R.id.img_right);
		img_left.setOnClickListener(this);
		img_right.setOnClickListener(this);
		mStrings = new String[imgCount];
		// Build raw resource names of the form lessonNN_MM (two-digit, zero-padded)
		for (int i = 0; i < mStrings.length; i++)
		{	
			// For example, lesson 3, frame 4 gives lesson03_04, and lesson 12, frame 11 gives
			// lesson12_11.
			if (Lesson>=10)
			{
				if (i>=10)
				{
					mStrings[i] = "lesson" + Lesson  + "_" + i ;	
				}
				else
				{
					mStrings[i] = "lesson" + Lesson + "_" + "0" + i ;	
				}
			}
			else
			{
				if (i>=10)
				{
					mStrings[i] = "lesson0" + Lesson  + "_" + i ;	
				}
				else
				{
					mStrings[i] = "lesson0" + Lesson + "_" + "0" + i ;	
				}
				
				
			}
			
		}
		SetPicture(position);
		

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.img_left:
		{
			if (position != 0)
			{
				position--;
				SetPicture(position);
			}
			else
				finish();
				// This check runs after either branch and brings back the right arrow that the
				// right-hand case hides at the last frame.
				if(img_right.getVisibility()==View.GONE){
					img_right.setVisibility(View.VISIBLE);
				}
			
		}
			
			break;
		case R.id.img_right:
		{
			position++;
			// Past the last frame the right arrow is hidden and position stays on the last frame,
			// so the next left press shows the frame before it.
			if (position == mStrings.length)
			{
				position--;
				img_right.setVisibility(View.GONE);
			}
			else {
				img_right.setEnabled(true);
				SetPicture(position);
			}
				
			
		}
			break;

		}
	}

	public void SetPicture(int index)
	{
		img_draw_icon.destroyDrawingCache();
		img_draw_icon.setImageDrawable(getResources().getDrawable(
				getImageId(getApplicationContext(), mStrings[index])));
	}

	/**
	 * getIdentifier returns 0 when no raw resource has that name, and getDrawable then throws
	 * Resources.NotFoundException.
	 */
	public static int getImageId(Context context, String name)
	{
		return context.getResources().getIdentifier("raw/" + name, null, context.getPackageName());
	}
}
