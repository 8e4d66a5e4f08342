// Stand-in for the ad request factory of the Unity Ads SDK's AdMob bidding (SCAR) adapter (Unity
// Ads is not served), under the name app/ads/query/AdQueryGenerator gives it: a new, plain request
// builder on each call.
package request;

import com.google.android.gms.ads.AdRequest;

public class RequestBuilderProvider {

    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder();
    }
}
