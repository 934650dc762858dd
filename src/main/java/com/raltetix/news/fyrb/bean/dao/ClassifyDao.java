/*
 * Wraps the ORMLite data access object for ClassifyInfo, obtained from the database helper, and
 * stores classifies by their id.
 */
package com.raltetix.news.fyrb.bean.dao;

import com.j256.ormlite.dao.Dao;
import com.raltetix.news.fyrb.bean.news.ClassifyInfo;
import com.raltetix.news.fyrb.util.storage.DbHelper;

import java.sql.SQLException;

public class ClassifyDao {
    private final Dao<ClassifyInfo, Long> dao;

    public ClassifyDao(DbHelper helper) throws SQLException {
        dao = helper.getDao(ClassifyInfo.class);
    }

    public void createOrUpdate(ClassifyInfo classify) throws SQLException {
        // Inserts a classify whose id is new, and otherwise updates the row with that id.
        dao.createOrUpdate(classify);
    }
}
