/*
 * Implements LocaleListInterface by delegating each call to a wrapped platform LocaleList, so
 * LocaleListCompat can work only through the interface.
 */
package app.compat;

import android.os.LocaleList;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class LocaleListAdapter implements LocaleListInterface {

   public final LocaleList localeList;

   /**
    * The argument is typed Object but must be a LocaleList, or the cast throws ClassCastException.
    */
   public LocaleListAdapter(Object localeList) {
      this.localeList = (LocaleList) localeList;
   }

   @Override
   public Locale get(int index) {
      return localeList.get(index);
   }

   @Override
   public boolean isEmpty() {
      return localeList.isEmpty();
   }

   @Override
   public int size() {
      return localeList.size();
   }

   @Override
   public @Nullable Object getLocaleList() {
      return localeList;
   }

   @Override
   public String toLanguageTags() {
      return localeList.toLanguageTags();
   }

   @Override
   public boolean equals(Object other) {
      // The argument is cast to LocaleListInterface and its raw list is compared, so two adapters
      // over equal lists are equal.
      return localeList.equals(((LocaleListInterface) other).getLocaleList());
   }

   @Override
   public int hashCode() {
      return localeList.hashCode();
   }

   @Override
   public String toString() {
      return localeList.toString();
   }

}
