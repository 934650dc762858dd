/*
 * A class with no properties, so it carries no data.
 */
package com.raltetix.request.bean

class WZHotItem
