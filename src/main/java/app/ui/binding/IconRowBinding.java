/*
 * Holds three icon views of a LinearLayout row as final fields, set once by a constructor that the
 * caller supplies with views it has already found.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Strict ViewBinding style wrapper for a LinearLayout with five AppCompatImageViews,
 * of which the first three are exposed.
 */
public final class IconRowBinding
{
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * The first three image arguments become firstIcon, secondIcon and thirdIcon in that order.
     * All five share one type, so swapped arguments compile and silently swap the icons.
     */
    public IconRowBinding(@NonNull LinearLayout rootView,
                          @NonNull AppCompatImageView firstIcon,
                          @NonNull AppCompatImageView secondIcon,
                          @NonNull AppCompatImageView thirdIcon,
                          @NonNull AppCompatImageView fourthIcon,
                          @NonNull AppCompatImageView fifthIcon)
    {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
