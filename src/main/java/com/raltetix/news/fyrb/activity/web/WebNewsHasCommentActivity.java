/*
 * Shows the title of the article passed in the intent extra NEWS_DATA_LIST as the screen's only
 * view.
 */
package com.raltetix.news.fyrb.activity.web;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.raltetix.news.fyrb.bean.news.Article;

/**
 * The article screen: the title of the article it is given.
 */
public class WebNewsHasCommentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the intent carries an Article under NEWS_DATA_LIST.
        Article article = (Article) getIntent().getSerializableExtra("NEWS_DATA_LIST");
        TextView view = new TextView(this);
        view.setText(article.getTitle());
        setContentView(view);
    }
}
