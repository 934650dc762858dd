/*
 * A class with no properties, so instances carry no data.
 */
package com.raltetix.request.bean

class RelatedArticlesBean
