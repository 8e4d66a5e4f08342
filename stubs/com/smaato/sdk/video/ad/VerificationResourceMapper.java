// Stand-in for the Smaato SDK's OM verification resource mapper (not served): only the members this
// project calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public class VerificationResourceMapper {
    public static void ᐔ(HashMap resources, Verification verification, JavaScriptResource resource) {
    }
}
