/*
 * Binds a ScrollView screen with a nested HeaderBarBinding, three text views, three
 * LinearLayoutCompat containers and a RecyclerView. Some of these also get a second, descriptive
 * field name, so the same object can be reached either by its numbered name or by its role.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding
{
    @NonNull public final ScrollView root;
    @NonNull public final HeaderBarBinding emptyState;
    @NonNull public final AppCompatTextView text1;
    @NonNull public final AppCompatTextView text2;
    @NonNull public final AppCompatTextView text3;
    @NonNull public final LinearLayoutCompat container1;
    @NonNull public final LinearLayoutCompat container2;
    @NonNull public final LinearLayoutCompat container3;
    @NonNull public final RecyclerView recyclerView;
    /**
     * headerLayout is the same HeaderBarBinding object as emptyState.
     */
    @NonNull public final HeaderBarBinding headerLayout;
    /**
     * likedContainer and likedCountText alias container1 and text1, and offlineContainer and
     * offlineCountText alias container3 and text3. container2 and text2 have no second name, so
     * they are reached only through their numbered fields.
     */
    @NonNull public final LinearLayoutCompat likedContainer;
    @NonNull public final AppCompatTextView likedCountText;
    @NonNull public final LinearLayoutCompat offlineContainer;
    @NonNull public final AppCompatTextView offlineCountText;

    /**
     * The text views and containers are positional. Passing them in another order still compiles
     * but quietly moves the liked and offline aliases onto different views.
     */
    public ScrollListBinding(
        @NonNull ScrollView root,
        @NonNull HeaderBarBinding emptyState,
        @NonNull AppCompatTextView text1,
        @NonNull AppCompatTextView text2,
        @NonNull AppCompatTextView text3,
        @NonNull LinearLayoutCompat container1,
        @NonNull LinearLayoutCompat container2,
        @NonNull LinearLayoutCompat container3,
        @NonNull RecyclerView recyclerView)
    {
        this.root = root;
        this.emptyState = emptyState;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.recyclerView = recyclerView;
        this.headerLayout = emptyState;
        this.likedContainer = container1;
        this.likedCountText = text1;
        this.offlineContainer = container3;
        this.offlineCountText = text3;
    }


}
