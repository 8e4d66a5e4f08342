/*
 * Shows a full-screen black WebView that loads the URL passed through newInstance's arguments,
 * with JavaScript and DOM storage on and HomeWebChromeClient bound to this fragment. onDestroyView
 * destroys the WebView and makes MainActivity's bottom bar visible again.
 */
package ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.BaseFragment;
import music.weezer.ui.MainActivity;

/**
 * Full-screen web page over the home tab (the "adwin" game page of remote config). Links open in
 * the same view; back leaves the page.
 */
public class WebFragment extends BaseFragment {
    public static final String ARG_URL = "WebFragment.url";

    public WebView webView;

    /**
     * Create the fragment through this factory, because onCreateView reads the URL only from
     * ARG_URL; a fragment built without it shows an empty page.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, a WebView hands link navigations to another app; this default
        // client keeps them inside the view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new HomeWebChromeClient(this));
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the WebView releases its resources, and clearing the field stops later code
        // from using the destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        ((MainActivity) getActivity()).setBottomBarVisible(true);
    }
}
