package com.raltetix.news.fyrb.bean.system;

import com.raltetix.news.fyrb.bean.news.Article;

import java.io.Serializable;
import java.util.List;

/**
 * The guide (touch) articles shown before the main tab.
 */
public class GuidArtResult implements Serializable {
    /**
     * Null when the server sends no list; GuideActivity then throws.
     */
    private List<Article> TouchArticleList;

    public List<Article> getTouchArticleList() {
        return TouchArticleList;
    }
}
