/*
 * Supplies four pages to a FragmentPagerAdapter. Each page is a new MusicListFragment whose title
 * is looked up from TAB_TITLES by position.
 */
package app.verify.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weezerlite.and.R;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3, R.string.tab_text_4
    };
    public final Context context;

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Valid positions are 0 to 3. Any other index throws ArrayIndexOutOfBoundsException.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public Fragment getItem(int position) {
        // One music list a tab; MusicListFragment reads its section (1 to 4) from the arguments.
        Fragment fragment = new MusicListFragment();
        Bundle args = new Bundle();
        // Example: position 0 becomes section 1, and position 3 becomes section 4.
        args.putInt("section_number", position + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at four to match the TAB_TITLES entries. Changing one without the other breaks
        // getPageTitle or leaves tabs unused.
        return 4;
    }
}
