// Stand-in for ATAdInfo of TopOn/AnyThink (TopOn/AnyThink is not served): the network and revenue
// of a shown ad. The stand-in shows no ads, so none is ever made.
package com.anythink.core.api;

import java.util.Map;

public class ATAdInfo {
    private final String networkName;
    private final Double publisherRevenue;
    private final String currency;
    private final Map<String, Object> extInfoMap;

    private ATAdInfo(String networkName, Double publisherRevenue, String currency, Map<String, Object> extInfoMap) {
        this.networkName = networkName;
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
        this.extInfoMap = extInfoMap;
    }

    public String getNetworkName() {
        return networkName;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
