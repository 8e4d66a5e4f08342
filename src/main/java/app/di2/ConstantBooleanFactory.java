/*
 * Container factory that returns the boolean given at construction, boxed as a Boolean, on every
 * get call.
 */
package app.di2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ConstantBooleanFactory implements ClassFactory {

  public final boolean value;

  public ConstantBooleanFactory(boolean value) {
    this.value = value;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    return value;
  }
}
