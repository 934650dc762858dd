/*
 * A class with no properties or methods, so it carries no data.
 */
package com.raltetix.request.bean

class ArticleSearchBean
