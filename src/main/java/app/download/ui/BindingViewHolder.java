/*
 * Recycler view holder that keeps a FrameTextBinding and uses its leftFrame view as the row's item
 * view.
 */
package app.download.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameTextBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public FrameTextBinding binding;

    public BindingViewHolder(@NonNull FrameTextBinding binding) {
        super(binding.leftFrame);
        this.binding = binding;
    }
}
