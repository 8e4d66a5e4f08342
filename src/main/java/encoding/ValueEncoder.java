package encoding;

import java.io.IOException;

/**
 * Writes a value's fields to an {@link EncoderContext}.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
