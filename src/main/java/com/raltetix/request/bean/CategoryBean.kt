/*
 * A class that defines no fields, so there is nothing to read.
 */
package com.raltetix.request.bean

class CategoryBean
