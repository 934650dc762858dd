/*
 * Maps one row of the classify table for ORMLite. The id field is the primary key, and each other
 * annotated field is a column under its field name. Apart from getHomepageStyle the class only has
 * setters, so a row is filled in code and then stored, for example through
 * ClassifyDao.createOrUpdate.
 */
package com.raltetix.news.fyrb.bean.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A classify (channel) as the local database keeps it; its children are kept as JSON text.
 */
@DatabaseTable(tableName = "classify")
public class ClassifyInfo {
    /**
     * Setting an id that is already stored makes createOrUpdate overwrite that row.
     */
    @DatabaseField(id = true)
    private long id;
    @DatabaseField
    private String name;
    @DatabaseField
    private int sortIndex;
    /**
     * Kept as text, while the server's classify gives its type as a number.
     */
    @DatabaseField
    private String type;
    @DatabaseField
    private int showStyle;
    @DatabaseField
    private String url;
    /**
     * A long, like the server's OperationTimeStamp.
     */
    @DatabaseField
    private long operationTimeStamp;
    @DatabaseField
    private int homepageIndex;
    @DatabaseField
    private int homepageStyle;
    @DatabaseField
    private boolean existCode;
    /**
     * The child classifies as one JSON string; the table has no column per child.
     */
    @DatabaseField
    private String childList;
    /** Whether it has child classifies (or regions). */
    @DatabaseField
    private boolean locationType;
    /** "1": shown among the channels; "0": hidden. */
    @DatabaseField
    private String columnIsAdd = "1";
    /**
     * The classify's position, stored as set; a new object holds 0 until setPosition runs.
     */
    @DatabaseField
    private int position;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOperationTimeStamp(long operationTimeStamp) {
        this.operationTimeStamp = operationTimeStamp;
    }

    public void setHomepageIndex(int homepageIndex) {
        this.homepageIndex = homepageIndex;
    }

    /**
     * The only getter. Its value tells a channel whose children take its place (0) from a list.
     */
    public int getHomepageStyle() {
        return homepageStyle;
    }

    public void setHomepageStyle(int homepageStyle) {
        this.homepageStyle = homepageStyle;
    }

    public void setExistCode(boolean existCode) {
        this.existCode = existCode;
    }

    public void setChildList(String childList) {
        this.childList = childList;
    }

    public void setLocationType(boolean locationType) {
        this.locationType = locationType;
    }

    public void setColumnIsAdd(String columnIsAdd) {
        this.columnIsAdd = columnIsAdd;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
