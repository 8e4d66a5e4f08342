/*
 * Keeps the search fragment's clear button and suggestions in step with the query text.
 * beforeTextChanged saves the pre-edit text in the fragment's unusedText, and afterTextChanged
 * compares the result against it. Suggestions are requested only for non-empty text that differs
 * from before the edit.
 */
package ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import text.LogMessageBuilder;
import app.support.StringUtils;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment owner;

    public SearchTextWatcher(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        Log.i("Search", LogMessageBuilder.create("afterTextChanged ").append(s.toString()).toString());
        // Empty text hides the clear button and requests no suggestions.
        if (StringUtils.isNullOrEmpty(s.toString())) {
            owner.binding.clearButton.setVisibility(View.GONE);
        }
        else {
            owner.binding.clearButton.setVisibility(View.VISIBLE);
            // An edit that leaves the text unchanged, such as replacing "abc" with "abc", shows no
            // suggestions.
            if (!s.toString().equals(owner.unusedText)) {
                owner.showSuggestions();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Must run before afterTextChanged, which reads this saved value.
        owner.unusedText = String.valueOf(s);
        Log.i("Search", LogMessageBuilder.create("beforeTextChanged ").append(owner.unusedText).toString());
    }
}
