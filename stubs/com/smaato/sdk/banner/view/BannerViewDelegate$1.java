// Stand-in for the Smaato SDK's banner view delegate's listener (minified name; not served): only
// the members this project calls.
package com.smaato.sdk.banner.view;

public class BannerViewDelegate$1 {
    public BannerViewDelegate this$0;
}
