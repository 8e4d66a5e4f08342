/*
 * IOException that records whether a read may be retried and an error type code; both factories
 * set the type to 1 and differ in recoverability and cause.
 */
package app.media.bootstrap;

import androidx.annotation.Nullable;

import java.io.IOException;

public class MediaReadException extends IOException {

  public final boolean recoverable;

  public final int errorType;

  public MediaReadException(
      @Nullable String message, @Nullable Throwable cause, boolean recoverable, int errorType) {
    super(message, cause);
    this.recoverable = recoverable;
    this.errorType = errorType;
  }

  /**
   * Non-recoverable failures carry no cause.
   */
  public static MediaReadException createNonRecoverable(@Nullable String message) {
    return new MediaReadException(
        message, /* cause= */ null, /* recoverable= */ false, /* errorType= */ 1);
  }

  public static MediaReadException createRecoverable(
      @Nullable String message, @Nullable Throwable cause) {
    return new MediaReadException(message, cause, /* recoverable= */ true, /* errorType= */ 1);
  }
}
