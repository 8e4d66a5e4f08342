package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stands in for the Firebase Dynamic Links SDK's result, which is not served. Only the member the
 * app reads; the stand-in service never resolves a link, so none is made.
 */
public class PendingDynamicLinkData {
    private Uri link;

    public Uri getLink() {
        return link;
    }
}
