/*
 * Defines a callback that receives a non-null item type, category and subcategory.
 */
package ui.adapters;

import androidx.annotation.NonNull;

public interface ActionCallback {
    void onResult(@NonNull final BillingTask.ItemType type, @NonNull final String category, @NonNull final String subcategory);

}
