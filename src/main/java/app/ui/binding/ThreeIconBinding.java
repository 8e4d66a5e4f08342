/*
 * Keeps three AppCompatImageView references, firstIcon, secondIcon and thirdIcon, as final fields;
 * unlike most bindings here it exposes no root field and does not implement ViewBinding.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ThreeIconBinding {

    @NonNull public final AppCompatImageView firstIcon;
    @NonNull public final AppCompatImageView secondIcon;
    @NonNull public final AppCompatImageView thirdIcon;

    public ThreeIconBinding(
            @NonNull final LinearLayout root,
            @NonNull final AppCompatImageView firstIcon,
            @NonNull final AppCompatImageView secondIcon,
            @NonNull final AppCompatImageView thirdIcon,
            @NonNull final AppCompatImageView participantCount,
            @NonNull final AppCompatImageView maxParticipants
    ) {
        // The fields are set from the second, third and fourth constructor arguments, after the
        // leading LinearLayout.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
