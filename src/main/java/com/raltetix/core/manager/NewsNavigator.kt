package com.raltetix.core.manager

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens an article by its type: a subject (type 16) in its own screen, any other in the article screen.
 */
object NewsNavigator {
    private const val TYPE_SUBJECT = 16

    fun openArticle(type: Int, articleId: Int, isContainClassify: Boolean) {
        // Each screen reads its own key, INTENT_KEY_ZHUANTI_ID or INTENT_KEY_ARTICLE_ID, and falls
        // back to 0 when it is missing.
        if (type == TYPE_SUBJECT) {
            ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                .withInt("INTENT_KEY_ZHUANTI_ID", articleId)
                .withBoolean("isContainClassify", isContainClassify)
                .navigation()
        } else {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", articleId)
                .navigation()
        }
    }
}
