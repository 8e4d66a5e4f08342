/*
 * Immutable value holder for Android device and app details (SDK level, hardware identifiers,
 * locale, country, carrier code, app build) used as a ClientInfo. Every field is set once in the
 * constructor and exposed through a nullable getter. equals compares against any ClientInfo
 * through its getters, so it works across other ClientInfo implementations. hashCode folds the
 * same twelve fields in the same order, and toString prints them all.
 */
package app.logging;

import androidx.annotation.Nullable;

import text.LogMessageBuilder;

public final class AndroidClientInfo extends ClientInfo {
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  /**
   * Stores the arguments as given, with no checks; any of them may be null, and the getters then
   * return null.
   */
  public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
      String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClientInfo, not only AndroidClientInfo, and compares through the getters so a
    // different implementation holding the same values is equal.
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // Each field is compared null-safely: two nulls match, and a null never matches a non-null
      // value. The chain stops at the first field that differs.
      return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
          && (model == null ? that.getModel() == null : model.equals(that.getModel()))
          && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
          && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
          && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
          && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
          && (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer()))
          && (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint()))
          && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
          && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
          && (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc()))
          && (applicationBuild == null
              ? that.getApplicationBuild() == null
              : applicationBuild.equals(that.getApplicationBuild()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0; int overflow simply wraps. For example, after the first multiply h is
    // 1000003, and an sdkVersion of 30 gives 1000003 ^ 30 = 1000029. The field order must stay the
    // same as in equals so that equal objects keep equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= model == null ? 0 : model.hashCode();
    h *= 1000003;
    h ^= hardware == null ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= device == null ? 0 : device.hashCode();
    h *= 1000003;
    h ^= product == null ? 0 : product.hashCode();
    h *= 1000003;
    h ^= osBuild == null ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= manufacturer == null ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= fingerprint == null ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= locale == null ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= country == null ? 0 : country.hashCode();
    h *= 1000003;
    h ^= mccMnc == null ? 0 : mccMnc.hashCode();
    h *= 1000003;
    h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Builds "AndroidClientInfo{sdkVersion=..., model=..., ...", with the last value and the
    // closing brace passed separately to ToStringHelper.finish.
    return android.support.v4.media.ToStringHelper.finish(LogMessageBuilder.of("AndroidClientInfo{sdkVersion=").append(sdkVersion)
        .append(", model=").append(model).append(", hardware=").append(hardware).append(", device=").append(device)
        .append(", product=").append(product).append(", osBuild=").append(osBuild).append(", manufacturer=")
        .append(manufacturer).append(", fingerprint=").append(fingerprint).append(", locale=").append(locale)
        .append(", country=").append(country).append(", mccMnc=").append(mccMnc)
        .append(", applicationBuild="), applicationBuild, "}");
  }

  /**
   * Each getter returns its stored field unchanged and may be null, because the constructor
   * accepts nulls.
   */
  @Override
  @Nullable
  public String getHardware() {
    return hardware;
  }

  @Override
  @Nullable
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  @Nullable
  public String getCountry() {
    return country;
  }

  @Override
  @Nullable
  public String getModel() {
    return model;
  }

  @Override
  @Nullable
  public Integer getSdkVersion() {
    return sdkVersion;
  }

  @Override
  @Nullable
  public String getDevice() {
    return device;
  }

  @Override
  @Nullable
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  @Nullable
  public String getFingerprint() {
    return fingerprint;
  }

  @Override
  @Nullable
  public String getProduct() {
    return product;
  }

  @Override
  @Nullable
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  @Nullable
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  @Nullable
  public String getLocale() {
    return locale;
  }
}
