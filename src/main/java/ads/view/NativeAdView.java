/*
 * View model typed to WidgetCallbacks that also holds native ad metadata, which stays null until
 * something assigns it.
 */
package ads.view;

import androidx.annotation.Nullable;

import base.BaseViewModel;
import config.AdViewConfig;
import metadata.NativeAdMetadata;

public class NativeAdView extends BaseViewModel<WidgetCallbacks> {

    @Nullable public NativeAdMetadata metadata = null;

    public NativeAdView(AdViewConfig config) {
        super(config);
    }
}
