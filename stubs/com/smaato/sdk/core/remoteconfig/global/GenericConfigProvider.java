// Stand-in for the Smaato SDK's remote config provider (not served): only the members this project
// calls.
package com.smaato.sdk.core.remoteconfig.global;

public interface GenericConfigProvider {
    Configuration getConfiguration();

    interface Configuration {
        ConfigUrls getConfigUrls();
    }

    interface ConfigUrls {
        String getSomaUrl();
    }
}
