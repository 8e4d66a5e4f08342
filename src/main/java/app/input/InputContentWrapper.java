/*
 * Wraps content that an input method commits (a content URI, its description and an optional link
 * URI) behind ContentInfoImpl. On API 25 and later the main constructor picks Api25ContentInfo,
 * which delegates to a platform InputContentInfo. Before that it picks LegacyContentInfo, which
 * only stores the three values. Callers then work through impl.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper for accessing features in {@link InputContentInfo} in a backwards compatible fashion.
 */
public final class InputContentWrapper {
    public final InputContentWrapper.ContentInfoImpl impl;

    public InputContentWrapper(@NonNull Uri contentUri, @NonNull ClipDescription description,
                                 @Nullable Uri linkUri) {
        // InputContentInfo exists only from API 25 (N_MR1), so older devices must not load it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentWrapper.Api25ContentInfo(contentUri, description, linkUri);
        } else {
            impl = new InputContentWrapper.LegacyContentInfo(contentUri, description, linkUri);
        }
    }

    /**
     * Lets a caller supply its own ContentInfoImpl, for example one built around an existing
     * platform object.
     */
    public InputContentWrapper(
            @NonNull InputContentWrapper.ContentInfoImpl impl) {
        this.impl = impl;
    }

    public interface ContentInfoImpl {

        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        @Nullable
        Uri getLinkUri();

        void requestPermission();

        /**
         * unwrap returns the platform object, or null when there is none.
         */
        @Nullable
        Object unwrap();
    }

    public static final class Api25ContentInfo implements InputContentWrapper.ContentInfoImpl {
        @NonNull
        public final InputContentInfo info;

        /**
         * Any argument that isn't an InputContentInfo fails here with ClassCastException. The
         * given object is shared, not copied.
         */
        public Api25ContentInfo(@NonNull Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        public Api25ContentInfo(@NonNull Uri contentUri, @NonNull ClipDescription description,
                         @Nullable Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Delegates to the platform call, which requests temporary read access to the content
            // URI.
            info.requestPermission();
        }

        @Override
        @NonNull
        public Object unwrap() {
            // Returns the same instance that this wrapper delegates to.
            return info;
        }
    }

    /**
     * Before API 25 only the values are kept, so there is no permission to request and no platform
     * object to unwrap.
     */
    public static final class LegacyContentInfo implements ContentInfoImpl {
        @NonNull
        public final Uri uri;
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;

        public LegacyContentInfo(@NonNull Uri contentUri, @NonNull ClipDescription description,
                          @Nullable Uri linkUri) {
            this.uri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return uri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public void requestPermission() {
            // Nothing to request before API 25.
        }

        @Override
        @Nullable
        public Object unwrap() {
            return null;
        }
    }
}
