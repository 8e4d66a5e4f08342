// Stand-in for AdjustAdRevenue of the Adjust attribution SDK (Adjust is not served): one ad revenue
// report.
package com.adjust.sdk;

/**
 * Holds values only for the log line Adjust.trackAdRevenue writes here; the Adjust SDK sends the
 * report to its servers.
 */
public class AdjustAdRevenue {
    final String source;
    Double revenue;
    String currency;
    Integer adImpressionsCount;
    String adRevenueNetwork;
    String adRevenueUnit;
    String adRevenuePlacement;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdImpressionsCount(Integer adImpressionsCount) {
        this.adImpressionsCount = adImpressionsCount;
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
        this.adRevenueNetwork = adRevenueNetwork;
    }

    public void setAdRevenueUnit(String adRevenueUnit) {
        this.adRevenueUnit = adRevenueUnit;
    }

    public void setAdRevenuePlacement(String adRevenuePlacement) {
        this.adRevenuePlacement = adRevenuePlacement;
    }

    @Override
    public String toString() {
        return source + " " + revenue + " " + currency + " network=" + adRevenueNetwork
                + " unit=" + adRevenueUnit + " placement=" + adRevenuePlacement;
    }
}
