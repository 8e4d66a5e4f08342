/*
 * Hosts one ad container inside a RecyclerView list and asks AdManager for a page banner whenever
 * that container is empty. A NativeAdLoadCallback built with this adapter later fills
 * binding.second, which is the same FrameLayout as binding.first.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FramePairBinding;
import app.ui2.ItemListAdapter;

import com.weezerlite.and.R;

import java.util.Objects;

public class NativeAdAdapter extends ItemListAdapter {
    /**
     * Replaced on every onCreateViewHolder, so it refers to the most recently created container.
     */
    public FramePairBinding binding;
    public NativeAdAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_big_native_container, parent, false);
        Objects.requireNonNull(view, "rootView");
        FrameLayout layout = (FrameLayout) view;
        binding = new FramePairBinding(layout, layout);
        loadAd();
        return new RecyclerView.ViewHolder(binding.first) {};
    }

    public void loadAd() {
        // A non-empty container already holds an ad, so no new request is made.
        if (binding!=null && binding.second.getChildCount()==0){
            AdManager.getInstance().loadPageBanner(
               new NativeAdLoadCallback(NativeAdAdapter.this)
           );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rebinding sends a new request only if the container has been emptied.
        if (binding!=null && binding.second.getChildCount()==0){
            AdManager.getInstance().loadPageBanner(
                    new NativeAdLoadCallback(NativeAdAdapter.this)
            );
        }
    }


    @Override
    public void addItem(Object object) {
        // Only the first item is accepted; later calls are ignored while the list is non-empty.
        if (items.size()==0){
            super.addItem(object);
        }

    }
}
