/*
 * Stores Reminder objects in one SQLite table, ReminderTable, inside the ReminderDatabase file at
 * schema version 1. Each public method gets the database from SQLiteOpenHelper, then closes the
 * cursor or the database when it is done. On write, fields are mapped to columns by name. On read,
 * they are taken by position 0 to 9, so the column order in onCreate must stay fixed. Deletion
 * matches by lesson id, so removing one reminder removes every reminder of that lesson.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ReminderDbHelper extends SQLiteOpenHelper {
    public ReminderDbHelper(Context context) {
        // Version 1; raising this number triggers onUpgrade, which drops and recreates the table
        // and loses the stored reminders.
        super(context, "ReminderDatabase", null, 1);
    }


    /**
     * Returns the row id from db.insert, which is -1 when the insert fails, cast from long to int.
     */
    public int insertReminder(Reminder reminder) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // id is not put here, so SQLite assigns the INTEGER PRIMARY KEY itself.
        values.put("type", reminder.getType());
        values.put("lesson_id", reminder.getLessonId());
        values.put("title", reminder.getTitle());
        values.put("date", reminder.getDate());
        values.put("time", reminder.getTime());
        values.put("repeat", reminder.getRepeat());
        values.put("repeat_no", reminder.getRepeatNo());
        values.put("repeat_type", reminder.getRepeatType());
        values.put("active", reminder.getActive());

        // inserting Row
        long id = db.insert("ReminderTable", null, values);
        db.close(); // Closing database connection

        return (int) id;
    }

    /**
     * Matches on lesson_id rather than id, so every row with that lesson id is removed;
     * String.valueOf turns a null lesson id into the text null, which matches no stored null.
     */
    public void deleteReminder(Reminder reminder) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("ReminderTable", "lesson_id=?",
                new String[] { String.valueOf(reminder.getLessonId()) });
        db.close();

    }

    /**
     * Looks up one row by primary key and builds a Reminder from the ten columns in the order the
     * query lists them.
     */
    public Reminder getReminder(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("ReminderTable", new String[] { "id",
                        "type", "lesson_id", "title", "date", "time", "repeat", "repeat_no", "repeat_type", "active" }, "id=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Column 0 comes back as text and is parsed to int; the other nine go to the constructor
        // as strings in the same order.
        Reminder reminderData =
                new Reminder(Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9));
        cursor.close();

        return reminderData;
    }

    /**
     * Reads every row; on an empty table moveToFirst returns false, the loop never runs, and an
     * empty list is returned.
     */
    public List<Reminder> getAllReminders() {
        List<Reminder> reminderList = new ArrayList<Reminder>();

        String selectQuery = "SELECT * FROM ReminderTable";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // The do-while after moveToFirst visits each row once, including the first.
        if (cursor.moveToFirst()) {
            do {
                Reminder reminderData = new Reminder();
                // Indexes assume the onCreate order: id, type, lesson_id, title, date, time,
                // repeat, repeat_no, repeat_type, active.
                reminderData.setId(Integer.parseInt(cursor.getString(0)));
                reminderData.setType(cursor.getString(1));
                reminderData.setLessonId(cursor.getString(2));
                reminderData.setTitle(cursor.getString(3));
                reminderData.setDate(cursor.getString(4));
                reminderData.setTime(cursor.getString(5));
                reminderData.setRepeat(cursor.getString(6));
                reminderData.setRepeatNo(cursor.getString(7));
                reminderData.setRepeatType(cursor.getString(8));
                reminderData.setActive(cursor.getString(9));
                reminderList.add(reminderData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminderList;
    }

    /**
     * Same row mapping as getAllReminders, limited to one lesson id; no match gives an empty list.
     */
    public List<Reminder> getRemindersByLessonId(String lessonId) {

        List<Reminder> reminderList = new ArrayList<Reminder>();

        String selectQuery = "SELECT * FROM ReminderTable WHERE lesson_id = '" + lessonId + "'";


        SQLiteDatabase db = this.getWritableDatabase();
        // The ? placeholder binds lessonId as a value, so quotes inside it need no escaping.
        Cursor cursor = db.rawQuery("SELECT * FROM ReminderTable WHERE lesson_id = ?; ", new String[] {lessonId});

        if (cursor.moveToFirst()) {
            do {
                Reminder reminderData = new Reminder();
                reminderData.setId(Integer.parseInt(cursor.getString(0)));
                reminderData.setType(cursor.getString(1));
                reminderData.setLessonId(cursor.getString(2));
                reminderData.setTitle(cursor.getString(3));
                reminderData.setDate(cursor.getString(4));
                reminderData.setTime(cursor.getString(5));
                reminderData.setRepeat(cursor.getString(6));
                reminderData.setRepeatNo(cursor.getString(7));
                reminderData.setRepeatType(cursor.getString(8));
                reminderData.setActive(cursor.getString(9));
                reminderList.add(reminderData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminderList;
    }


    /**
     * Runs once, when the database file is first created; SQLite treats the declared column types
     * only as affinities, so text stored in time, repeat or active is read back with getString.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_REMINDER_TABLE =
                "CREATE TABLE "+"ReminderTable" +"("
                        + "id"                 + " INTEGER PRIMARY KEY," +
                        "type"                 + " TEXT," +
                        "lesson_id"            + " TEXT," +
                        "title"                + " TEXT," +
                        "date"                 + " TEXT," +
                        "time"                 + " INTEGER," +
                        "repeat"               + " BOOLEAN," +
                        "repeat_no"            + " INTEGER," +
                        "repeat_type"          + " TEXT," +
                        "active"               + " BOOLEAN" +
                        ")";
        db.execSQL(CREATE_REMINDER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion<newVersion) {
            // Dropping first lets onCreate run its CREATE TABLE without a table-exists error;
            // every stored row is lost.
            db.execSQL("DROP TABLE IF EXISTS ReminderTable");
            onCreate(db);
        }
    }

}
