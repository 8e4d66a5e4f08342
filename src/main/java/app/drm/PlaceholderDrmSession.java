package app.drm;

import androidx.annotation.Nullable;

import app.crypto.CryptoConfig;
import app.media.bootstrap.DrmSchemes;

import java.util.UUID;

/**
 * A session that only reports a stored error. acquire and release do nothing, so repeated or
 * unbalanced calls have no effect.
 */
public final class PlaceholderDrmSession implements BillingStateListener {
    public final BillingStateListener.ErrorInfo error;

    public PlaceholderDrmSession(BillingStateListener.ErrorInfo error) {
        this.error = error;
    }

    @Override
    @Nullable
    public BillingStateListener.ErrorInfo getError() {
        // May return null, since the constructor accepts any error.
        return this.error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return DrmSchemes.SCHEME_UUID;
    }

    @Override // app.drm.BillingStateListener
    public final void acquire(@Nullable FrameSink.TaskArgs taskArgs) {
    }

    @Override
    @Nullable
    public CryptoConfig getCryptoConfig() {
        // No crypto config is ever offered.
        return null;
    }

    @Override
    public int getState() {
        // The state is fixed at 1 and never changes.
        return 1;
    }

    @Override // app.drm.BillingStateListener
    public final void release(@Nullable FrameSink.TaskArgs taskArgs) {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }
}
