/*
 * Shows the about screen. It inflates the layout, writes the installed app's version name into a
 * text view, and makes two rows clickable: one starts an email to a fixed recipient, the other
 * opens a profile in an app or, failing that, in the browser.
 */
package nasir.bd.result;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nasir.exam.results.R;

public class About_Developer extends Fragment
{
	TextView versionText;
	LinearLayout LinearLayout_Email, LinearLayout_Facebook;

	public About_Developer()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.about_developer, container, false);
		
		PackageInfo PacInfo = null;
		try
		{
			// Looks up this app's own package; flag 0 asks for no extra details, and versionName
			// needs none.
			PacInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		String version = PacInfo.versionName;
		versionText = (TextView) rootView.findViewById(R.id.Current_Version);
		// With a versionName of 1.2 the label reads "Version :  1.2", keeping the two spaces after
		// the colon.
		versionText.setText("Version :  " + version);

		LinearLayout_Email = (LinearLayout) rootView.findViewById(R.id.LinearLayout_Email);
		((LinearLayout) rootView.findViewById(R.id.LinearLayout_Email)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent Sent_Email = new Intent(Intent.ACTION_SEND);
				Sent_Email.setData(Uri.parse("mailto:"));
				Sent_Email.setType("text/plain");
				// EXTRA_EMAIL takes a String array with one entry per recipient, so the single
				// address is wrapped in one.
				Sent_Email.putExtra(Intent.EXTRA_EMAIL, new String[] { "developer@mail.example" });
				startActivity(Sent_Email);
			}
		});

		LinearLayout_Facebook = (LinearLayout) rootView.findViewById(R.id.LinearLayout_Facebook);
		((LinearLayout) rootView.findViewById(R.id.LinearLayout_Facebook)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				try
				{
					// Open the profile in the Facebook app; fall back to the browser
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
					startActivity(intent);
				}
				catch (Exception e)
				{
					// Reached when the first startActivity throws, for example
					// ActivityNotFoundException when no installed app handles the fb: scheme.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/profile.php?id=000000000000000")));
				}
			}

		});

		return rootView;
	}
}
