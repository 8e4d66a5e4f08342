/*
 * Stands in for a DRM session by holding a supplied exception and answering every query with a
 * fixed value. It reports the nil scheme UUID and state 1, which DrmSession defines as
 * STATE_ERROR. It returns null or false from the remaining queries. Acquire and release do
 * nothing, so callers can hold it without any lifecycle.
 */
package app.drm;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Map;
import java.util.UUID;

public final class PlaceholderDrmSession implements DrmSession {
    public final DrmSession.DrmSessionException error;

    public PlaceholderDrmSession(DrmSession.DrmSessionException error) {
        this.error = error;
    }

    @Override
    @Nullable
    public DrmSession.DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return C.UUID_NIL;
    }

    /**
     * No-op: no reference count is kept, so acquire and release may be called any number of times,
     * in any order.
     */
    @Override // com.google.android.exoplayer2.drm.DrmSession
    public final void acquire(@Nullable DrmSessionEventListener.EventDispatcher taskArgs) {
    }

    @Override
    @Nullable
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override // com.google.android.exoplayer2.drm.DrmSession
    public final void release(@Nullable DrmSessionEventListener.EventDispatcher taskArgs) {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override
    @Nullable
    public Map<String, String> queryKeyStatus() {
        return null;
    }

    @Override
    @Nullable
    public byte[] getOfflineLicenseKeySetId() {
        return null;
    }
}
