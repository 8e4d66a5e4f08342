// Stand-in for the Smaato SDK's MRAID interactor (not served): only the members this project calls.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

import java.util.List;

public class MraidInteractor {
    public interface Callback {
        void processCollapse();

        void processHide();

        void processLoadCompleted();

        void processRestoreOriginalOrientation();

        void processVisibilityParamsCheck();
    }

    public void handleAddEventListener(String event) {
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
    }

    public void handleUrlOpen(String url) {
    }

    public static void ʨ(String value, Callback callback) {
    }

    public static void ʺ(MraidInteractor interactor, Boolean viewable) {
    }

    public static void ϝ(List values, Callback callback) {
    }

    public static void ϣ(MraidInteractor interactor, Rect rect) {
    }

    public static void А(MraidInteractor interactor, MraidLocationProperties properties) {
    }

    public static void ঢ(MraidInteractor interactor, MraidAudioVolumeLevel level) {
    }

    public static void দ(Rect rect, Callback callback) {
    }

    public static void ર(MraidInteractor interactor, Rect rect) {
    }

    public static void ଅ(MraidInteractor interactor, Rect rect) {
    }

    public static void ฝ(MraidExposureProperties properties, Callback callback) {
    }

    public static void ჿ(Rect rect, Callback callback) {
    }

    public static void ᅛ(String value, Callback callback) {
    }

    public static void ም(Callback callback) {
    }

    public static void ሸ(MraidInteractor interactor, MraidStateMachineFactory.State state) {
    }

    public static void ቕ(Callback callback) {
    }

    public static void ዮ(Callback callback) {
    }

    public static void ᑥ(String value, Callback callback) {
    }

    public static void ᓩ(MraidOrientationProperties properties, Callback callback) {
    }

    public static void ᔀ(MraidInteractor interactor, List values) {
    }

    public static void ᕇ(MraidInteractor interactor, MraidExposureProperties properties) {
    }

    public static void ᗮ(MraidInteractor interactor, Callback callback) {
    }

    public static void ᘚ(Callback callback) {
    }

    public static void ᚾ(MraidInteractor interactor, MraidAppOrientation orientation) {
    }
}
