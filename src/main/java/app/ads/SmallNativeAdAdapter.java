/*
 * Supplies a RecyclerView with a single small ad container and nothing else. Unlike the large
 * adapter, it never requests or inserts an ad itself, and binding a view does nothing; it only
 * exposes the container through binding.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FramePairBinding2;
import app.ui2.ItemListAdapter;

import com.weezerlite.and.R;

import java.util.Objects;

public class SmallNativeAdAdapter extends ItemListAdapter {

    /**
     * Replaced on each onCreateViewHolder, so it points at the latest container.
     */
    public FramePairBinding2 binding;
    
    public SmallNativeAdAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_small_native_container, parent, false);
        Objects.requireNonNull(view, "rootView");
        FrameLayout layout = (FrameLayout) view;
        binding = new FramePairBinding2(layout, layout);

        return new RecyclerView.ViewHolder(binding.root) {};
    }

    @Override
    public int getItemCount() {
        // Fixed at one, whatever the items are.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    
}
