/*
 * Tracks each logo asset file and its type in the private SQLite database "logoDatabase", table
 * logoTable, keyed by a position number with the full asset path and a type flag. addAllLogos
 * seeds one row per file with type '0', updateItem sets type '1' for one logo, and the read
 * methods filter rows by path substring to return one level folder's paths or types. The key is
 * the file's index in its folder listing plus 100 times the level index, so it stays unique only
 * while each folder holds fewer than 100 files.
 */
package com.zennorix.mrmatador.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class LogoModel {
    Context context;
    SQLiteDatabase db;
    /**
     * The index of a name here is the multiplier for the hundreds part of each key.
     */
    String[] str_levels = {"level_1", "level_2", "level_3", "level_4", "level_5"};
    int logoPosition;

    public LogoModel(Context context) {
        this.context = context;
        db = context.openOrCreateDatabase("logoDatabase", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "logoTable"
                + "(TablePosition VARCHAR,TableName VARCHAR,TableType VARCHAR);");


    }

    //FUNKCIJA KOJA UPISUJE KOJI JE ITEM I KOJI JE TIP, ZA OVO KORISTIM BAZU

    public void addAllLogos() {
        for (int j = 0; j < str_levels.length; j++) {
            String[] logos = getLogoFromAssets(str_levels[j]);
            for (int i = 0; i < logos.length; i++) {
                // Example: the third file (i = 2) in level_3 (j = 2) gets key 202.
                int logo_position = i + j * 100;
                db.execSQL("INSERT INTO logoTable VALUES('" + logo_position + "','" + "logos/" + str_levels[j] + "/" + logos[i] + "','0');");
                Log.d("LogoModel", "Logo position = " + logo_position + "\nTable name = " + "logos/" + str_levels[j] + "/" + logos[i]);
            }
        }
    }

    //FUNKCIJA KOJA ZA PROSELJENA IMA FAJLOVA UPISUJE ING KAO FINISIHED I NJIHOV TIP

    public void updateItem(String str_filter, int pos) {
        // A filter matching none of the names leaves before_levels at 0, so pos is treated as a
        // level_1 index.
        int before_levels=0;
        for (int i = 0; i < str_levels.length; i++) {
            if (str_filter.equals(str_levels[i])) {
                before_levels = i;
            }
        }
        // Example: updateItem("level_2", 4) targets key 104.
        int logo_position = pos + before_levels * 100;
        // The row count is only written to the log.
        long count = DatabaseUtils.queryNumEntries(db, "logoTable");
        Cursor c = db.rawQuery("SELECT * FROM logoTable where TablePosition='" + logo_position  + "'",null);

        // When no row has this key, nothing is changed.
        if(c.moveToFirst()){
            Log.d("LogoModel","pos = " + logo_position + "\nrows = " + count);
            db.execSQL("UPDATE logoTable SET TableType='" + 1 + "' WHERE TablePosition='" + logo_position + "'");
        }
        c.close();
    }

    public ArrayList<String> readAllLogoPath(String str_filter) {
        ArrayList<String> logosPath = new ArrayList<>();

        // LIKE with the filter wrapped in % matches any path containing it, so "level_2" selects
        // every row under logos/level_2/.
        Cursor c = db.query(true, "logoTable",
                new String[]{"TablePosition", "TableName", "TableType"},
                "TableName LIKE ?",
                new String[]{"%" + str_filter + "%"},
                null, null, null, null);
        // Starting before the first row, moveToNext visits every match and yields an empty list
        // when none match.
        while (c.moveToNext()) {
            logosPath.add(c.getString(1));
            Log.d("LogoModel", c.getString(1) + "   type = " + c.getString(2));
        }
        c.close();


        return logosPath;
    }

    public ArrayList<String> readAllLogoType(String str_filter){
        ArrayList<String> logosType = new ArrayList<>();

        Cursor c = db.query(true, "logoTable",
                new String[]{"TablePosition", "TableName", "TableType"},
                "TableName LIKE ?",
                new String[]{"%" + str_filter + "%"},
                null, null, null, null);
        // Runs the same query as readAllLogoPath, so index i here is meant to pair with index i of
        // that list.
        while (c.moveToNext()) {
            logosType.add(c.getString(2));
            Log.d("LogoModel", "type = " + c.getString(2));
        }
        c.close();

        return logosType;
    }

    /**
     * Counts file names across all five level folders; a listing failure stops the count at the
     * folders already read.
     */
    public int getLogoCount() {
        ArrayList<String> logo_name = new ArrayList<>();
        AssetManager assets = context.getAssets();
        String[] arrays = null;
        String str_level;

        try {
            for (int j = 0; j < str_levels.length; j++) {
                str_level = str_levels[j];
                arrays = assets.list("logos/" + str_level);
                for (int i = 0; i < arrays.length; i++) {
                    logo_name.add(arrays[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return logo_name.size();
    }

    public String[] getLogoFromAssets(String str_level) {
        String[] logo_name = null;
        AssetManager assets = context.getAssets();

        try {
            // Returns bare file names, which addAllLogos prefixes with "logos/<level>/"; null when
            // listing throws IOException.
            logo_name = assets.list("logos/" + str_level);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return logo_name;
    }

    public String getLogoPath(String str_filter, int position) {
        String str_path = "";

        Cursor c = db.query(true, "logoTable",
                new String[]{"TablePosition", "TableName", "TableType"},
                "TableName LIKE ?",
                new String[]{"%" + str_filter + "%"},
                null, null, null, null);

        // moveToPosition fails for a position outside the result, leaving the empty string as the
        // result.
        if (c.moveToPosition(position)) {
            str_path = c.getString(1);
        }
        c.close();

        return str_path;
    }

    public String getLogoType(String str_filter, int position) {
        String str_type = "";

        Cursor c = db.query(true, "logoTable",
                new String[]{"TablePosition", "TableName", "TableType"},
                "TableName LIKE ?",
                new String[]{"%" + str_filter + "%"},
                null, null, null, null);

        // Same query and position as getLogoPath, so both calls describe the same row; an
        // out-of-range position gives "".
        if (c.moveToPosition(position)) {
            str_type = c.getString(2);
        }
        c.close();

        return str_type;
    }
}
