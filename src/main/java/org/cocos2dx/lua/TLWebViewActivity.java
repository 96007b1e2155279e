/*
 * Shows a web page in a WebView, taking the URL and header title from the launching intent's "url"
 * and "title" extras. It falls back to a built-in default URL when there are no extras or "url" is
 * absent. Links tapped in the page load in the same view, and the back control closes the
 * activity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hy.yjhczkb2.R;

public class TLWebViewActivity extends Activity {
	/**
	 * Keeps a reference to this activity so the click listener can finish it.
	 */
	Activity webActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tl_activity_webview);
		webActivity = this;
		
		WebView wvWebView = findViewById(R.id.tl_window_webview);
		String url = "http://www.163.com";
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String _title = extras.getString("title");
			url = extras.getString("url", url);
			TextView titleTxt = findViewById(R.id.tlprototitle);
	    	titleTxt.setText(_title);
			Log.d("webview", "extrainfo:" + _title);
			Log.d("webview", "extrainfo:" + url);
		}
		wvWebView.loadUrl(url);
		wvWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		WebSettings settings = wvWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		findViewById(R.id.tl_window_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				webActivity.finish();
			}
		});
	}

}
