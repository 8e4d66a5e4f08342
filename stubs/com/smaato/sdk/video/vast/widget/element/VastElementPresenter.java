// Stand-in for the Smaato SDK's VAST element presenter (not served): only the members this project
// calls.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void onContentLoaded();

    void onConfigurationChanged();

    void onRenderProcessGone();

    void detachView();

    void logError(VastElementException error);

    interface Listener {
        void onVastElementRendered();
    }
}
