/*
 * A class with no properties or methods, so it holds nothing.
 */
package com.raltetix.request.bean

class WZRankItem
