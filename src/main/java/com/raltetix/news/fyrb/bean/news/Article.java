package com.raltetix.news.fyrb.bean.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * An article as the earlier server sends it, and as the local database keeps it.
 */
@DatabaseTable(tableName = "article")
public class Article implements Serializable {
    /**
     * The server's id is the primary key and is not generated. Serializable lets an Article travel
     * in an intent extra.
     */
    @DatabaseField(id = true)
    private long Id;
    @DatabaseField
    private String Title;
    @DatabaseField
    private int TypeValue;

    public long getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public int getTypeValue() {
        return TypeValue;
    }
}
