package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead;

import android.util.Log;

import com.grack.nanojson.JsonObject;

/**
 * Readers of a musicTwoRowItemRenderer's navigation endpoint (the app's own helper, filed under
 * an SDK package).
 */
public final class TwoRowItemHelper {

    /**
     * The browse endpoint's page type; a watch endpoint's music video type wins when both are
     * present. A missing key gives "" (a radio mix's watch endpoint names no type).
     */
    public static String getPageType(JsonObject renderer) {
        String type = "";
        try {
            JsonObject endpoint = renderer.getObject("navigationEndpoint");
            if (endpoint.containsKey("browseEndpoint")) {
                type = endpoint.getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs")
                        .getObject("browseEndpointContextMusicConfig").getString("pageType", "");
            }
            if (endpoint.containsKey("watchEndpoint")) {
                type = endpoint.getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs")
                        .getObject("watchEndpointMusicConfig").getString("musicVideoType", "");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return type;
    }

    /**
     * The endpoint's params: a watch endpoint's win over a watch-playlist endpoint's, which win
     * over a browse endpoint's. Null or "" when there are none.
     */
    public static String getParams(JsonObject renderer) {
        String params = "";
        try {
            JsonObject endpoint = renderer.getObject("navigationEndpoint");
            if (endpoint.containsKey("browseEndpoint")) {
                params = endpoint.getObject("browseEndpoint").getString("params");
            }
            if (endpoint.containsKey("watchPlaylistEndpoint")) {
                params = endpoint.getObject("watchPlaylistEndpoint").getString("params");
            }
            if (endpoint.containsKey("watchEndpoint")) {
                params = endpoint.getObject("watchEndpoint").getString("params");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return params;
    }
}
