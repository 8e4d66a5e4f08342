// Stand-in for the Smaato SDK's VAST resource converter (not served): only the members this project
// calls.
package com.smaato.sdk.video.vast.utils;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

public interface VastScenarioResourceDataConverter {
    String getUriFromResources(VastScenarioResourceData resourceData, int width, int height);
}
