/*
 * Shows a web page inside the app: the starting Intent gives the title, an icon resource and,
 * under the key header, the URL that onCreate loads.
 */
package bpm.bd.result;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nasir.exam.results.R;

/**
 * Shows the result page of one online service, under its title and icon.
 */
public class Results_View extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results_view);
		setTitle(getIntent().getStringExtra("Title"));
		getActionBar().setIcon(getIntent().getIntExtra("Icon", 0));
		getActionBar().setDisplayShowHomeEnabled(true);

		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("header"));
	}
}
