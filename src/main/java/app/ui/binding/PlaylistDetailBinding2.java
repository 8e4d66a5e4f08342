/*
 * Holds the views of a playlist detail screen rooted in a LinearLayoutCompat, all set once by the
 * constructor. These include a FrameLayout, an image, a nested IconTextBinding, two text views, a
 * RecyclerView and several LinearLayoutCompat containers.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistDetailBinding2 {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat linearA;

    /**
     * Stored as passed, under this name only.
     */
    @NonNull
    public final IconTextBinding contentBinding;

    @NonNull
    public final LinearLayoutCompat linearB;

    @NonNull
    public final AppCompatTextView textA;

    @NonNull
    public final AppCompatTextView textB;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat linearC;

    @NonNull
    public final AppCompatTextView textC;

    @NonNull
    public final LinearLayoutCompat linearD;

    /**
     * Fifteen arguments, of which linearLayout and textView are accepted but not stored. Seven
     * arguments share the type LinearLayoutCompat (rootView, containerLayout, linearA,
     * linearLayout, linearB, linearC, linearD), and four share AppCompatTextView (textA, textB,
     * textView, textC). The compiler therefore cannot catch swapped arguments among them, and
     * callers must match the parameter order exactly.
     */
    public PlaylistDetailBinding2(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout 
        frameLayout, @NonNull LinearLayoutCompat 
        containerLayout, @NonNull AppCompatImageView 
        imageView, @NonNull LinearLayoutCompat linearA, @NonNull IconTextBinding 
        contentBinding, @NonNull LinearLayoutCompat 
        linearLayout, @NonNull LinearLayoutCompat 
        linearB, @NonNull AppCompatTextView 
        textA, @NonNull AppCompatTextView 
        textB, @NonNull RecyclerView 
        recyclerView, @NonNull AppCompatTextView 
        textView, @NonNull LinearLayoutCompat 
        linearC, @NonNull AppCompatTextView 
        textC, @NonNull LinearLayoutCompat 
        linearD) {
        this.root = rootView;
        
        this.frameLayout = frameLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.linearA = linearA;
        this.contentBinding = contentBinding;
        this.linearB = linearB;
        this.textA = textA;
        this.textB = textB;
        this.recyclerView = recyclerView;
        this.linearC = linearC;
        this.textC = textC;
        this.linearD = linearD;
    }
}
