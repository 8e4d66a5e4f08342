/*
 * Holds the views of an artist screen as public final fields, filled once by the constructor and
 * never reassigned. The constructor takes twenty-six arguments and stores fifteen of them under
 * matching field names. It derives two more fields from arguments it has already used, and drops
 * the remaining ten.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * Artist screen built around a ConsecutiveScrollerLayout. headerBinding nests the header's views,
 * and of retryBinding only the root is kept, as errorLayout.
 */
public final class ArtistPageBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView coverImage;

    
    @NonNull
    public final LinearRootBinding headerBinding;

    
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    @NonNull
    public final RecyclerView recyclerView;

    
    @NonNull
    public final LinearLayoutCompat linearA;

    
    @NonNull
    public final AppCompatTextView textA;

    
    @NonNull
    public final AppCompatTextView textB;

    
    @NonNull
    public final LinearLayoutCompat linearB;

    @NonNull
    public final AppCompatTextView textC;

    
    @NonNull
    public final AppCompatTextView textD;

    
    @NonNull
    public final AppCompatTextView textE;

    
    @NonNull
    public final LinearLayoutCompat linearC;

    
    @NonNull
    public final LinearLayoutCompat linearD;
    @NonNull public final LinearLayout errorLayout;
    /**
     * Same object as textA, so a change made through either field shows through the other.
     */
    @NonNull public final AppCompatTextView purchaseButton;

    /**
     * linearLayout, linearLayoutCompat and textView1 through textView8 are accepted but not
     * stored, so those views are not reachable through this binding. The parameter order differs
     * from the field order, and many neighbours share a type, so callers must follow the parameter
     * list exactly; the compiler will not catch two AppCompatTextView arguments passed in swapped
     * positions.
     */
    public ArtistPageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView 
        coverImage, @NonNull LinearLayout 
        linearLayout, @NonNull AppCompatTextView 
        textView1, @NonNull LinearRootBinding 
        headerBinding, @NonNull ConsecutiveScrollerLayout 
        scrollerLayout, @NonNull RetryBinding 
        retryBinding, @NonNull TextView 
        textView2, @NonNull AppCompatTextView 
        titleText, @NonNull AppCompatTextView 
        textView3, @NonNull AppCompatTextView 
        textView4, @NonNull RecyclerView 
        recyclerView, @NonNull LinearLayoutCompat 
        linearA, @NonNull AppCompatTextView 
        textA, @NonNull AppCompatTextView 
        textB, @NonNull LinearLayoutCompat 
        linearB, @NonNull LinearLayoutCompat 
        linearLayoutCompat, @NonNull AppCompatTextView 
        textC, @NonNull AppCompatTextView 
        textD, @NonNull AppCompatTextView 
        textE, @NonNull TextView 
        textView5, @NonNull TextView 
        textView6, @NonNull LinearLayoutCompat 
        linearC, @NonNull LinearLayoutCompat 
        linearD, @NonNull AppCompatTextView 
        textView7, @NonNull AppCompatTextView 
        textView8) {
        this.root = rootView;
        
        this.coverImage = coverImage;
        this.headerBinding = headerBinding;
        this.scrollerLayout = scrollerLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.linearA = linearA;
        this.textA = textA;
        this.textB = textB;
        this.linearB = linearB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.linearC = linearC;
        this.linearD = linearD;
        // Reads retryBinding's root at construction time; no field holds the RetryBinding object
        // itself.
        this.errorLayout = retryBinding.rootView;
        // Assigned from the same argument as textA, since the constructor has no separate
        // parameter for this view.
        this.purchaseButton = textA;
    }
}
