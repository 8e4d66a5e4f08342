/*
 * Holds a card's icon, four text views and a LinearLayoutCompat container as public final fields,
 * each stored by the constructor as passed.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsCardBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView iconImage;

    
    @NonNull
    public final TextView firstText;

    
    @NonNull
    public final TextView secondText;

    
    @NonNull
    public final TextView thirdText;

    
    @NonNull
    public final LinearLayoutCompat statsContainer;

    
    @NonNull
    public final TextView fourthText;

    /**
     * Every argument is kept. firstText through fourthText all share the type TextView, so the
     * compiler cannot detect them being passed in the wrong order. Note also that statsContainer
     * sits between thirdText and fourthText in the parameter list.
     */
    public StatsCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView 
        iconImage, @NonNull TextView 
        firstText, @NonNull TextView 
        secondText, @NonNull TextView 
        thirdText, @NonNull LinearLayoutCompat 
        statsContainer, @NonNull TextView 
        fourthText) {
        this.root = rootView;
        
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.statsContainer = statsContainer;
        this.fourthText = fourthText;
    }
}
