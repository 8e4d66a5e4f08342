/*
 * Forwards page-load progress to WebChromeClient's default handling and adds nothing of its own.
 */
package ui.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HomeWebChromeClient extends WebChromeClient {

    public HomeWebChromeClient(WebFragment fragment) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
