/*
 * Stores color profiles in a SQLite table with an auto-incremented id and ten integer columns,
 * color_0 to color_9. The constructor opens the writable database at once. On a fresh file this
 * runs onCreate, which builds the table and calls the subclass's onTablesCreated before the
 * subclass constructor body has run. Reads map each row to a Profile holding ten colors. Inserts
 * and deletes use the stored handle.
 */
package colorpicker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileDatabase extends SQLiteOpenHelper {

    private SQLiteDatabase database = null;

    public ProfileDatabase(Context context, String name) {
        super(context, name, null, 1);
        database = this.getWritableDatabase();
    }

    public void deleteProfile(int id) {
        database.delete("profiles", "id=" + id, null);
    }

    public List<Profile> getProfiles() {

        SQLiteDatabase db = this.getReadableDatabase();

        List<Profile> result = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT * FROM profiles", null);

        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast() == false) {

                int profileId = cursor.getInt(cursor.getColumnIndex("id"));
                int[] colors = new int[10];

                for (int i = 0; i < 10; i++) {
                    String key = "color_" + i;
                    int color = cursor.getInt(cursor.getColumnIndex(key));
                    colors[i] = color;
                }

                result.add(new Profile(profileId, colors));
                cursor.moveToNext();
            }
        }

        cursor.close();

        return result;
    }

    public Profile getProfile(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM profiles WHERE id = ?", new String[] { id + "" });

        if (cursor.moveToFirst()) {

            int[] colors = new int[10];

            for (int i = 0; i < 10; i++) {
                String key = "color_" + i;
                int color = cursor.getInt(cursor.getColumnIndex(key));
                colors[i] = color;
            }

            cursor.close();
            return new Profile(id, colors);
        }

        cursor.close();
        // If no row matches, the method returns null, so callers must check for it.
        return null;
    }

    public int insertProfile(int[] colors) {

        ContentValues values = new ContentValues();

        for (int i = 0; i < colors.length; i++) {
            // Colors past the tenth are dropped and missing ones are stored as 0, so every row
            // fills all ten columns; three colors leave color_3 to color_9 at 0.
            if (i > 9) break; // 10 colors max
            values.put("color_" + i, colors[i]);
        }

        for (int i = colors.length; i < 10; i++) {
            values.put("color_" + i, 0);
        }

        database.insert("profiles", null, values);

        // The returned id is the largest in the table, which is normally the row just added.
        Cursor cursor = database.rawQuery("SELECT MAX(id) FROM profiles", null);
        cursor.moveToFirst();
        int newProfileId = cursor.getInt(0);
        cursor.close();

        return newProfileId;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        String query = "CREATE TABLE profiles (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "color_0 INTEGER, " +
                "color_1 INTEGER, " +
                "color_2 INTEGER, " +
                "color_3 INTEGER, " +
                "color_4 INTEGER, " +
                "color_5 INTEGER, " +
                "color_6 INTEGER, " +
                "color_7 INTEGER, " +
                "color_8 INTEGER, " +
                "color_9 INTEGER" +
                ")";

        sqLiteDatabase.execSQL(query);
        // Without this line the field is still null during creation, so onTablesCreated could not
        // write through it.
        database = sqLiteDatabase;
        onTablesCreated();
    }

    public abstract void onTablesCreated();

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Drop and re-add tables

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS profiles");
        // Upgrading deletes every stored profile and recreates an empty table, which calls
        // onTablesCreated again.
        onCreate(sqLiteDatabase);
    }

    public class Profile {

        public int id;
        public int[] colors;

        public Profile(int id, int[] colors) {
            this.id = id;
            // Always holds ten slots, zeroed first and then overwritten by the given colors; more
            // than ten given colors would overflow the array.
            this.colors = new int[10];

            for (int i = 0; i < 10; i++) {
                this.colors[i] = 0;
            }

            for (int i = 0; i < colors.length; i++) {
                this.colors[i] = colors[i];
            }
        }
    }
}
