/*
 * Container factory that builds a new AppBackgroundDetector on every get call, passing it the
 * logger taken from the same DiConstructor.
 */
package app.di2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;

public final class AppBackgroundDetectorFactory implements ClassFactory {

  /**
   * A shared instance works because the factory holds no state.
   */
  public static final AppBackgroundDetectorFactory INSTANCE = new AppBackgroundDetectorFactory();

  @Override
  public Object get(DiConstructor diConstructor) {
    return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
  }
}
