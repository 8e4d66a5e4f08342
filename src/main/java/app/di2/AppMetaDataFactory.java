/*
 * Container factory that builds a new AppMetaData from the Application and the logger it looks up
 * in the given DiConstructor, so an Application binding must be registered first.
 */
package app.di2;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppMetaDataFactory implements ClassFactory {

  public static final AppMetaDataFactory INSTANCE = new AppMetaDataFactory();

  @Override
  public Object get(DiConstructor diConstructor) {
    return new AppMetaData(
        diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
  }
}
