/*
 * Container factory whose kind field chooses what get returns: kind 0 reads the SOMA URL from the
 * configuration provider in the container, and any other kind builds a fresh SdkConfiguration.
 */
package app.di2;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;

public final class ConfigFactory implements ClassFactory {
  public static final ConfigFactory SOMA_URL = new ConfigFactory(0);
  public static final ConfigFactory SDK_CONFIGURATION = new ConfigFactory(1);

  public final int kind;

  public ConfigFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (kind) {
      case 0:
        // Read through the provider on every call rather than stored in this factory.
        return diConstructor
            .get(GenericConfigProvider.class)
            .getConfiguration()
            .getConfigUrls()
            .getSomaUrl();
      // Covers kind 1 and any other value.
      default:
        return new SdkConfiguration();
    }
  }
}
