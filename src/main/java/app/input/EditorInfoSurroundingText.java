/*
 * Stores the text around an editor's initial selection in an EditorInfo for input methods. Before
 * API 30, setInitialSurroundingText checks and trims the text, and putSurroundingText writes it to
 * the extras with selection offsets relative to that text. Password fields and selections outside
 * the text store null with offsets 0, 0, and isSurrogateAt keeps a trimmed window from splitting a
 * surrogate pair.
 */
package app.input;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Helper to set the initial surrounding text of an EditorInfo: uses
 * EditorInfo#setInitialSurroundingSubText from API 30 on and the extras bundle below.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoSurroundingText {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public static void setInitialSurroundingText(@NonNull EditorInfo editorInfo, @NonNull CharSequence charSequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            // Offset 0 tells the platform that the passed text begins at the start of the editor's
            // content.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        } else {
            Objects.requireNonNull(charSequence);
            if (sdkInt >= 30) {
                editorInfo.setInitialSurroundingSubText(charSequence, 0);
            } else {
                int selStart = editorInfo.initialSelStart;
                int selEnd = editorInfo.initialSelEnd;
                int selLeftEdge;
                // The selection ends may come in either order; for example, start 10 and end 4
                // give left edge 4 and right edge 10.
                if (selStart > selEnd) {
                    selLeftEdge = selEnd;
                } else {
                    selLeftEdge = selStart;
                }
                int selRightEdge;
                if (selStart > selEnd) {
                    selRightEdge = selStart;
                } else {
                    selRightEdge = selEnd;
                }
                int length = charSequence.length();
                // A negative edge, or one past the end of the text, can't be placed in the text,
                // so null text is stored instead.
                if (selLeftEdge >= 0 && selRightEdge <= length) {
                    // Password fields (text, web and number passwords) get no surrounding text
                    int variation = editorInfo.inputType & 0xfff;
                    boolean isPassword = variation == 129 || variation == 225 || variation == 18;
                    if (isPassword) {
                        putSurroundingText(editorInfo, null, 0, 0);
                    } else if (length <= 2048) {
                        // Texts of up to 2048 chars are stored whole, with the selection
                        // unchanged.
                        putSurroundingText(editorInfo, charSequence, selLeftEdge, selRightEdge);
                    } else {
                        // Keep at most 2048 chars around the selection; selections over 1024 chars are left out
                        int selectionRange = selRightEdge - selLeftEdge;
                        int selLength;
                        if (selectionRange > 1024) {
                            selLength = 0;
                        } else {
                            selLength = selectionRange;
                        }
                        int textAfterSelection = charSequence.length() - selRightEdge;
                        int budget = 2048 - selLength;
                        // The left side may use at most 80% of the budget, and the right side
                        // takes what remains. For example, with length 5000 and selection
                        // 3000..3010: budget 2038, left cap 1630, right 408, left 1630, window
                        // 1370..3418, stored selection 1630..1640.
                        int rightPortionLen = Math.min(textAfterSelection,
                                budget - Math.min(selLeftEdge, (int) (budget * 0.8)));
                        int leftPortionLen = Math.min(selLeftEdge, budget - rightPortionLen);
                        int windowStart = selLeftEdge - leftPortionLen;
                        // Don't break a surrogate pair at either end
                        if (isSurrogateAt(charSequence, windowStart, 0)) {
                            // A low surrogate at windowStart means its high half lies just outside
                            // the window, so the window starts one char later.
                            windowStart++;
                            leftPortionLen--;
                        }
                        if (isSurrogateAt(charSequence, selRightEdge + rightPortionLen - 1, 1)) {
                            // A high surrogate as the last kept char would lose its low half, so
                            // the right side shrinks by one.
                            rightPortionLen--;
                        }
                        int resultLength = leftPortionLen + selLength + rightPortionLen;
                        // When the selection is dropped, the two sides are joined around it and
                        // the stored selection collapses to a cursor at leftPortionLen. Otherwise
                        // one slice of resultLength chars is taken.
                        CharSequence surroundingSubText = selLength != selectionRange
                                ? TextUtils.concat(charSequence.subSequence(windowStart, windowStart + leftPortionLen),
                                charSequence.subSequence(selRightEdge, rightPortionLen + selRightEdge))
                                : charSequence.subSequence(windowStart, resultLength + windowStart);
                        int subSelStart = leftPortionLen;
                        putSurroundingText(editorInfo, surroundingSubText, subSelStart, selLength + subSelStart);
                    }
                } else {
                    putSurroundingText(editorInfo, null, 0, 0);
                }
            }
        }
    }

    public static void putSurroundingText(EditorInfo editorInfo, CharSequence surroundingText,
                                          int initialSelStart, int initialSelEnd) {
        // Extras are created on demand, and any entries already in them are kept.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copying into a SpannableStringBuilder keeps the spans and detaches the stored text from
        // later edits to the caller's sequence.
        SpannableStringBuilder content = surroundingText != null
                ? new SpannableStringBuilder(surroundingText)
                : null;
        // These are the extras keys that androidx EditorInfoCompat uses for surrounding text and
        // the selection.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", content);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", initialSelStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", initialSelEnd);
    }

    /** Type 0 checks for a low surrogate, type 1 for a high surrogate. */
    public static boolean isSurrogateAt(CharSequence text, int index, int type) {
        // Any type other than 0 or 1 returns false without reading the text.
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return Character.isHighSurrogate(text.charAt(index));
        }
        return Character.isLowSurrogate(text.charAt(index));
    }
}
