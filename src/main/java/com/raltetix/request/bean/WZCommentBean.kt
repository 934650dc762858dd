/*
 * A class with no properties or methods, so it carries nothing.
 */
package com.raltetix.request.bean

class WZCommentBean
