/*
 * Holds one levelTable row as five strings, in the column order LevelModel.readAllLevels passes
 * them, with numeric values left unparsed.
 */
package com.zennorix.mrmatador.objects;

public class Level {

    /**
     * The level's index in LevelModel's folder list as text, for example "0" for level_1.
     */
    String level_position;
    String level_pictures;
    String level_finded_pictures;
    String level_need_find;
    String level_points;

    public Level(String level_position, String level_pictures, String level_finded_pictures, String level_need_find, String level_points) {
        this.level_position = level_position;
        this.level_pictures = level_pictures;
        this.level_finded_pictures = level_finded_pictures;
        this.level_need_find = level_need_find;
        this.level_points = level_points;
    }

    public String getLevel_position() {
        return level_position;
    }

    public String getLevel_pictures() {
        return level_pictures;
    }

    public String getLevel_finded_pictures() {
        return level_finded_pictures;
    }

    public String getLevel_need_find() {
        return level_need_find;
    }

    public String getLevel_points() {
        return level_points;
    }
}
