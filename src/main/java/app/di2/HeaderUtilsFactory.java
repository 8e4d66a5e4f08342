/*
 * Container factory that creates a new HeaderUtils on every get call and reads nothing from the
 * container.
 */
package app.di2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.HeaderUtils;

public final class HeaderUtilsFactory implements ClassFactory {

  public static final HeaderUtilsFactory INSTANCE = new HeaderUtilsFactory();

  @Override
  public Object get(DiConstructor diConstructor) {
    return new HeaderUtils();
  }
}
