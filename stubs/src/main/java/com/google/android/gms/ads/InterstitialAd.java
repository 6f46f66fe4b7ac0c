// Stands in for the Google Mobile Ads SDK, which no registry here serves: each load fills at once
// with a placeholder that show() puts up as a dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd
{
	Context context;
	AdListener adListener;
	boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	/**
	 * Ignored here, unlike the SDK.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	/**
	 * Unlike here, the SDK loads asynchronously and may fail.
	 */
	public void loadAd(AdRequest adRequest)
	{
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void show()
	{
		loaded = false;
		new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			public void onDismiss(DialogInterface dialog)
			{
				if (adListener != null)
					adListener.onAdClosed();
			}
		}).show();
	}
}
