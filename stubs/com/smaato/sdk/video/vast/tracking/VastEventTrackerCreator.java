// Stand-in for the Smaato SDK's VAST event tracker factory (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public class VastEventTrackerCreator {
    public static void Ԫ(Tracking tracking, LinkedList trackings) {
    }

    public static void ᐔ(Tracking tracking, LinkedList trackings) {
    }
}
