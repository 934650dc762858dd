/*
 * Declares no properties, so instances carry no data at all.
 */
package com.raltetix.request.bean

class WZHomeColumnItem
