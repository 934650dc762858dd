/*
 * A class with one type parameter T, no properties and no methods.
 */
package com.raltetix.request.bean

class ListBean<T>
