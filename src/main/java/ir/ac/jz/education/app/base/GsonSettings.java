package ir.ac.jz.education.app.base;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class GsonSettings {
    /**
     * Shared date-only pattern with slashes (year/month/day). It is separate from the patterns the
     * adapter below uses.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Writes dates as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    static class DateTypeAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

        private DateTypeAdapter() {
        }

        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(src));
        }

        /**
         * Accepts the milliseconds form and the seconds form. Every 'T' is replaced by a space
         * first, so "2000-01-01T10:00:00" parses too. Returns null if neither pattern parses.
         */
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Date date = null;
            try {

                try {
                    // A new SimpleDateFormat is built per call, so concurrent calls share no
                    // parser state. The milliseconds form goes first, as the seconds form would
                    // parse only its prefix and drop the milliseconds.
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(json.getAsString()
                            .replaceAll("T", " "));
                } catch (ParseException e) {
                    // fall back to the format without milliseconds
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(json
                            .getAsString().replaceAll("T", " "));
                }

            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            return date;
        }

    }
}
