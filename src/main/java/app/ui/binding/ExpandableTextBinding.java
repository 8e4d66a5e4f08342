/*
 * Bundles a LinearLayoutCompat root with an ExpandTextView and a plain TextView. Callers get typed
 * access to both text views of one layout through final public fields set once in the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import music.tzh.zzyy.weezer.view.ExpandTextView;

public final class ExpandableTextBinding
{
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final ExpandTextView expandText;
    @NonNull public final TextView descriptionText;

    public ExpandableTextBinding(
        @NonNull LinearLayoutCompat root,
        @NonNull ExpandTextView expandText,
        @NonNull TextView descriptionText)
    {
        this.root = root;
        this.expandText = expandText;
        this.descriptionText = descriptionText;
    }


}
