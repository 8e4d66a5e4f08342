/*
 * Each getter is supplied by a concrete subclass and may return null, so code that logs these
 * values must check every one before use.
 */
package app.logging;

import androidx.annotation.Nullable;

/**
 * Device and build details sent with logged events; any of them may be unknown.
 */
public abstract class ClientInfo {

    /**
     * A boxed Integer rather than int, so the SDK level can be null like the string values.
     */
    @Nullable
    public abstract Integer getSdkVersion();

    @Nullable
    public abstract String getModel();

    @Nullable
    public abstract String getHardware();

    @Nullable
    public abstract String getDevice();

    @Nullable
    public abstract String getProduct();

    @Nullable
    public abstract String getOsBuild();

    @Nullable
    public abstract String getManufacturer();

    @Nullable
    public abstract String getFingerprint();

    @Nullable
    public abstract String getLocale();

    @Nullable
    public abstract String getCountry();

    @Nullable
    public abstract String getMccMnc();

    @Nullable
    public abstract String getApplicationBuild();
}
