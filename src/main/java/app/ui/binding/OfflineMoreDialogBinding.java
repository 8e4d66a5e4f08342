/*
 * Inflates the offline-item options dialog and finds its six required child views: the close,
 * delete and detail rows plus the music icon, subtitle and title. It then builds the binding from
 * them. Each lookup runs in order inside one labeled block. The first lookup that returns null
 * breaks out, and the tail throws a NullPointerException naming that view's resource. Unlike
 * AddPlaylistDialogBinding, every found view is stored in a field, and there is no separate
 * rootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class OfflineMoreDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final LinearLayoutCompat closeLayout;

    
    @NonNull
    public final LinearLayoutCompat deleteLayout;

    
    @NonNull
    public final LinearLayoutCompat detailLayout;

    
    @NonNull
    public final AppCompatImageView musicIcon;

    
    @NonNull
    public final AppCompatTextView musicSubtitle;

    
    @NonNull
    public final AppCompatTextView musicTitle;

    /**
     * All six child views are stored. Callers using the constructor directly must supply the three
     * LinearLayoutCompat rows in this order, because the compiler cannot tell them apart.
     */
    public OfflineMoreDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat 
        closeLayout, @NonNull LinearLayoutCompat 
        deleteLayout, @NonNull LinearLayoutCompat 
        detailLayout, @NonNull AppCompatImageView 
        musicIcon, @NonNull AppCompatTextView 
        musicSubtitle, @NonNull AppCompatTextView 
        musicTitle) {
        this.root = rootView;
        
        this.closeLayout = closeLayout;
        this.deleteLayout = deleteLayout;
        this.detailLayout = detailLayout;
        this.musicIcon = musicIcon;
        this.musicSubtitle = musicSubtitle;
        this.musicTitle = musicTitle;
    }

    @NonNull
    public static OfflineMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the detached layout root,
        // and attaching it is left to the caller.
        View rootView = inflater.inflate(R.layout.dialog_offline_more, null, false);
        // Primed with the first ID so that a failure on the very first lookup reports
        // close_layout.
        int _id = R.id.close_layout;
        // Left with _id set to the first view that could not be found.
        missingId: {
            LinearLayoutCompat closeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.close_layout);
            if (closeLayout == null) {
                break missingId;
            }

            // Updated before the lookup, so a break from here reports delete_layout rather than
            // the previous ID.
            _id = R.id.delete_layout;
            
            LinearLayoutCompat deleteLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.delete_layout);
            if (deleteLayout == null) {
                break missingId;
            }

            _id = R.id.detail_layout;
            
            LinearLayoutCompat detailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.detail_layout);
            if (detailLayout == null) {
                break missingId;
            }

            _id = R.id.music_icon;
            
            AppCompatImageView musicIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.music_icon);
            if (musicIcon == null) {
                break missingId;
            }

            _id = R.id.music_subtitle;
            
            AppCompatTextView musicSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.music_subtitle);
            if (musicSubtitle == null) {
                break missingId;
            }

            _id = R.id.music_title;
            
            AppCompatTextView musicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.music_title);
            if (musicTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Another root type would
            // throw ClassCastException here, even though all the lookups passed.
            return new OfflineMoreDialogBinding((ConstraintLayout) rootView,
                    closeLayout,
                    deleteLayout,
                    detailLayout,
                    musicIcon,
                    musicSubtitle,
                    musicTitle);
        }
        // Example: with close_layout and delete_layout present but detail_layout missing, _id
        // holds R.id.detail_layout at the break, and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
