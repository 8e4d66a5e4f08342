/*
 * Gathers items into a caller-supplied list through one Consumer type whose kind code, fixed at
 * construction, picks how each accepted object is handled. Depending on the kind, accept casts the
 * object and then adds it as one element, adds every element of a list, or passes the list and the
 * object to a static method on a parser or DI class. Several collectors can share one list, each
 * adding in its own way.
 */
package app.ads.vast;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

/** One consumer class shared by several call sites; kind selects the behaviour. */
public final class VastErrorCollector implements Consumer {
    /**
     * Selects the branch in accept. Values 0 to 19 have their own cases, and every other value,
     * negatives included, falls to the WrapperParser call.
     */
    public final int kind;
    /**
     * The caller's list, held by reference rather than copied, so the caller sees every addition
     * directly.
     */
    public final List errors;

    public VastErrorCollector(List list, int i) {
        this.kind = i;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        // Each cast must match the kind, or a ClassCastException is thrown before the list is
        // touched.
        switch (this.kind) {
            case 0:
                DiOMLayer.ᐔ(this.errors, (DiRegistry) obj);
                return;
            case 1:
                CompanionAdsParser.ሸ(this.errors, (Exception) obj);
                return;
            case 2:
                CompanionParser.ሸ(this.errors, (Exception) obj);
                return;
            case 3:
                this.errors.add((ParseError) obj);
                return;
            case 4:
                this.errors.add((ParseError) obj);
                return;
            case 5:
                CreativeParser.ᐔ(this.errors, (Exception) obj);
                return;
            case 6:
                // List kinds add each element in order, and an empty list leaves errors unchanged.
                this.errors.addAll((List) obj);
                return;
            case 7:
                this.errors.add((ParseError) obj);
                return;
            case 8:
                IconParser.ᓩ(this.errors, (Exception) obj);
                return;
            case 9:
                // Kind 9 is the only branch that adds a String directly rather than a ParseError
                // or a list.
                this.errors.add((String) obj);
                return;
            case 10:
                InLineParser.ϝ(this.errors, (Exception) obj);
                return;
            case 11:
                this.errors.addAll((List) obj);
                return;
            case 12:
                this.errors.add((ParseError) obj);
                return;
            case 13:
                this.errors.addAll((List) obj);
                return;
            case 14:
                this.errors.addAll((List) obj);
                return;
            case 15:
                this.errors.add((ParseError) obj);
                return;
            case 16:
                this.errors.add((ParseError) obj);
                return;
            case 17:
                this.errors.addAll((List) obj);
                return;
            case 18:
                this.errors.add((ParseError) obj);
                return;
            case 19:
                ViewableImpressionParser.ሸ(this.errors, (Exception) obj);
                return;
            default:
                WrapperParser.ሸ(this.errors, (Exception) obj);
                return;
        }
    }
}
