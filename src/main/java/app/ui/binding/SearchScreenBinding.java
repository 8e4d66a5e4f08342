/*
 * Holds the search screen's views as public final fields set once by the constructor: a nested app
 * bar content binding, the results list and the search field.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchScreenBinding {
    @NonNull
    public final CoordinatorLayout root;

    
    @NonNull
    public final IconRowBinding appBarContent;

    
    @NonNull
    public final RecyclerView recyclerView;

    
    @NonNull
    public final AppCompatEditText searchEdit;

    /**
     * appBar is accepted but not stored, so the AppBarLayout itself is not reachable from this
     * binding. Only appBarContent, passed as a separate argument, is kept.
     */
    public SearchScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout 
        appBar, @NonNull IconRowBinding 
        appBarContent, @NonNull RecyclerView 
        recyclerView, @NonNull AppCompatEditText 
        searchEdit) {
        this.root = rootView;
        
        this.appBarContent = appBarContent;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
    }
}
