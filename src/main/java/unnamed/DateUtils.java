/*
 * Parses server times of the form yyyy-MM-dd HH:mm:ss and rewrites them for display, or for alarms
 * that BootReceiver reads back. Every String method goes through parse, so a null, empty or
 * malformed value throws ParseException to the caller. The Calendar overloads format an already
 * parsed time, and toCalendar returns one in the device's default time zone.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ir.ac.jz.education.app.base.GsonSettings;

/**
 * Formats the server's "yyyy-MM-dd HH:mm:ss" times. A null or empty time throws ParseException.
 */
public class DateUtils {

    private static Date parse(String serverTime) throws ParseException {
        if (serverTime == null) {
            throw new ParseException("no time", 0);
        }
        // Creates a new formatter on each call, since SimpleDateFormat is not thread-safe.
        // Locale.US keeps parsing independent of the device's language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(serverTime);
    }

    private static String format(String pattern, String serverTime) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).format(parse(serverTime));
    }

    public static String formatDate(String serverTime) throws ParseException {
        Date date = parse(serverTime);
        // GsonSettings.dateFormat is one shared instance, so formatting locks on it.
        synchronized (GsonSettings.dateFormat) {
            return GsonSettings.dateFormat.format(date);
        }
    }

    public static String formatTime(String serverTime) throws ParseException {
        return format("HH:mm", serverTime);
    }

    public static String formatDateTime(String serverTime) throws ParseException {
        return format("yyyy/MM/dd HH:mm", serverTime);
    }

    /**
     * The date as BootReceiver reads it back: day/month/year.
     */
    public static String startDateOf(String serverTime) throws ParseException {
        return startDateOf(toCalendar(serverTime));
    }

    public static String startDateOf(Calendar calendar) {
        return new SimpleDateFormat("d/M/yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * The time as BootReceiver reads it back: hour:minute.
     */
    public static String endDateOf(String serverTime) throws ParseException {
        return endDateOf(toCalendar(serverTime));
    }

    public static String endDateOf(Calendar calendar) {
        // The fields are unpadded: 09:05 becomes "9:5". "d/M/yyyy" likewise drops leading zeros
        // from the day and month.
        return new SimpleDateFormat("H:m", Locale.US).format(calendar.getTime());
    }

    public static Calendar toCalendar(String serverTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(serverTime));
        return calendar;
    }
}
