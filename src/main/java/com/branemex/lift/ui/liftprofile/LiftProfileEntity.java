/*
 * Plain holder with a getter and setter for each field; nothing is checked or derived.
 */
package com.branemex.lift.ui.liftprofile;

/**
 * One entry of a lift's documents: level 1 is a folder, any other level a file with its url.
 * Downloaded files are read back from JSON with only name and level.
 */
public class LiftProfileEntity {

    /**
     * Until set, id and level are 0 and name and fileUrl are null, so an entry built without a
     * level is not treated as a folder.
     */
    private int id;
    private int level;
    private String name;
    private String fileUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
