/*
 * Immutable value key made of an id, a required format, an optional second format and two indices,
 * checked on construction and compared field by field.
 */
package app.mediation;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.u115b_2;

import com.applovin.impl.u15f6_2;

import java.util.Objects;

import app.handler.BundleCheck;

public final class ContentKey {
  public final int adIndex;
  public final String id;
  public final u115b_2 format;
  public final u115b_2 otherFormat;
  public final int groupIndex;

  public ContentKey(String id, u115b_2 format, u115b_2 otherFormat, int groupIndex, int adIndex) {
    // the two indices must not both be non-zero
    BundleCheck.check(groupIndex == 0 || adIndex == 0);
    // TextUtils.isEmpty is true for both null and an empty string, so both are rejected.
    if (TextUtils.isEmpty(id)) {
      throw new IllegalArgumentException();
    }
    this.id = id;
    Objects.requireNonNull(format);
    this.format = format;
    this.otherFormat = otherFormat;
    this.groupIndex = groupIndex;
    this.adIndex = adIndex;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ContentKey.class != obj.getClass()) {
      return false;
    }
    ContentKey contentKey = (ContentKey) obj;
    if (this.groupIndex == contentKey.groupIndex && this.adIndex == contentKey.adIndex && this.id.equals(contentKey.id) && this.format.equals(contentKey.format)) {
      if (Objects.equals(this.otherFormat, contentKey.otherFormat)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same five fields that equals compares, so equal keys hash equally; the group
    // and ad indices enter first from a start of 527 with multiplier 31, and a null otherFormat
    // adds 0 through Objects.hashCode.
    return Objects.hashCode(this.otherFormat) + ((this.format.hashCode() + u15f6_2.ᐔ(this.id, (((this.groupIndex + 527) * 31) + this.adIndex) * 31, 31)) * 31);
  }
}
