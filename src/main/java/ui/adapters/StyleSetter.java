/*
 * Declares a single callback that applies style from a component model.
 */
package ui.adapters;

import androidx.annotation.NonNull;

public interface  StyleSetter  {
    void setStyle(@NonNull final ComponentModel model);
}
