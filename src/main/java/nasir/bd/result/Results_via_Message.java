/*
 * Shows SMS-based result services as a grid of icon-and-title tiles. A tap opens the activity for
 * that exam, with an interstitial ad in front when one is ready. The tile list is rebuilt each
 * time the view is created, and the tap handler picks the target activity by comparing the tapped
 * item's title text. A banner ad loads with the view and is paused, resumed and destroyed along
 * with the fragment; one interstitial is reused and reloaded after each close.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.exam.results.R;
import nasir.gridview.item.CustomGridViewAdapter;
import nasir.gridview.item.Item;

public class Results_via_Message extends Fragment
{

	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	AdView mAdView;
	InterstitialAd mInterstitialAd;

	public Results_via_Message()
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		View rootView = inflater.inflate(R.layout.gridview, container, false);

		// The list is a field that outlives the view. Without this clear, a second onCreateView on
		// the same fragment, such as a return from the back stack, would append a second copy of
		// all six tiles.
		gridArray.clear();
		// The link is empty for every tile here because onItemClick chooses where to go by title,
		// not by link.
		gridArray.add(new Item(R.drawable.psc, "PSC / Ebtedayi Results", ""));
		gridArray.add(new Item(R.drawable.government_logo, "JSC, SSC, HSC / Equivalent Results", ""));
		gridArray.add(new Item(R.drawable.nu, "Degree, Honour's & Master's Exam Results", ""));
		gridArray.add(new Item(R.drawable.nu, "NU Admission Test Results", ""));
		gridArray.add(new Item(R.drawable.bteb, "SSC (Voc) (BTEB) Results", ""));
		gridArray.add(new Item(R.drawable.bteb, "HSC (Voc) (BTEB) Results", ""));

		gridView = (GridView) rootView.findViewById(R.id.gridView1);
		customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.gridview_raw, gridArray);
		gridView.setAdapter(customGridAdapter);

		((GridView) rootView.findViewById(R.id.gridView1)).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			// The titles compared below must match the ones added above character for character; a
			// tile that matches no branch does nothing on tap. mInterstitialAd is only assigned
			// later in onCreateView, but taps arrive after the view is shown, so it is set by
			// then.
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				final Item item = gridArray.get(position);

				if (item.title.equals("PSC / Ebtedayi Results"))
				{
					// When an ad is ready, only the ad is shown here and the activity opens from
					// onAdClosed; otherwise the activity opens at once.
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						Intent PSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_PSC.class);
						startActivity(PSC_intent);
					}

					// Each tap replaces the listener, so closing the ad opens the screen of the
					// most recently tapped tile. Setting it after show() still works because
					// onAdClosed fires only when the user dismisses the ad.
					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							// Loads the next interstitial before navigating, so it may be ready by
							// the following tap.
							requestNewInterstitial();
							Intent PSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_PSC.class);
							startActivity(PSC_intent);
						}
					});
				}

				else if (item.title.equals("JSC, SSC, HSC / Equivalent Results"))
				{
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
						startActivity(SSC_HSC_intent);
					}

					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							requestNewInterstitial();
							Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
							startActivity(SSC_HSC_intent);
						}
					});
				}

				else if (item.title.equals("Degree, Honour's & Master's Exam Results"))
				{
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						Intent NU_intent = new Intent(Results_via_Message.this.getActivity(), SMS_NU.class);
						startActivity(NU_intent);
					}

					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							requestNewInterstitial();
							Intent NU_intent = new Intent(Results_via_Message.this.getActivity(), SMS_NU.class);
							startActivity(NU_intent);
						}
					});
				}

				else if (item.title.equals("NU Admission Test Results"))
				{
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						Intent NU_Admission_intent = new Intent(Results_via_Message.this.getActivity(), NU_Admission_Results.class);
						startActivity(NU_Admission_intent);
					}

					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							requestNewInterstitial();
							Intent NU_Admission_intent = new Intent(Results_via_Message.this.getActivity(), NU_Admission_Results.class);
							startActivity(NU_Admission_intent);
						}
					});
				}

				else if (item.title.equals("SSC (Voc) (BTEB) Results"))
				{
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						// This tile and the one below open the same SMS_SSC_HSC activity as the
						// general JSC/SSC/HSC tile.
						Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
						startActivity(SSC_HSC_intent);
					}

					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							requestNewInterstitial();
							Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
							startActivity(SSC_HSC_intent);
						}
					});
				}

				else if (item.title.equals("HSC (Voc) (BTEB) Results"))
				{
					if (mInterstitialAd.isLoaded())
						mInterstitialAd.show();
					else
					{
						Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
						startActivity(SSC_HSC_intent);
					}

					mInterstitialAd.setAdListener(new AdListener()
					{
						public void onAdClosed()
						{
							requestNewInterstitial();
							Intent SSC_HSC_intent = new Intent(Results_via_Message.this.getActivity(), SMS_SSC_HSC.class);
							startActivity(SSC_HSC_intent);
						}
					});
				}
			}
		});

		mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Created after the click listener is attached and loaded right away, so an ad may be
		// ready by the first tap.
		mInterstitialAd = new InterstitialAd(getActivity());
		mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));
		requestNewInterstitial();

		return rootView;
	}

	/**
	 * Starts an asynchronous load into the shared interstitial; isLoaded() stays false until it
	 * completes.
	 */
	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void Open_Activity()
	{

	}

	/**
	 * Pauses the banner before the fragment pauses; the null check covers a pause when no view was
	 * ever created.
	 */
	public void onPause()
	{
		if (mAdView != null)
			mAdView.pause();
		super.onPause();
	}

	/**
	 * Resumes the banner only after the fragment itself has resumed, mirroring the order in
	 * onPause.
	 */
	public void onResume()
	{
		super.onResume();
		if (mAdView != null)
			mAdView.resume();
	}

	public void onDestroyView()
	{
		// Releases the banner's resources with the view that holds it.
		if (mAdView != null)
			mAdView.destroy();
		super.onDestroyView();
	}

}
