/*
 * Shows each String item as one text label inside a FrameLayout cell. onCreateViewHolder inflates
 * layout_title_text, finds the label by id, wraps it in a FrameTextBinding held by a
 * BindingViewHolder, and stores that binding in titleBinding. onBindViewHolder casts the item at
 * the position to String and sets it on the label.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import app.download.ui.BindingViewHolder;
import app.ui.binding.FrameTextBinding;
import app.ui2.ItemListAdapter;
import androidx.viewbinding.ViewBindings;

public class TitleTextAdapter extends ItemListAdapter {
    /**
     * Reassigned on every onCreateViewHolder, so it points at the views of the holder that was
     * created most recently; it is null until the first holder exists.
     */
    public FrameTextBinding titleBinding;

    public TitleTextAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated without a parent, so the root's layout attributes are not applied from the
        // list.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_title_text, null,false);
        FrameLayout rootView = (FrameLayout) view;
        // The label id comes from sg.bigo.ads.R; if the layout has no view with that id, creation
        // stops with a NullPointerException naming it.
        TextView label = (TextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(sg.bigo.ads.R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        titleBinding = new FrameTextBinding(rootView, rootView, label);
        return new BindingViewHolder(titleBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Items must be Strings; any other type throws ClassCastException here.
        String item = (String) items.get(position);
        bindingViewHolder.binding.label.setText(item);
    }
}
