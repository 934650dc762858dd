/*
 * Shows the titles of the guide articles passed in the intent extra GUID_NEWS_LIST, one title per
 * line, in a single text view.
 */
package com.raltetix.news.fyrb.activity.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.raltetix.news.fyrb.bean.news.Article;
import com.raltetix.news.fyrb.bean.system.GuidArtResult;

/**
 * The guide screen: the titles of the guide articles it is given.
 */
public class GuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the intent carries a GuidArtResult under GUID_NEWS_LIST.
        GuidArtResult result = (GuidArtResult) getIntent().getSerializableExtra("GUID_NEWS_LIST");
        StringBuilder titles = new StringBuilder();
        for (Article article : result.getTouchArticleList()) {
            // Every title ends with a newline, the last one included.
            titles.append(article.getTitle()).append('\n');
        }
        TextView view = new TextView(this);
        view.setText(titles);
        setContentView(view);
    }
}
