/*
 * Keeps per-level progress in the private SQLite database "levelDatabase", one row per level
 * folder holding total pictures, found pictures, required found pictures and points, all in
 * VARCHAR columns. The constructor must run first because it creates the table; addAllLevels seeds
 * rows from the asset folder listings, updateItem records one found picture, and the read methods
 * return rows or totals. Each addAllLevels call inserts five new rows without checking for
 * existing ones. getLogoType reads the separate logoTable through a fresh LogoModel.
 */
package com.zennorix.mrmatador.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zennorix.mrmatador.objects.Level;

import java.io.IOException;
import java.util.ArrayList;

public class LevelModel {

    Context context;
    SQLiteDatabase db;
    /**
     * Each name is a subfolder under "logos/" in assets, and its index here is the
     * LevelTablePosition stored for that level.
     */
    String[] str_levels = {"level_1", "level_2", "level_3", "level_4", "level_5"};
    /**
     * Parallel to str_levels: the entry at the same index is the required found count, so level_3
     * at index 2 gets "25".
     */
    String[] str_levels_need_to_find = {"0","10", "25", "40", "50"};
    int logoPosition;

    public LevelModel(Context context) {
        this.context = context;
        // Opens the existing file or creates it; CREATE TABLE IF NOT EXISTS then leaves any saved
        // rows untouched across instances.
        db = context.openOrCreateDatabase("levelDatabase", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "levelTable"
                + "(LevelTablePosition VARCHAR,LevelPictures VARCHAR,LevelFindedPicture VARCHAR,LevelNeedFindedPicture VARCHAR,LevelPoints VARCHAR);");


    }

    public void addAllLevels() {
        for (int i = 0; i < str_levels.length; i++) {
            String[] logos = getLogoFromAssets(str_levels[i]);
            // Example: if logos/level_2 lists 12 files, the row inserted is
            // ('1','12','0','10','0'), with found pictures and points starting at zero.
            db.execSQL("INSERT INTO levelTable VALUES('" +i  + "','" + logos.length + "','0','" +  str_levels_need_to_find[i] +"','0');");

        }
    }

    public void updateItem(String level_name) {
        // A name that matches none of the five folders leaves pos at -1, which selects no row, so
        // nothing is updated.
        int pos = -1;
        if (level_name.equals(str_levels[0])){
            pos = 0;
        }else if (level_name.equals(str_levels[1])){
            pos = 1;
        }else if (level_name.equals(str_levels[2])){
            pos = 2;
        }else if (level_name.equals(str_levels[3])){
            pos = 3;
        }else if (level_name.equals(str_levels[4])){
            pos = 4;
        }

        int position,pictures,finded_picture,need_find,score;
        Cursor c = db.rawQuery("SELECT * FROM levelTable where LevelTablePosition='" + pos  + "'",null);
        if(c.moveToFirst()){
            position = c.getInt(0);
            pictures = c.getInt(1);
            finded_picture = c.getInt(2);
            need_find = c.getInt(3);
            score = c.getInt(4);
            Log.d("LevelModel","position = " + position + "  pictures = " + pictures + "  finded = " + finded_picture + "  need = " + need_find + " points = " + score);
            // Each call adds 5 points and one found picture, so a row with found 3 and points 15
            // becomes found 4 and points 20; nothing compares found against the picture total.
            score=score+5;

            ContentValues cv = new ContentValues();
            cv.put("LevelTablePosition", position);
            cv.put("LevelPictures", pictures);
            cv.put("LevelFindedPicture", finded_picture + 1);
            cv.put("LevelNeedFindedPicture", need_find);
            cv.put("LevelPoints", score);
            // The row is rewritten whole, with unchanged columns written back as read.
            db.update("levelTable", cv, "LevelTablePosition" + "=" + pos, null);
        }
        c.close();


    }

    public ArrayList<Level> readAllLevels(){
        ArrayList<Level> levels = new ArrayList<>();
        Level level;

        // The distinct flag collapses identical rows into one, and with no ORDER BY the row order
        // is whatever SQLite returns.
        Cursor c = db.query(true, "levelTable",
                new String[]{"LevelTablePosition","LevelPictures","LevelFindedPicture","LevelNeedFindedPicture","LevelPoints"},
                null,
                null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                level = new Level(c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4));
                levels.add(level);
                Log.d("LevelModel", "pic = " + c.getString(1) + "   need = " + c.getString(3) + " find = " + c.getString(2)
                        + " points = " + c.getString(4) + " cursor = " + c.getCount() );
            } while (c.moveToNext());
        }
        c.close();

        return levels;
    }

    /**
     * Counts file names across all five level folders; if a listing throws, the count holds only
     * the folders listed before it.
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

    /**
     * Sums LevelFindedPicture over the distinct rows, giving 0 when the table is empty.
     */
    public int getFindedPictureCount() {

        int finded_picture;
        int finded_count = 0;
        Cursor c = db.query(true, "levelTable",
                new String[]{"LevelTablePosition","LevelPictures","LevelFindedPicture","LevelNeedFindedPicture","LevelPoints"},
                null,
                null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                finded_picture = c.getInt(2);
                finded_count = finded_count + finded_picture;


            } while (c.moveToNext());
        }
        c.close();

        return finded_count;
    }

    /**
     * Returns bare file names, not full asset paths, and null when listing throws IOException.
     */
    public String[] getLogoFromAssets(String str_level) {
        String[] logo_name = null;
        AssetManager assets = context.getAssets();

        try {
            logo_name = assets.list("logos/" + str_level);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return logo_name;
    }

    /**
     * Returns -1 when no row has this position.
     */
    public Integer getNeedFindPicture(int position) {
        int need_find=-1;
        Cursor c = db.rawQuery("SELECT * FROM levelTable where LevelTablePosition='" + position  + "'",null);
        if(c.moveToFirst()){
            need_find = c.getInt(3);
        }
        c.close();

        return need_find;
    }

    /**
     * Reads logoTable from LogoModel's logoDatabase. Returns the third column of the first matching
     * row, or an empty string when there is none.
     */
    public String getLogoType(int position) {
        // Position here is the logoTable key, file index plus 100 times the level index, not a
        // level index; each call builds a LogoModel, which also reruns its CREATE TABLE IF NOT
        // EXISTS.
        String str_type = "";

        Cursor c = new LogoModel(context).db.rawQuery("SELECT * FROM logoTable where TablePosition='" + position  + "'",null);
        if(c.moveToFirst()){
            str_type = c.getString(2);
        }
        c.close();

        return str_type;
    }
}
