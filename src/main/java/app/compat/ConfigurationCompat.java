/*
 * Returns the locale list directly from the platform Configuration, with no version check.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public class ConfigurationCompat {

   public static LocaleList getLocales(Configuration configuration) {
      return configuration.getLocales();
   }

}
