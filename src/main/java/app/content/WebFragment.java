package app.content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.JALRAZO.VRPlayer.R;

import base.BaseFragment;

/**
 * WebFragment
 */
public class WebFragment extends BaseFragment {
    public final OnBackPressedCallback backCallback;
    public PageWebClient pageClient;
    public WebView webView;

    // ================ private 内部类 ================

    private class PageWebClient extends WebViewClient {

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // 将 target=_blank 的链接改为 newtab: 前缀，交由 shouldOverrideUrlLoading 处理
            webView.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.href = 'newtab:'+link.href;link.setAttribute('target','_self');}}}");
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            String uri = request.getUrl().toString();
            // Links rewritten in onPageFinished arrive with the newtab: prefix. replace drops
            // every occurrence of it, and the rest opens in an outside app, if one handles it.
            if (uri.startsWith("newtab:")) {
                String webUrl = uri.replace("newtab:", "");
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                WebFragment.this.startOutside(it);
                return true;
            } else if (!uri.startsWith("http")) {
                // Any scheme not starting with http returns false, so the WebView loads it itself.
                return false;
            } else {
                // Both http and https match here and load in this same WebView. Returning true
                // stops the default load, so the page loads once.
                webView.loadUrl(uri);
                return true;
            }
        }
    }

    private class BackPressCallback extends OnBackPressedCallback {

        BackPressCallback() {
            // Enabled from the start, so it takes every back press while registered. With no
            // history left, the press is passed on, so back leaves the screen.
            super(true);
        }

        @Override
        public final void handleOnBackPressed() {
            if (WebFragment.this.webView.canGoBack()) {
                WebFragment.this.webView.goBack();
            } else {
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    }

    /**
     * Opens it in an outside app; a link that no app handles is dropped.
     */
    private void startOutside(Intent it) {
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // no app handles this link
        }
    }

    @Override
    public final void setupViews() {
        this.webView = this.rootView.findViewById(R.id.web_view);
        // Arguments must carry a url string. newInstance sets them, but a bare constructor leaves
        // getArguments() null and this line throws.
        String url = getArguments().getString("url");
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // A cached copy is used even when stale, and the network only on a miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        // Together with setSupportMultipleWindows, this lets window.open and popup links reach
        // onCreateWindow below.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Only a window the user asked for opens; a script's own popup gets none.
                if (!isUserGesture) return false;
                // 新窗口的请求转给外部应用打开
                WebView newWebView = new WebView(view.getContext());
                // This WebView is never shown. It only catches the first URL the popup loads and
                // hands a web (http or https) URL to an outside app.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public final boolean shouldOverrideUrlLoading(WebView windowView, String url) {
                        if (!url.startsWith("http://") && !url.startsWith("https://")) return true;
                        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebFragment.this.startOutside(it);
                        return true;
                    }
                });
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                // sendToTarget delivers the new WebView back to the opener, and returning true
                // reports that a window was created.
                resultMsg.sendToTarget();
                return true;
            }
        });
        this.webView.setWebViewClient(this.pageClient);
        this.webView.loadUrl(url);
    }

    // ================ 公开方法 ================

    public WebFragment() {
        // Built here because setupViews passes pageClient to setWebViewClient.
        this.pageClient = new PageWebClient();// 默认构造
        this.backCallback = new BackPressCallback();// 默认构造
    }

    public static WebFragment newInstance(Bundle webParam) {
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(webParam);
        return webFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onReady() {
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
    }

}
