/*
 * Holds one screen at a time in R.id.container: onCreate puts up the online results, and the
 * options menu swaps in the online, SMS or about screen, all through show().
 */
package nasir.bd.result;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import nasir.exam.results.R;

/**
 * The start: shows the online results first, and the other screens from the options menu.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// On recreation the FragmentManager restores the fragment already in the container, so one
		// is added only on a fresh start.
		if (savedInstanceState == null)
			show(new Results_via_Online());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.Results_via_Online:
				show(new Results_via_Online());
				return true;
			case R.id.Results_via_Message:
				show(new Results_via_Message());
				return true;
			case R.id.About_Developer:
				show(new About_Developer());
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void show(Fragment fragment)
	{
		// replace with no back-stack entry drops the previous screen; commit runs later on the
		// main looper, not at once.
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
}
