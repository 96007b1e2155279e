/*
 * Robolectric tests of the in-app web page activity: the title and url extras drive the page,
 * links open inside the same WebView, the back control closes the activity, and a missing url
 * falls back to a fixed default address.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hy.yjhczkb2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TLWebViewActivityTest {

	@Test
	public void pageShowsUrlAndTitleKeepsLinksAndCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLWebViewActivity.class)
				.putExtra("title", "Notice").putExtra("url", "http://localhost/notice");
		TLWebViewActivity activity = Robolectric.buildActivity(TLWebViewActivity.class, intent).setup().get();
		WebView webView = activity.findViewById(R.id.tl_window_webview);
		ShadowWebView page = shadowOf(webView);

		assertEquals("http://localhost/notice", page.getLastLoadedUrl());
		assertEquals("Notice", ((TextView) activity.findViewById(R.id.tlprototitle)).getText().toString());
		// Returning true keeps the link in the app; the shadow then shows that the activity loaded
		// it into the same view.
		assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/next"));
		assertEquals("http://localhost/next", page.getLastLoadedUrl());

		activity.findViewById(R.id.tl_window_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageWithoutUrlLoadsTheDefaultAddress() {
		// No extras at all, so neither a title nor a url is set.
		TLWebViewActivity activity = Robolectric.buildActivity(TLWebViewActivity.class).setup().get();

		WebView webView = activity.findViewById(R.id.tl_window_webview);
		assertEquals("http://www.163.com", shadowOf(webView).getLastLoadedUrl());

		// A title alone still leaves the url missing, so the same default address loads.
		Intent titleOnly = new Intent(RuntimeEnvironment.getApplication(), TLWebViewActivity.class).putExtra("title", "Notice");
		activity = Robolectric.buildActivity(TLWebViewActivity.class, titleOnly).setup().get();
		webView = activity.findViewById(R.id.tl_window_webview);
		assertEquals("http://www.163.com", shadowOf(webView).getLastLoadedUrl());
	}
}
