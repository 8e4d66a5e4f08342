// Stand-in for the Smaato SDK's MRAID presenter's callback (minified name; not served): only the
// members this project calls.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$2 {
    public MraidPresenterImpl this$0;
}
