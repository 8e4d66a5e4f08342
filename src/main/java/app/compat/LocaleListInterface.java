/*
 * A version-neutral view of an ordered locale list; LocaleListAdapter implements it by delegating
 * to the platform LocaleList.
 */
package app.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public interface LocaleListInterface {

   @Nullable Locale get(int index);

   boolean isEmpty();

   int size();

   @Nullable Object getLocaleList();

   @NonNull String toLanguageTags();

}
