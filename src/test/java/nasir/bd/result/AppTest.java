/*
 * Drives the whole app under Robolectric: start() builds MainActivity and picks a menu item, tap()
 * clicks a grid cell and gets past the ad dialog, and reattach() rebuilds a fragment's view before
 * the grid is checked. The tests then compare the screen each cell or menu item opens, and the
 * extras it passes, with what Results_View and the about screen use.
 */
package nasir.bd.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import bpm.bd.result.Results_View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import nasir.exam.results.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	MainActivity activity;

	/**
	 * Each call builds a new MainActivity and replaces the activity field, so one test can start
	 * several times; 0 keeps the first screen.
	 */
	private Fragment start(int menuItem)
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		// The activity's own onCreateOptionsMenu fills the menu, so findItem finds the real ids.
		activity.onCreateOptionsMenu(menu);
		if (menuItem != 0)
			activity.onOptionsItemSelected(menu.findItem(menuItem));
		// show() only commits, which runs on the main looper; idling it puts the fragment in place
		// before the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	/** Taps a grid cell, closes the ad that it shows first, and returns what was started then. */
	private Intent tap(int position)
	{
		((GridView) activity.findViewById(R.id.gridView1)).performItemClick(null, position, position);
		// Nothing may start before the ad is closed.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Dismissing runs InterstitialAd's OnDismissListener, which calls onAdClosed.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Destroys and makes again the fragment's view, as coming back from the back stack does. */
	private GridView reattach(Fragment fragment)
	{
		// commitNow applies each step at once, so the view is torn down and inflated again before
		// the grid is looked up.
		activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
		activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
		return (GridView) activity.findViewById(R.id.gridView1);
	}

	@Test
	public void opensOnOnlineResultsAndMenuSwitchesScreens()
	{
		assertTrue(start(0) instanceof Results_via_Online);
		assertTrue(start(R.id.Results_via_Message) instanceof Results_via_Message);
		assertTrue(start(R.id.About_Developer) instanceof About_Developer);
	}

	@Test
	public void onlineGridOpensResultsViewWithTheTappedItem()
	{
		GridView grid = reattach(start(0));
		// 18 cells, so 17 is the last; its icon and title must match the intent extras below.
		assertEquals(18, grid.getCount());
		View cell = grid.getAdapter().getView(17, null, grid);
		assertEquals("NTRCA Teacher's Registration Results", ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
		assertEquals(R.drawable.ntrca, shadowOf(((ImageView) cell.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());

		Intent intent = tap(17);
		assertEquals(Results_View.class.getName(), intent.getComponent().getClassName());
		assertEquals(R.drawable.ntrca, intent.getIntExtra("Icon", 0));
		assertEquals("NTRCA Teacher's Registration Results", intent.getStringExtra("Title"));
		// Icon, Title and header are the extras Results_View reads.
		assertEquals(activity.getString(R.string.NTRCA), intent.getStringExtra("header"));
	}

	@Test
	public void resultsViewLoadsTheLinkUnderItsTitle()
	{
		start(0);
		// The intent from tapping cell 0 starts Results_View directly, as the app would.
		Results_View view = Robolectric.buildActivity(Results_View.class, tap(0)).setup().get();
		assertEquals("Education Board Results", view.getTitle().toString());
		assertEquals(activity.getString(R.string.Education_Board_Results), shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void smsGridOpensEachScreen()
	{
		GridView grid = reattach(start(R.id.Results_via_Message));
		// Cells 1, 4 and 5 all open the full exam, board, roll and year form.
		Class<?>[] screens = { SMS_PSC.class, SMS_SSC_HSC.class, SMS_NU.class, NU_Admission_Results.class, SMS_SSC_HSC.class, SMS_SSC_HSC.class };
		assertEquals(6, grid.getCount());
		// getNextStartedActivity removes the intent it returns, so each pass sees only its own
		// tap's start.
		for (int i = 0; i < screens.length; i++)
			assertEquals(screens[i].getName(), tap(i).getComponent().getClassName());
	}

	@Test
	public void aboutShowsVersionAndOpensContacts()
	{
		View about = start(R.id.About_Developer).getView();
		assertEquals("Version :  1.0", ((TextView) about.findViewById(R.id.Current_Version)).getText().toString());
		// Each click's intent is read before the next click, as getNextStartedActivity returns the
		// oldest one not yet taken.
		about.findViewById(R.id.LinearLayout_Email).performClick();
		Intent email = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] { "developer@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		about.findViewById(R.id.LinearLayout_Facebook).performClick();
		assertEquals("fb://profile/000000000000000", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void facebookFallsBackToTheWebPage()
	{
		View about = start(R.id.About_Developer).getView();
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/profile.php?id=000000000000000"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException; only the web intent is registered, so the profile intent
		// fails and the web one must be what starts.
		shadowOf(activity.getApplication()).checkActivities(true);
		about.findViewById(R.id.LinearLayout_Facebook).performClick();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
