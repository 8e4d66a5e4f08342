package app.compat;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public class BuildVersion {

   /**
    * Checks if the version of the operating system on the device is Tiramisu or later.
    */
   public static boolean isTiramisuOrLater() {
      // SDK 33 and above always qualify. On 32, a preview build whose codename sorts at or after
      // "TIRAMISU" also qualifies.
      return (Build.VERSION.SDK_INT >= 33)
         || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
   }

   public static boolean isCodenameAtLeast(@NonNull String codename, @NonNull String buildCodename) {
      // Release builds report "REL", which must not be compared as a codename.
      if ("REL".equals(buildCodename)) {
         return false;
      }

      // Case-insensitive lexical order.
      return buildCodename.toUpperCase(Locale.ROOT).compareTo(codename.toUpperCase(Locale.ROOT)) >= 0;
   }

}
