/*
 * A class with no members, so an instance holds nothing.
 */
package com.raltetix.request.bean

class ServeSettingBean
