/*
 * A class with an empty body and no properties to hold data.
 */
package com.raltetix.request.bean

class ElegantColumnBean
