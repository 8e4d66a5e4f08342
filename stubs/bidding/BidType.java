// Stand-in for the ad format of the Unity Ads SDK's AdMob bidding (SCAR) adapter (Unity Ads is not
// served), under the name app/ads/query/AdQueryGenerator gives it; that file maps the constants by
// their order.
package bidding;

public enum BidType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
