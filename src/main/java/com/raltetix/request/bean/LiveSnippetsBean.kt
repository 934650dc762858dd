/*
 * A class with no fields or methods, so it carries nothing.
 */
package com.raltetix.request.bean

class LiveSnippetsBean
