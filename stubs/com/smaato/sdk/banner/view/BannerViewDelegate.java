// Stand-in for the Smaato SDK's banner view delegate (not served): only the members this project calls.
package com.smaato.sdk.banner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.ui.AdContentView;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerViewDelegate {
    // No ad content view is ever made here: the stand-in has no ad to show.
    public WeakReference<AdContentView> adContentViewReference = new WeakReference<>(null);
    public BannerViewModel bannerViewModel;
    public Object richMediaAdContentViewCreator;

    public void createCsmImageAdContentView(View view, ImpressionCountingType countingType) {
    }

    public void createImageAdContentView(Context context, Bitmap bitmap, int width, int height,
            List trackers, ImpressionCountingType countingType) {
    }

    public void createRichMediaAdContentView(Object creator, Context context, String content, int width,
            int height, boolean isExpanded, ImpressionCountingType countingType) {
    }

    public static void ʨ(BannerViewDelegate delegate, AdContentView contentView, BannerView bannerView) {
    }
}
