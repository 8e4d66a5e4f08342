/*
 * Abstract base for a menu shown as a list in a popup. It answers item clicks by forwarding the
 * clicked item to the data adapter's ર field through ᘚ. It also provides static helpers that
 * decide icon spacing and measure the widest item. The three interface callbacks do nothing, and
 * subclasses supply the popup configuration through the abstract setters.
 */
package widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.u1238_2;
import androidx.appcompat.view.menu.u13fd_2;
import androidx.appcompat.view.menu.u2a8_2;
import androidx.appcompat.view.menu.u52a_2;
import androidx.appcompat.view.menu.u808_2;

/**
 * Base for a menu shown as a list in a popup window.
 */
public abstract class MenuPopupPresenter implements MenuPopup, u808_2, android.widget.AdapterView.OnItemClickListener {

    /**
     * Neither read nor written within this class.
     */
    public Rect bounds;

    /**
     * Does nothing with the context or menu.
     */
    @Override
    public void ᏽ(@NonNull Context context, @Nullable u2a8_2 menu) {

    }

    /**
     * Always returns false and ignores both arguments.
     */
    @Override
    public boolean ᓩ(u2a8_2 menu, u13fd_2 item) {
        return false;
    }

    /**
     * Always returns false and ignores both arguments.
     */
    @Override
    public boolean ඪ(u2a8_2 menu, u13fd_2 item) {
        return false;
    }

    /**
     * Returns whether any visible item of the menu has an icon.
     */
    public static boolean shouldPreserveIconSpacing(u2a8_2 menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem childItem = menu.getItem(i);
            // Hidden items are skipped, so an empty menu or one whose icons are all on hidden
            // items returns false.
            if (childItem.isVisible() && childItem.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures the widest item of the menu adapter, capped at the given maximum width.
     *
     * @param adapter      the menu adapter to measure
     * @param parent       not used
     * @param context      the context for the temporary item parent
     * @param maxWidth     the maximum width
     * @return the measured width
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context,
                                   int maxWidth) {
        // Unspecified specs let each item report its natural size, with no limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The adapter must be a u1238_2, or this cast throws ClassCastException.
        final u1238_2 menuAdapter = (u1238_2) adapter;
        final int count = menuAdapter.getCount();
        int maxContentWidth = 0;

        FrameLayout itemParent = null;
        View itemView = null;
        int itemType = 0;

        final int widthLimit = maxWidth;

        for (int i = 0; i < count; i++) {
            final int positionType = menuAdapter.getItemViewType(i);
            // Item views are reused only between items of the same view type. For types 0, 0, 1,
            // the third item gets a null view and is inflated fresh.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // Created once and only when there is at least one item, so the parent argument is
            // never used.
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            itemView = menuAdapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            // Stops at the cap. With maxWidth 300 and widths 120 then 350, it returns 300 without
            // measuring the rest; widths 120 then 200 give 200, and an empty adapter gives 0.
            if (itemWidth >= widthLimit) {
                return widthLimit;
            } else if (itemWidth > maxContentWidth) {
                maxContentWidth = itemWidth;
            }
        }

        return maxContentWidth;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        u1238_2 dataAdapter;
        // When the list has headers or footers its adapter is a HeaderViewListAdapter, so the data
        // adapter is the wrapped one.
        if (adapter instanceof HeaderViewListAdapter) {
            final HeaderViewListAdapter hadapter = (HeaderViewListAdapter) adapter;
            dataAdapter = (u1238_2) hadapter.getWrappedAdapter();
        } else {
            dataAdapter = (u1238_2) adapter;
        }
        // The item comes from the outer adapter, because the click position counts header rows.
        MenuItem item = (MenuItem) adapter.getItem(position);
        // The third argument is 4 when this presenter is also a u52a_2, and 0 otherwise.
        dataAdapter.ર.ᘚ(item, this, this instanceof u52a_2 ? 4 : 0);
    }

    /**
     * Subclasses implement these setters to configure the popup they create.
     */
    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setAnimationsEnabled(boolean enable);

    public abstract void setAnchorView(View anchorView);

    public abstract void setHorizontalOffset(int offsetX);

    public abstract void setVerticalOffset(int offsetY);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setMenu(u2a8_2 menu);
}
