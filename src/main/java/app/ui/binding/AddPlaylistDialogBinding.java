/*
 * Inflates the add-playlist dialog layout, looks up its required child views by ID and hands them
 * to the constructor, which keeps some of them as public final fields. The lookups run in a fixed
 * order inside one labeled block. The first lookup that returns null breaks out, and the shared
 * tail turns the last ID tried into a resource name and throws. The constructor can also be called
 * directly with views the caller has already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class AddPlaylistDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView iconImage;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    @NonNull
    public final AppCompatEditText contentEdit;

    
    @NonNull
    public final AppCompatTextView confirmText;
    /**
     * Same object as root; both fields are set from the constructor's rootView argument.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * contentLayout and mainContent are accepted but not stored, yet inflate still requires both
     * views to exist before it gets here.
     */
    public AddPlaylistDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat 
        contentLayout, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView 
        titleText, @NonNull AppCompatEditText 
        contentEdit, @NonNull AppCompatTextView 
        confirmText, @NonNull ConstraintLayout 
        mainContent) {
        this.root = rootView;
        
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.confirmText = confirmText;
        this.rootView = rootView;
    }

    @NonNull
    public static AddPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own root and is
        // not added to any hierarchy, so the caller must attach it.
        View rootView = inflater.inflate(R.layout.dialog_add_playlist, null, false);
        // Primed with the first ID so that a failure on the very first lookup reports that view.
        int _id = com.alex.max.R.id.content;
        // Left with _id set to the first view that could not be found.
        missingId: {
            // findChildViewById searches rootView's descendants and returns null when nothing
            // matches. The cast throws ClassCastException if a view with this ID exists but has
            // another type.
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, com.alex.max.R.id.content);
            if (content == null) {
                break missingId;
            }

            _id = R.id.dialog_cancel;
            
            AppCompatImageView dialogCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_cancel);
            if (dialogCancel == null) {
                break missingId;
            }

            _id = R.id.dialog_confirm;
            
            AppCompatTextView dialogConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_confirm);
            if (dialogConfirm == null) {
                break missingId;
            }

            _id = R.id.dialog_content;
            
            AppCompatEditText dialogContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.dialog_content);
            if (dialogContent == null) {
                break missingId;
            }

            _id = R.id.dialog_title;
            
            AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title);
            if (dialogTitle == null) {
                break missingId;
            }

            _id = R.id.main_content;
            
            ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
            if (mainContent == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The views are passed by position, so
            // the constructor's parameter list decides which field each one lands in. The cast
            // assumes the layout's root is a ConstraintLayout.
            return new AddPlaylistDialogBinding((ConstraintLayout) rootView,
                    content,
                    dialogCancel,
                    dialogConfirm,
                    dialogContent,
                    dialogTitle,
                    mainContent);
        }
        // Example: if dialog_content is absent, the three earlier lookups succeeded and _id was
        // last set to R.id.dialog_content, so the message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
