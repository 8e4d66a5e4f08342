// Stand-in for the Smaato SDK's link handler (not served): only the members this project calls.
package com.smaato.sdk.core.linkhandler;

public interface LinkHandler {
    void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure);
}
