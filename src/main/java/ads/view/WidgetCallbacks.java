/*
 * Gives WidgetListener its own type name for NativeAdView's view model, adding nothing.
 */
package ads.view;

import widgets.WidgetListener;

public interface WidgetCallbacks extends WidgetListener {

}
