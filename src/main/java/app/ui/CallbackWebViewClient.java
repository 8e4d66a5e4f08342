/*
 * A WebViewClient that logs page finishes, load errors and URL navigation under the tag
 * "WebViewLog", and reports each finished URL to an optional ResultObserver. It also records in
 * loadComplete whether a finish was seen at full progress.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import text.LogMessageBuilder;

import app.callback4.ResultObserver;

public class CallbackWebViewClient extends WebViewClient {


    public ResultObserver listener;
    /**
     * Never reset in this class, so it stays true after the first finish reported at progress 100.
     */
    public boolean loadComplete=false;

    public CallbackWebViewClient(ResultObserver openNotifyStoresListener) {
        this.listener = openNotifyStoresListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.i("WebViewLog", LogMessageBuilder.of("onPageFinished。。。").append( view.getProgress()).toString());
        // Only a finish at progress 100 sets the flag; a finish at lower progress leaves it false.
        if(view.getProgress()==100&&!loadComplete){
            loadComplete=true;
        }
        // The observer is told on every onPageFinished call, whatever the progress.
        if(listener!=null)
            listener.onSuccess(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.i("WebViewLog", LogMessageBuilder.of("onReceivedError。。。").append(error.getDescription()).toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.i("WebViewLog", LogMessageBuilder.of("shouldOverrideUrlLoading url = ").append(request.getUrl()).toString());
        // This only logs; the default decision is kept, so navigation is not intercepted here.
        return super.shouldOverrideUrlLoading(view, request);
    }

}
