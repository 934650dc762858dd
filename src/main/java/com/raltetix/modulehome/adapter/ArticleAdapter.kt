package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltetix.core.manager.NewsNavigator
import com.raltetix.modulehome.R
import com.raltetix.request.bean.NewsListItem

/**
 * A card's articles, one row each from [layout]: the article's title and (when [showImage]) its
 * image; a click on a row opens the article.
 */
open class ArticleAdapter(
    private val context: Context,
    private val articles: List<NewsListItem>?,
    private val layout: Int,
    private val showImage: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so the card shows no rows.
     */
    override fun getItemCount(): Int = articles?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is zero for a null list, so
        // the list is non-null here.
        val article = articles!![position]
        holder.itemView.findViewById<TextView>(R.id.article_title).text = article.title
        val image = holder.itemView.findViewById<ImageView>(R.id.article_image)
        // showImage is fixed for the adapter; with it false the image is gone and Glide is never
        // asked to load.
        image.visibility = if (showImage) View.VISIBLE else View.GONE
        if (showImage) {
            // The placeholder shows while the image loads and stays when the load fails.
            Glide.with(image).load(article.imageUrl).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(image)
        }
        // Set again on every bind so a recycled row opens the article now bound to it, not an
        // earlier one.
        holder.itemView.setOnClickListener {
            NewsNavigator.openArticle(article.articleType, article.id, article.isContainClassify)
        }
    }
}

/** The articles under a single leader's card, one below the other. */
class SingleLeaderArticleAdapter(context: Context, articles: List<NewsListItem>?) :
    ArticleAdapter(context, articles, R.layout.item_article_row)

/** A vertical special column's articles, with their images when the column shows them. */
class VerticalArticleAdapter(context: Context, articles: List<NewsListItem>?, isShowedHeadImage: Boolean) :
    ArticleAdapter(context, articles, R.layout.item_article_row, isShowedHeadImage)

/** The articles of a big horizontal special column, side by side. */
class SpecialArticleAdapter(context: Context, articles: List<NewsListItem>?) :
    ArticleAdapter(context, articles, R.layout.item_article_card)

/** The articles of a small horizontal special column, side by side. */
class SmallArticleAdapter(context: Context, articles: List<NewsListItem>?) :
    ArticleAdapter(context, articles, R.layout.item_article_card)

/** The articles of a new-style horizontal special column, side by side. */
class NewArticleAdapter(context: Context, articles: List<NewsListItem>?) :
    ArticleAdapter(context, articles, R.layout.item_article_card)
