/*
 * Opens a detail screen for a tapped row: onItemClick takes the tapped set from the owning
 * fragment's adapter, packs it with the fragment's section number under the keys
 * VerifyContentFragment.onCreate reads, and asks the hosting VerifyActivity to add that fragment.
 */
package app.verify.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

import app.callback4.ItemClickCallback;

public class ContentOpenListener implements ItemClickCallback {

    public final MusicListFragment sectionFragment;
    public ContentOpenListener(MusicListFragment f) {
        this.sectionFragment = f;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        Fragment content = new VerifyContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("section_number", sectionFragment.sectionNumber);
        // The position must be a valid index into the adapter's items, or get throws.
        bundle.putParcelable("music_data", sectionFragment.musicAdapter.items.get(position));
        content.setArguments(bundle);
        VerifyActivity activity = (VerifyActivity) sectionFragment.getActivity();
        activity.addFragment(content, true, "VerifyContentSubFragment");
    }



}
