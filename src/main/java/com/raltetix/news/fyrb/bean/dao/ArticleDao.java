/*
 * Gets the ORMLite data access object for Article, keyed by its long id, from the database helper.
 */
package com.raltetix.news.fyrb.bean.dao;

import com.j256.ormlite.dao.Dao;
import com.raltetix.news.fyrb.bean.news.Article;
import com.raltetix.news.fyrb.util.storage.DbHelper;

import java.sql.SQLException;

public class ArticleDao {
    private final Dao<Article, Long> dao;

    public ArticleDao(DbHelper helper) throws SQLException {
        dao = helper.getDao(Article.class);
    }
}
