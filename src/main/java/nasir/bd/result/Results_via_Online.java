/*
 * Shows online result sources as a grid of tiles that each carry an icon, a title and a link. A
 * tap opens one shared results activity with that tile's data, with an interstitial ad in front
 * when one is ready. Every tile takes the same path, so adding a source needs only a new entry in
 * the list. A banner ad follows the fragment's pause, resume and view destruction, and one
 * interstitial is reused and reloaded after each close.
 */
package nasir.bd.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import bpm.bd.result.Results_View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.exam.results.R;
import nasir.gridview.item.CustomGridViewAdapter;
import nasir.gridview.item.Item;

public class Results_via_Online extends Fragment
{

	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	AdView mAdView;
	InterstitialAd mInterstitialAd;

	public Results_via_Online()
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		View rootView = inflater.inflate(R.layout.gridview, container, false);

		// The list lives in a field that outlives the view, so it is emptied before the 18 entries
		// are added again.
		gridArray.clear();
		// Each entry's third argument is read from a string resource; getString works here because
		// the fragment is attached during onCreateView.
		gridArray.add(new Item(R.drawable.government_logo, "Education Board Results", getString(R.string.Education_Board_Results)));

		gridArray.add(new Item(R.drawable.psc, "PSC / Ebtadaye Results (Server 1)", getString(R.string.PSC_Ebtedayi_1)));
		gridArray.add(new Item(R.drawable.psc, "PSC / Ebtadaye Results (Server 2)", getString(R.string.PSC_Ebtedayi_2)));

		gridArray.add(new Item(R.drawable.government_logo, "JSC, SSC, HSC / Equivalent Results", getString(R.string.SSC_HSC)));
		gridArray.add(new Item(R.drawable.bteb, "BTEB Diploma Results", getString(R.string.BTEB_Diploma)));

		gridArray.add(new Item(R.drawable.nu, "Degree, Honour's, Master's Exam Results", getString(R.string.NU_Final)));
		gridArray.add(new Item(R.drawable.nu, "Honours Admission Test Results", getString(R.string.Honours_Admission)));
		gridArray.add(new Item(R.drawable.nu, "Degree Admission Test Results", getString(R.string.Degree_Admission)));

		gridArray.add(new Item(R.drawable.nu, "Masters (Preliminary) Admission Results", getString(R.string.Masters_Preliminary)));
		gridArray.add(new Item(R.drawable.nu, "Masters (Final) Admission Results", getString(R.string.Masters_Final)));
		gridArray.add(new Item(R.drawable.nu, "Masters (Professional) Admission Results", getString(R.string.Masters_Professional)));
		gridArray.add(new Item(R.drawable.bou, "BOU Final Exam Results (All Class)", getString(R.string.BOU_Final)));
		gridArray.add(new Item(R.drawable.bou, "BOU Detail, Year-wise and Semester-wise Result", getString(R.string.BOU_Yearwise)));

		gridArray.add(new Item(R.drawable.government_logo, "Polytechnic Admission Results (1st Shift)", getString(R.string.Polytechnic_Admission_1)));
		gridArray.add(new Item(R.drawable.government_logo, "Polytechnic Admission Results (2nd Shift)", getString(R.string.Polytechnic_Admission_2)));

		gridArray.add(new Item(R.drawable.mbbd_bds_icon, "MBBS & BDS Admission Test Results", getString(R.string.MBBS_BDS)));
		gridArray.add(new Item(R.drawable.bcps, "BCPS Final Exam Results", getString(R.string.BCPS_Results)));
		gridArray.add(new Item(R.drawable.ntrca, "NTRCA Teacher's Registration Results", getString(R.string.NTRCA)));

		gridView = (GridView) rootView.findViewById(R.id.gridView1);
		customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.gridview_raw, gridArray);
		gridView.setAdapter(customGridAdapter);

		((GridView) rootView.findViewById(R.id.gridView1)).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				// Declared final so the ad listener created below in this same call captures the
				// tapped item and can send it once the ad closes.
				final Item item = gridArray.get(position);

				// With an ad ready, the activity waits for onAdClosed; without one it opens
				// immediately with the same extras.
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else
				{
					Intent myWebLink = new Intent(Results_via_Online.this.getActivity(), Results_View.class);
					Bundle bundle = new Bundle();
					// The receiving activity reads these under the keys Icon, Title and header, so
					// renaming a key here without changing it there loses that value. Icon goes in
					// through a Bundle and the others directly, but both end up in the same
					// extras.
					bundle.putInt("Icon", item.getImage());
					myWebLink.putExtras(bundle);
					myWebLink.putExtra("Title", item.getTitle());
					myWebLink.putExtra("header", item.getLink());
					startActivity(myWebLink);
				}

				// Each tap replaces this listener, so closing the ad opens the tile tapped last.
				mInterstitialAd.setAdListener(new AdListener()
				{
					public void onAdClosed()
					{
						// Reloads first so a fresh interstitial can be ready for the next tap.
						requestNewInterstitial();
						Intent myWebLink = new Intent(Results_via_Online.this.getActivity(), Results_View.class);
						Bundle bundle = new Bundle();
						bundle.putInt("Icon", item.getImage());
						myWebLink.putExtras(bundle);
						myWebLink.putExtra("Title", item.getTitle());
						myWebLink.putExtra("header", item.getLink());
						startActivity(myWebLink);
					}
				});

			}
		});

		mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Built after the click listener is attached; taps only come once the view is shown, so
		// the listener sees this field assigned.
		mInterstitialAd = new InterstitialAd(getActivity());
		mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));
		requestNewInterstitial();

		return rootView;
	}

	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void Open_Activity()
	{

	}

	/**
	 * Pauses the banner before the fragment pauses; the null check covers a pause when the view
	 * was never created.
	 */
	public void onPause()
	{
		if (mAdView != null)
			mAdView.pause();
		super.onPause();
	}

	public void onResume()
	{
		super.onResume();
		if (mAdView != null)
			mAdView.resume();
	}

	/**
	 * Destroys the banner before the view goes away, since its resources belong to that view.
	 */
	public void onDestroyView()
	{
		if (mAdView != null)
			mAdView.destroy();
		super.onDestroyView();
	}

}
