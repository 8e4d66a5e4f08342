package app.verify.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.weezerlite.and.R;

public class TabPagerAdapter extends androidx.fragment.app.u47b_2 {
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
        // position must be 0 to 3; getCount has to match TAB_TITLES.length or this lookup throws
        // ArrayIndexOutOfBoundsException.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
