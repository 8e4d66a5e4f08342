/*
 * AutoValue value type holding the list of log events for one request.
 */
package app.logging;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LogRequest {

  public abstract @NonNull List<LogEvent> getLogEvents();
}
