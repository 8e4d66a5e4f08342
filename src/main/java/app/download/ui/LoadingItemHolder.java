/*
 * Plain view holder for a loading row backed by an ExpandableTextBinding; it sets up no listeners
 * and only keeps the binding and the context.
 */
package app.download.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExpandableTextBinding;

public class LoadingItemHolder extends RecyclerView.ViewHolder{
    public Context context;
    public ExpandableTextBinding binding;

    public LoadingItemHolder(@NonNull ExpandableTextBinding binding, Context context){
        super(binding.root);
        this.context = context;
        this.binding = binding;
    }

}
