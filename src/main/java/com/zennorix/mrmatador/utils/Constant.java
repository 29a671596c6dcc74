/*
 * Holds the string keys used by the presenters and screens. They are grouped by table selection,
 * level progress, logo database and position, and app-wide first-run, hint, point and try
 * counters.
 */
package com.zennorix.mrmatador.utils;

public class Constant {

    public static final String TABLE_TYPE = "TableType";
    public static final String TABLE_NAME = "TableName";
    public static final String TABLE_POSITION = "TablePosition";


    /**
     * Level keys are kept apart from the table keys above so each piece of level progress has its
     * own name.
     */
    public static final String LEVEL_TABLE = "levelTable";
    public static final String LEVEL_DATABASE = "levelDatabase";
    public static final String LEVEL_POINTS = "LevelPoints";
    public static final String LEVEL_FINDED_PICTURE = "LevelFindedPicture";
    public static final String LEVEL_POSITION = "LevelTablePosition";
    public static final String FIRST_TIME_LEVEL= "FirstTimeLevel";
    public static final String LEVEL_PICTURES= "LevelPictures";
    public static final String LEVEL_NEED_FINDED_PICTURE= "LevelNeedFindedPicture";

    public static final String LOGO_DATABASE = "logoDatabase";
    public static final String LOGO_TABLE = "logoTable";
    public static final String LOGO_POSITION = "logoPosition";

    /**
     * These counters are not tied to one level or logo table.
     */
    public static final String FIRST_TIME = "FirstTime";
    public static final String HINTS_COUNT = "HintsCount";
    public static final String POINTS_COUNT = "PointsCount";
    public static final String TRYS_COUNT = "TrysCount";
}
