/*
 * A class with an empty body, so it holds no data.
 */
package com.raltetix.request.bean

class CollectBean
