package com.midano.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, with Robolectric standing for Android: asks the package manager for the
 * manifest's MAIN/LAUNCHER activity, starts it and prints each row of its list as the screen
 * shows it. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lv_main);
		ListAdapter adapter = list.getAdapter();
		System.out.println(launcher.getSimpleName() + ": " + adapter.getCount() + " lessons");
		for (int i = 0; i < adapter.getCount(); i++)
		{
			View row = adapter.getView(i, null, list);
			System.out.println((i + 1) + ". " + text(row, R.id.tv_item_title) + " | steps "
					+ text(row, R.id.tv_item_step) + " | " + text(row, R.id.tv_item_leven));
		}
	}

	private static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
