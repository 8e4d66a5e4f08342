/*
 * Fits a VAST companion ad to the device screen and hands it to a view. prepare turns the
 * scenario's width and height into pixels and shrinks them to fit the screen. It then asks the
 * converter for a URI at that pixel size. It either loads and sizes the view or reports a loading
 * error through the callback.
 */
package app.vast.companion;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CompanionPreparer implements VastElementPresentationManager {

    @NonNull
    public final VastCompanionScenario scenario;
    @NonNull
    public final VastScenarioResourceDataConverter converter;

    /**
     * The logger is only null-checked and is not kept; the scenario and converter are required and
     * stored for use by prepare.
     */
    public CompanionPreparer(
            @NonNull Logger logger,
            @NonNull VastCompanionScenario companion,
            @NonNull VastScenarioResourceDataConverter converter) {
        Objects.requireNonNull(logger);
        this.scenario = Objects.requireNonNull(companion);
        this.converter = Objects.requireNonNull(converter);
    }

    @Override
    public void prepare(@NonNull VastElementView view, @NonNull Consumer<VastElementException> errorConsumer) {
    	VastCompanionScenario companion = this.scenario;
        // The metrics come from Resources.getSystem(), so they describe the whole display, not the
        // view's own window or configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidthPx = displayMetrics.widthPixels;
        int screenHeightPx = displayMetrics.heightPixels;
        float density = displayMetrics.density;

        float companionWidth = UIUtils.dpToPx(UIUtils.getNormalizedSize(companion.width), density);
        float companionHeight = UIUtils.dpToPx(UIUtils.getNormalizedSize(companion.height), density);

        // A zero or negative size falls back to the full screen on that axis only, so a companion
        // with no width but a real height becomes screen-wide at its given height.
        if (companionWidth <= 0) companionWidth = screenWidthPx;
        if (companionHeight <= 0) companionHeight = screenHeightPx;

        // Scale down to fit the screen while keeping the aspect ratio.
        if (companionWidth > screenWidthPx) {
            companionHeight = companionHeight / companionWidth * screenWidthPx;
            companionWidth = screenWidthPx;
        }
        // This runs after the width step, so a size that is still too tall is scaled again. On a
        // 1080x1920 screen, 1440x960 px becomes 1080x720 at the width step. 900x2400 px skips that
        // step and becomes 720x1920 here.
        if (companionHeight > screenHeightPx) {
            companionWidth = companionWidth / companionHeight * screenHeightPx;
            companionHeight = screenHeightPx;
        }

        // Casting to int drops the fractions and rounds down, so the final size never exceeds the
        // screen.
        Size adjustedSize = new Size((int) companionWidth, (int) companionHeight);

        VastScenarioResourceData companionResource = companion.resourceData;

        // The converter picks a resource for this exact pixel size; an empty result means the
        // companion resource could not be converted.
        String companionUri = this.converter.getUriFromResources(companionResource, adjustedSize.width, adjustedSize.height);
        if (TextUtils.isEmpty(companionUri)) {
            errorConsumer.accept(new VastElementLoadingException(
                    String.format("Error while preparing Companion. Unable to convert Companion resource: %s", companionResource)));
        } else {
            // The view is loaded before it is sized. On the error path neither call is made, so
            // the view is left as it was.
            view.load(companionUri);
            view.setSize(adjustedSize.width, adjustedSize.height);
        }
    }
}
