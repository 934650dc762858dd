/*
 * A class with an empty body, so it holds no values.
 */
package com.raltetix.request.bean

class WZDepartmentItem
