/*
 * A class with no members, so an instance holds no data.
 */
package com.raltetix.request.bean

class MineSettingBean
