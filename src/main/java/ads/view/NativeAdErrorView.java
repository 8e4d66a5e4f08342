/*
 * Hands the given error message unchanged to the BaseErrorView constructor.
 */
package ads.view;

import androidx.annotation.NonNull;

import base.BaseErrorView;

public class NativeAdErrorView extends BaseErrorView {

    public NativeAdErrorView(@NonNull String errorMessage) {
        super(errorMessage);
    }
}
