/*
 * Container factory for AppConfigChecker that combines the manifest expectations fixed at
 * construction with a logger and an AppMetaData, both resolved from the container when get runs.
 */
package app.di2;

import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppConfigCheckerFactory implements ClassFactory {

  public final ExpectedManifestEntries manifestEntries;

  public AppConfigCheckerFactory(ExpectedManifestEntries manifestEntries) {
    this.manifestEntries = manifestEntries;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    // AppMetaData is looked up here, so it must be registered in the same container before this
    // factory is used.
    return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), manifestEntries, diConstructor.get(AppMetaData.class));
  }
}
