/*
 * Gson adapter that writes and reads Date values as UTC strings with milliseconds and a literal Z,
 * for example 2000-01-01T10:00:00.000Z. Serialization and parsing share one SimpleDateFormat,
 * which is not thread-safe. For that reason, every use of the format runs inside a block
 * synchronized on it.
 */
package ir.ac.jz.education.app.network;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class UTCDateTypeAdapter
        implements JsonDeserializer<Date>, JsonSerializer<Date> {
    private final DateFormat format;

    public UTCDateTypeAdapter() {
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The Z is quoted as literal text, so the time zone comes only from this setting and never
        // from the parsed string.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public synchronized JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (format) {
            String datetime = format.format(date);
            return new JsonPrimitive(datetime);
        }
    }

    public synchronized Date deserialize(JsonElement jsonElement, Type typeOfT,
                                         JsonDeserializationContext context) {
        try {
            synchronized (format) {
                return format.parse(jsonElement.getAsString());
            }
        } catch (ParseException e) {
            // A string that does not match the pattern surfaces as a JsonParseException carrying
            // the raw string.
            throw new JsonParseException(jsonElement.getAsString(), e);
        }
    }
}
