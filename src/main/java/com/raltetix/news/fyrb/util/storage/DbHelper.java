/*
 * An ORMLite open helper for aheadnews.db at schema version 1. When the file is first created, it
 * makes one table each for Article, ClassifyInfo and ClassifyRelation.
 */
package com.raltetix.news.fyrb.util.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.raltetix.news.fyrb.bean.news.Article;
import com.raltetix.news.fyrb.bean.news.ClassifyInfo;
import com.raltetix.news.fyrb.bean.news.ClassifyRelation;

import java.sql.SQLException;

/**
 * The local database: articles, classifies and their relations.
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {
    /**
     * onCreate builds each class listed here as a table, so a new table is added to the schema by
     * adding its class to this array.
     */
    private static final Class<?>[] TABLES = {Article.class, ClassifyInfo.class, ClassifyRelation.class};

    public DbHelper(Context context) {
        super(context, "aheadnews.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            // A failed create is rethrown unchecked, so opening the database fails instead of
            // leaving some tables missing.
            throw new IllegalStateException(e);
        }
    }

    /**
     * While the version is 1 this is not called. With a higher version, existing tables would be
     * left as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
