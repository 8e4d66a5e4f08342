/*
 * Shows search suggestion strings, coloring the start of each suggestion by the length of the
 * typed keyword. keyword is a public field that the caller sets; it is read on every bind, so
 * changing it affects rows as they are rebound. onCreateViewHolder inflates search_suggestion_cell
 * and wraps its single text view in an ItemTextBinding held by a ClickableItemHolderD.
 */
package app.music.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.download.ui.ClickableItemHolderD;
import app.support.StringUtils;
import app.ui.binding.ItemTextBinding;
import app.ui2.ItemListAdapter;
import text.LogMessageBuilder;
import androidx.viewbinding.ViewBindings;

public class SearchSuggestionAdapter extends ItemListAdapter {
    /**
     * The text typed by the user; null or empty turns off highlighting and shows each suggestion
     * as plain text.
     */
    public String keyword;

    public SearchSuggestionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated with no parent, so layout attributes on the cell's root are not applied from
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.search_suggestion_cell, null,false);
        AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.search_suggsition_content);
        if (content == null) {
            String resourceName = view.getResources().getResourceName(R.id.search_suggsition_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cell root must be a LinearLayout for this cast to succeed.
        ItemTextBinding itemSingleTextBinding = new ItemTextBinding((LinearLayout) view, content);
        return new ClickableItemHolderD(itemSingleTextBinding, dataHelper, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClickableItemHolderD holder1 = (ClickableItemHolderD) holder;
        String item = (String) items.get(position);
        String key = keyword;
        Objects.requireNonNull(holder1);
        if (StringUtils.isNullOrEmpty(key)) {
            holder1.binding.content.setText(item);
        } else if (item.length() >= key.length()) {
            // highlight the part of the suggestion that matches the typed keyword
            StringBuilder builder = LogMessageBuilder.start("<font color='#5aeeee'>").append(Html.escapeHtml(item.substring(0, key.length())))
                    .append("</font>").append(Html.escapeHtml(item.substring(key.length())));
            // The split is by length only: the first key.length() characters are colored and the
            // rest stays plain. For example, keyword "ab" and item "abcd" give a colored "ab"
            // followed by "cd". Both parts are HTML-escaped before the markup is parsed with flags
            // 0.
            holder1.binding.content.setText(Html.fromHtml(builder.toString(), 0));
        } else {
            // A suggestion shorter than the keyword is shown plain, because substring(0,
            // key.length()) would throw StringIndexOutOfBoundsException.
            holder1.binding.content.setText(item);
        }
    }
}
