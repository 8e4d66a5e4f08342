// Stand-in for the Smaato SDK's VAST companion scenario (not served): only the members this project
// calls.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public Float width;
    public Float height;
    public VastScenarioResourceData resourceData;
}
