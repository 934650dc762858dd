/*
 * A class with no properties, so an instance stores nothing.
 */
package com.raltetix.request.bean

class CommentBean
