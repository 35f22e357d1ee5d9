/*
 * Keeps one Gson instance for converting objects to JSON text and back, from a string or from the
 * body read at a URL.
 */
package json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Gson that names each field by its SerializedName annotation, or by the field's own name without one.
 */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Reads the JSON document at address; call it off the main thread.
     */
    public <T> T fromUrl(String address, Type type) throws IOException {
        // The reader decodes the stream as UTF-8, and try-with-resources closes it, and with it
        // the underlying stream, even when parsing throws.
        try (Reader reader = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }
}
