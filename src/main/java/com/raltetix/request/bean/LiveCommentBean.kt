/*
 * A class declaring no properties, so it holds no data.
 */
package com.raltetix.request.bean

class LiveCommentBean
