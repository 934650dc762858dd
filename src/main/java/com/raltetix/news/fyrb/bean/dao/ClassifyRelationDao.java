/*
 * Wraps the ORMLite data access object for ClassifyRelation, obtained from the database helper. It
 * adds relations one by one and clears all relations of one classify type at once.
 */
package com.raltetix.news.fyrb.bean.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.raltetix.news.fyrb.bean.news.ClassifyRelation;
import com.raltetix.news.fyrb.util.storage.DbHelper;

import java.sql.SQLException;

public class ClassifyRelationDao {
    private final Dao<ClassifyRelation, Long> dao;

    public ClassifyRelationDao(DbHelper helper) throws SQLException {
        dao = helper.getDao(ClassifyRelation.class);
    }

    /** Removes every relation of the classify type. */
    public void delete(long typeId) throws SQLException {
        DeleteBuilder<ClassifyRelation, Long> delete = dao.deleteBuilder();
        // Matches on the type_id column, so a type with no relations deletes nothing and does not
        // fail.
        delete.where().eq("type_id", typeId);
        delete.delete();
    }

    public void create(ClassifyRelation relation) throws SQLException {
        dao.create(relation);
    }
}
