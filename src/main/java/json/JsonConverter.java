package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import g8.b_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Gson that names each field by its b_2 annotation, or by the field's own name without one.
 */
public final class JsonConverter {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(b_2.class) ? field.getAnnotation(b_2.class).value() : field.getName())
            .create();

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
        try (Reader reader = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }
}
