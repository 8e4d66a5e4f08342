package json;

import com.grack.nanojson.JsonStringWriter;
import com.grack.nanojson.JsonWriter;

/**
 * Writes a JSON body field by field, with named sections, on nanojson's string writer. The event
 * bodies (EventBodyBuilder, the ad revenue report) and the receipt body are built with it.
 */
public class FormBuilder {
    // mode(): opens an object section under the key given last
    public static final int MODE_FORM = 1;

    public final JsonStringWriter writer;
    // The key that the next value() or mode() writes under
    public String pendingKey;
    // Sections still open, the top object included
    public int depth;

    /**
     * A null indent writes compact JSON.
     */
    public FormBuilder(String indent) {
        writer = indent == null ? JsonWriter.string() : JsonWriter.indent(indent).string();
    }

    // Opens the top object
    public FormBuilder start() {
        writer.object();
        depth++;
        return this;
    }

    public FormBuilder reset() {
        return start();
    }

    public FormBuilder beginSection(String name) {
        writer.object(name);
        depth++;
        return this;
    }

    public FormBuilder mode(int mode) {
        writer.object(pendingKey);
        depth++;
        return this;
    }

    public FormBuilder endSection() {
        writer.end();
        depth--;
        return this;
    }

    public FormBuilder send() {
        return endSection();
    }

    // Closes every section still open, the top object last
    public FormBuilder finish() {
        while (depth > 0) {
            endSection();
        }
        return this;
    }

    public FormBuilder put(String key, String value) {
        writer.value(key, value);
        return this;
    }

    public FormBuilder addField(String key, String value) {
        return put(key, value);
    }

    public FormBuilder add(String key, String value) {
        return put(key, value);
    }

    public void key(String key) {
        pendingKey = key;
    }

    public void setRegion(String key) {
        key(key);
    }

    public FormBuilder value(String value) {
        return put(pendingKey, value);
    }

    public FormBuilder setAmount(String value) {
        return value(value);
    }

    /**
     * The finished JSON text; every section must be closed by now.
     */
    public String build() {
        return writer.done();
    }

    public String getBody() {
        return build();
    }

    public String toJson() {
        return build();
    }
}
