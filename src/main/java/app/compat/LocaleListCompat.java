/*
 * Wraps a platform LocaleList behind LocaleListInterface and delegates size, indexed access,
 * emptiness and language tags to it. The create and forLanguageTags factories build a platform
 * list and wrap it through LocaleListAdapter. EMPTY is the shared instance with no locales.
 * LocaleHelper decides whether a supported locale can serve a desired one.
 */
package app.compat;

import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import androidx.core.text.ICUCompat;

public final class LocaleListCompat {

   public final @NonNull LocaleListInterface impl;

   public static @NonNull LocaleListCompat create(@NonNull Locale... locales) {
      // LocaleList rejects repeated locales with IllegalArgumentException, so create(en, en)
      // throws.
      return wrap(Api24Impl.create(locales));
   }

   /**
    * create() with no arguments gives an empty LocaleList; forLanguageTags returns this same
    * instance for null or empty input.
    */
   public static final LocaleListCompat EMPTY = LocaleListCompat.create();

   public LocaleListCompat(@NonNull LocaleListInterface impl) {
      this.impl = impl;
   }


   @Override
   public boolean equals(Object other) {
      if (!(other instanceof LocaleListCompat)) {
         return false;
      }
      LocaleListCompat otherLocale = (LocaleListCompat) other;
      // Equality and hash delegate to the wrapped implementation, so two compat objects over equal
      // locale lists are equal.
      return impl.equals(otherLocale.impl);
   }

   @Override
   public int hashCode() {
      return impl.hashCode();
   }

   @Override
   public @NonNull String toString() {
      return impl.toString();
   }


   public int size() {
      return this.impl.size();
   }


   public @Nullable Locale get(int index) {
      return this.impl.get(index);
   }


   public boolean isEmpty() {
      return this.impl.isEmpty();
   }

   public @NonNull String toLanguageTags() {
      return impl.toLanguageTags();
   }

   public static @NonNull LocaleListCompat wrap(@NonNull LocaleList locales) {
      return new LocaleListCompat(new LocaleListAdapter(locales));
   }

   public static class Api24Impl {
      public static LocaleList getAdjustedDefault() {
         return LocaleList.getAdjustedDefault();
      }

      public static LocaleList getDefault() {
         return LocaleList.getDefault();
      }

      public static LocaleList create(Locale... locales) {
         return new LocaleList(locales);
      }
   }

   public static @NonNull LocaleListCompat forLanguageTags(@Nullable String list) {
      if (list == null || list.isEmpty()) {
         return LocaleListCompat.EMPTY;
      } else {
         // A limit of -1 keeps trailing empty pieces: "en-US,fr" gives two tags, and "en," also
         // gives two, the second one empty, and each piece is parsed.
         final String[] tags = list.split(",", -1);
         final Locale[] localeArray = new Locale[tags.length];
         for (int i = 0; i < localeArray.length; i++) {
            localeArray[i] = LocaleHelper.forLanguageTag(tags[i]);
         }
         return LocaleListCompat.create(localeArray);
      }
   }

   public static class LocaleHelper {

      /**
       * Android's pseudo-locales; they only match when they are exactly equal, which the first
       * check in matchesLocale covers.
       */
      public static final Locale[] PSEUDO_LOCALES = new Locale[] {new Locale("en", "XA"), new Locale("ar", "XB")};

      public static boolean isPseudoLocale(Locale locale) {
         for (Locale pseudoLocale : PSEUDO_LOCALES) {
            if (pseudoLocale.equals(locale)) {
               return true;
            }
         }
         return false;
      }

      /**
       * Returns whether a supported locale supports a desired locale.
       */
      public static boolean matchesLocale(@NonNull Locale supportedLocale, @NonNull Locale desiredLocale) {
         // Exact equality, pseudo-locales included, is accepted before any other rule.
         if (supportedLocale.equals(desiredLocale)) {
            return true;
         }
         if (!supportedLocale.getLanguage().equals(desiredLocale.getLanguage())) {
            // Languages don't match.
            return false;
         }
         // Pseudo-locales are rejected only after the language check, so en-XA against en-US fails
         // even though the languages match.
         if (isPseudoLocale(supportedLocale)) {
            return false;
         }
         if (isPseudoLocale(desiredLocale)) {
            return false;
         }

         // Languages match; compare scripts, or countries when no script is known
         final String supportScript = ICUCompat.maximizeAndGetScript(supportedLocale);
         // With no script for the supported locale, the country decides: a supported locale with
         // no country accepts any desired country, while one for US needs the desired country to
         // be US.
         if (supportScript.isEmpty()) {
            final String country = supportedLocale.getCountry();
            return country.isEmpty() || country.equals(desiredLocale.getCountry());
         }
         return supportScript.equals(ICUCompat.maximizeAndGetScript(desiredLocale));
      }

      /**
       * @see Locale#forLanguageTag(String)
       */
      public static Locale forLanguageTag(String str) {
         return Locale.forLanguageTag(str);
      }

   }
}
