/*
 * Creates and migrates the SQLite file ad_record.db, which holds one table of ad events. Each row
 * carries a request id, an ad type, an optional ecpm, an action type, a creation time in
 * milliseconds and an optional channel. SQLiteOpenHelper calls onCreate for a new file and
 * onUpgrade when the stored version is below DATABASE_VERSION.
 */
package ads.report;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    /**
     * These values are written to action_type. The manager's queries also compare ACTION_DOWNLOAD
     * against ad_type.
     */
    public static final int ACTION_IMPRESSION = 0;
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_REWARD = 2;
    public static final int ACTION_DOWNLOAD = 3;
    public static final int ACTION_INSTALL = 4;
    public static final int ACTION_DEEPLINK = 5;

    public static final String TABLE_NAME = "record";

    private static final int DATABASE_VERSION = 2;

    private static final String CREATE_TABLE_SQL = "CREATE TABLE record "
                    + "("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, "
                    + "ad_request_id TEXT NOT NULL, "
                    + "ad_type INTEGER NOT NULL, "
                    + "ecpm INTEGER, "
                    + "action_type INTEGER NOT NULL, "
                    + "created_at INTEGER NOT NULL, "
                    + "ad_channel TEXT);";

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DATABASE_VERSION);
        getSchemaHash();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only for an upgrade that ends at version 2. The table is rebuilt by copying, and
        // the appended NULL fills the last column, ad_channel, so the old table must hold the
        // first six columns in the same order.
        if (oldVersion < 2 && newVersion == 2) {
            traceMigrationStep(true, -8416956874274263387L, "ppwfupow", 0.02973878789267359);
            db.execSQL("ALTER TABLE record RENAME TO TEMP_record");
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL("INSERT INTO record SELECT *, NULL FROM TEMP_record");
            traceMigrationStep(true, -2984843219933130806L, "hjyh", 0.5893948438066745);
            db.execSQL("DROP TABLE TEMP_record");
        }
    }

    public static void traceMigrationStep(boolean isFirstStep, long version, String step, double elapsedMs) {
    }

    public static long getSchemaHash() {
        return 800576255793450008L;
    }
}
