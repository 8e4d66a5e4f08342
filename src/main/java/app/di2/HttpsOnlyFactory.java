/*
 * Behaves like ConstantBooleanFactory: it returns the boolean it was built with, boxed, on every
 * get call.
 */
package app.di2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class HttpsOnlyFactory implements ClassFactory {

  public final boolean value;

  public HttpsOnlyFactory(boolean value) {
    this.value = value;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    return value;
  }
}
