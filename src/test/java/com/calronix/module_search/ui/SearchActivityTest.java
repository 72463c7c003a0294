/*
 * Each test reaches SearchActivity through open, which builds MainActivity, calls
 * SearchActivity.start and launches the intent that start recorded, so the extras travel as they
 * do in the app. The tests then work on the WebView of the shown page through Robolectric's
 * ShadowWebView and its client objects.
 */
package com.calronix.module_search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JALRAZO.VRPlayer.MainActivity;
import com.JALRAZO.VRPlayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import media.MediaType;

/**
 * The search screen and the web page it shows: the results URL, the page settings, the link
 * rules and back.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity open(String name, MediaType type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchActivity.start(main, name, type);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup runs the lifecycle through resume, so the WebFragment and its WebView are in place
        // when the test starts.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchShowsResultsPageForNameAndType() {
        SearchActivity activity = open("Sci Fi & more", MediaType.COMIC);
        WebView webView = activity.findViewById(R.id.web_view);
        // URLEncoder turns spaces into + and & into %26, and COMIC is lowercased to comic.
        assertEquals(activity.getString(R.string.search_url, "Sci+Fi+%26+more", "comic"),
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Multiple-window support is what lets onCreateWindow be called, which linkRules relies
        // on.
        assertTrue(webView.getSettings().supportMultipleWindows());
    }

    @Test
    public void webPageBackGoesBackInHistoryThenLeaves() {
        SearchActivity activity = open("", MediaType.MOVIE);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_view));
        web.pushEntryToHistory("https://a.example/first");
        web.pushEntryToHistory("https://a.example/next");
        // The first back press is spent on the page, calling goBack once and keeping the activity;
        // the second finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkRules() {
        SearchActivity activity = open("", MediaType.NOVEL);
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // http and https links load in the same WebView and are consumed, starting no activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://a.example/page")));
        assertEquals("https://a.example/page", shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("http://b.example/")));
        assertEquals("http://b.example/", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The newtab: prefix is stripped and the rest is opened with an ACTION_VIEW intent outside
        // the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("newtab:https://c.example/x")));
        assertView(activity, "https://c.example/x");

        // mailto is left to the WebView (false) and loads nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("mailto:someone@example.com")));
        assertEquals("http://b.example/", shadowOf(webView).getLastLoadedUrl());

        WebView.WebViewTransport transport = webView.new WebViewTransport();
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        // With isUserGesture true, the chrome client puts a new WebView into the transport and
        // accepts the window.
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, msg));
        WebView popup = transport.getWebView();
        // Links in that popup open externally with ACTION_VIEW, and a market: link is consumed
        // without starting anything.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://d.example/popup"));
        assertView(activity, "https://d.example/popup");
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "market://details?id=x"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without a user gesture, no window is created.
        assertFalse(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, false,
                Message.obtain(new Handler(Looper.getMainLooper()), 0, webView.new WebViewTransport())));

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so a
        // true result here shows the client catches that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, request("newtab:nothing-handles://x")));
    }

    private static void assertView(SearchActivity activity, String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    /**
     * A main-frame GET with a gesture and no headers; only the URL varies between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
