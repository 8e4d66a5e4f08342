/*
 * Encodes a LogRequest by writing its event list under the single field key "logRequest" into the
 * given encoder context. One shared, stateless INSTANCE is exposed.
 */
package app.logging;

import java.io.IOException;

public final class LogRequestEncoder implements encoding.ValueEncoder {
  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

  public static final encoding.FieldKey LOG_REQUEST_DESCRIPTOR = encoding.FieldKey.of("logRequest");

  @Override
  public void encode(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException if the caller passes anything other than a LogRequest
    // and an EncoderContext.
    LogRequest logRequest = (LogRequest) value;
    encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
    encoderContext.add(LOG_REQUEST_DESCRIPTOR, logRequest.getLogEvents());
  }
}
