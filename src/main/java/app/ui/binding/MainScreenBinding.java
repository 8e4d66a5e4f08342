/*
 * Holds the main screen's views as public final fields set once by the constructor. These include
 * the app bar, toolbar, list, a PAGView and a nested PlayControlsBinding. Every constructor
 * argument is stored under its own name. Two extra fields alias values already stored: rootView
 * repeats root, and subTitle repeats textA.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.libpag.PAGView;

public final class MainScreenBinding {
    @NonNull
    public final CoordinatorLayout root;

    
    @NonNull
    public final AppBarLayout appBar;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    /**
     * Stored as passed, under this name only; no other field refers to it.
     */
    @NonNull
    public final PlayControlsBinding contentBinding;

    
    @NonNull
    public final PAGView pagView;

    
    @NonNull
    public final AppCompatImageView iconImage;

    
    @NonNull
    public final RecyclerView recyclerView;

    
    @NonNull
    public final AppCompatTextView textA;

    
    @NonNull
    public final AppCompatTextView textB;

    
    @NonNull
    public final Toolbar toolbar;
    @NonNull public final CoordinatorLayout rootView;
    /**
     * Same object as textA, so setting text through subTitle changes what textA shows, and the
     * reverse.
     */
    @NonNull public final AppCompatTextView subTitle;

    public MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout 
        appBar, @NonNull AppCompatTextView 
        titleText, @NonNull PlayControlsBinding 
        contentBinding, @NonNull PAGView 
        pagView, @NonNull AppCompatImageView 
        iconImage, @NonNull RecyclerView 
        recyclerView, @NonNull AppCompatTextView 
        textA, @NonNull AppCompatTextView 
        textB, @NonNull Toolbar 
        toolbar) {
        this.root = rootView;
        
        this.appBar = appBar;
        this.titleText = titleText;
        this.contentBinding = contentBinding;
        this.pagView = pagView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
        this.toolbar = toolbar;
        this.rootView = rootView;
        // Taken from textA because the constructor has no separate subtitle parameter.
        this.subTitle = textA;
    }
}
