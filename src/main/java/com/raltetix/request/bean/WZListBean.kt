/*
 * A class with an empty body and no data to hold.
 */
package com.raltetix.request.bean

class WZListBean
