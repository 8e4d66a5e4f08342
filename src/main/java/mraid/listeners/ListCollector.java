/*
 * A Consumer that feeds values into a list it was given, where the kind chosen at construction
 * decides how each value is handled. Most kinds append: some add the value as a single element,
 * and others add every element of a value that is itself a List. Kinds 0, 3, 18, 20 and 22 instead
 * pass the list and the value to a static method on another class.
 */
package mraid.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ListCollector implements Consumer {

    /**
     * Fixed at construction. It selects the branch in accept for every value.
     */
    public final int kind;
    /**
     * Held by reference, not copied, so each add lands in the caller's own list. accept does no
     * locking of its own.
     */
    public final List results;

    public ListCollector(List results, int kind) {
        this.kind = kind;
        this.results = results;
    }

    @Override
    public void accept(Object value) {
        // Each cast checks the runtime type, so a value of the wrong type for the kind throws
        // ClassCastException before the list changes. Any kind outside 0 to 23 falls to the
        // default and is treated as a List to append.
        switch (this.kind) {
            // Passes the list and the value, cast to MraidInteractor.Callback, to a static
            // MraidInteractor method.
            case 0:
                MraidInteractor.ϝ(this.results, (MraidInteractor.Callback) value);
                return;
            // Adds the elements, not the List itself; for example, a value holding two items grows
            // the list by two.
            case 1:
                this.results.addAll((List) value);
                return;
            case 2:
                this.results.addAll((List) value);
                return;
            // Passes the list and the value as an Exception to a static CategoryParser method
            // instead of adding it directly.
            case 3:
                CategoryParser.ᐔ(this.results, (Exception) value);
                return;
            // Adds the ParseError as one element.
            case 4:
                this.results.add((ParseError) value);
                return;
            case 5:
                // Adds the VastBeacon as one element.
                this.results.add((VastBeacon) value);
                return;
            case 6:
                this.results.addAll((List) value);
                return;
            case 7:
                this.results.add((ParseError) value);
                return;
            case 8:
                this.results.addAll((List) value);
                return;
            case 9:
                this.results.add((ParseError) value);
                return;
            case 10:
                this.results.add((ParseError) value);
                return;
            case 11:
                this.results.addAll((List) value);
                return;
            case 12:
                this.results.add((ParseError) value);
                return;
            case 13:
                this.results.add((ParseError) value);
                return;
            // Only this kind adds a String directly.
            case 14:
                this.results.add((String) value);
                return;
            case 15:
                this.results.addAll((List) value);
                return;
            case 16:
                this.results.addAll((List) value);
                return;
            case 17:
                this.results.addAll((List) value);
                return;
            // Passes the list and an Exception to a static JavaScriptResourceParser method.
            case 18:
                JavaScriptResourceParser.ᐔ(this.results, (Exception) value);
                return;
            case 19:
                this.results.add((ParseError) value);
                return;
            // Passes the list and a String to a static VastTreeParser method.
            case 20:
                VastTreeParser.ඪ(this.results, (String) value);
                return;
            case 21:
                this.results.addAll((List) value);
                return;
            // Passes the list and an Exception to a static ViewableImpressionParser method.
            case 22:
                ViewableImpressionParser.Ԫ(this.results, (Exception) value);
                return;
            case 23:
                this.results.add((VastBeacon) value);
                return;
            default:
                this.results.addAll((List) value);
                return;
        }
    }
}
