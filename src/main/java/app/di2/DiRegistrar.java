/*
 * Registers the core container bindings when accept receives the registry, using the flags,
 * Application and manifest expectations given to the constructor. Two Boolean bindings and one
 * String binding are told apart by name keys, and the rest are keyed by type alone. Objects that
 * need other objects, such as AppConfigChecker needing AppMetaData, which in turn needs
 * Application, resolve them through the same container.
 */
package app.di2;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistrar implements Consumer<DiRegistry> {

  public final boolean httpsOnly;
  public final boolean loggingEnabled;
  public final Application application;
  public final ExpectedManifestEntries manifestEntries;

  public DiRegistrar(
      boolean httpsOnly,
      boolean loggingEnabled,
      Application application,
      ExpectedManifestEntries manifestEntries) {
    this.httpsOnly = httpsOnly;
    this.loggingEnabled = loggingEnabled;
    this.application = application;
    this.manifestEntries = manifestEntries;
  }

  @Override
  public void accept(DiRegistry diRegistry) {
    // Both Boolean bindings have the same type, so a lookup must use the exact name string to get
    // the right flag.
    diRegistry.registerFactory("https_only", Boolean.class, new HttpsOnlyFactory(httpsOnly));
    diRegistry.registerFactory("name_is_logging_enabled", Boolean.class, new ConstantBooleanFactory(loggingEnabled));
    diRegistry.registerFactory(Application.class, new ApplicationFactory(application));

    // The URL comes from GenericConfigProvider in the container, so that type must be resolvable
    // when this binding is read.
    diRegistry.registerFactory("SOMA_API_URL", String.class, ConfigFactory.SOMA_URL);

    // From here on the bindings go through registerSingletonFactory rather than registerFactory.
    diRegistry.registerSingletonFactory(AppMetaData.class, AppMetaDataFactory.INSTANCE);
    diRegistry.registerSingletonFactory(SdkConfigHintBuilder.class, SdkConfigHintBuilderFactory.INSTANCE);
    // A new factory instance is built here because it carries the manifest expectations, unlike
    // the shared INSTANCE factories.
    diRegistry.registerSingletonFactory(AppConfigChecker.class, new AppConfigCheckerFactory(manifestEntries));
    diRegistry.registerSingletonFactory(AppBackgroundDetector.class, AppBackgroundDetectorFactory.INSTANCE);
    diRegistry.registerSingletonFactory(HeaderUtils.class, HeaderUtilsFactory.INSTANCE);
    diRegistry.registerSingletonFactory(SdkConfiguration.class, ConfigFactory.SDK_CONFIGURATION);
  }
}
