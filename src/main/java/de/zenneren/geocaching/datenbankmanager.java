/*
 * Creates and versions the SQLite file that holds saved locations in one table, klassen. The
 * helper runs onCreate when the file is first created and onUpgrade when DB_VERSION rises,
 * building the table from KLASSEN_CREATE.
 */
package de.zenneren.geocaching;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class datenbankmanager extends SQLiteOpenHelper {
    private static final String DB_NAME = "Geocaching.db";
    private static final int DB_VERSION = 1;

    private static final String KLASSEN_DROP = "DROP TABLE IF EXISTS klassen";

    private static final String GEOCACHING_ID = "_id";
    private static final String GEOCACHING_NAME = "name";
    private static final String GEOCACHING_LAT = "lat";
    private static final String GEOCACHING_LNG = "lng";
    private static final String GEOCACHING_ORT = "ort";
    private static final String GEOCACHING_ADRESSE = "adresse";
    private static final String GEOCACHING_BESCHREIBUNG = "beschreibung";

    /**
     * Every column except _id is text and not null, so coordinates are stored as strings and an
     * insert missing any field fails.
     */
    private static final String KLASSEN_CREATE = "CREATE TABLE klassen (_id integer primary key autoincrement, "
            + "lat text not null,"+ "lng TEXT not null,"
            +"name TEXT not null,"+"ort TEXT not null," +
            "adresse TEXT not null," + "bezeichnung TEXT not null)";



    /**
     * The column list follows the order of the CREATE statement.
     */
    static final String KLASSEN_SELECT_RAW = "SELECT "+GEOCACHING_ID+"," +GEOCACHING_LAT+","+
            GEOCACHING_LNG+","+
            GEOCACHING_NAME+","+
            GEOCACHING_ORT+","+GEOCACHING_ADRESSE+","+
            "bezeichnung"
            +" FROM klassen";



    // create CONSTRUKTOR
    public datenbankmanager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(KLASSEN_CREATE);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table before recreating it, so raising DB_VERSION discards every stored row.
        db.execSQL(KLASSEN_DROP);
        onCreate(db);


    }
}
