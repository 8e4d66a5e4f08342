/*
 * Container factory that returns the one Application supplied at construction, giving back the
 * same object on every get call without consulting the container.
 */
package app.di2;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApplicationFactory implements ClassFactory {

  public final Application application;

  public ApplicationFactory(Application application) {
    this.application = application;
  }

  @Override
  public Object get(DiConstructor diConstructor) {
    return application;
  }
}
