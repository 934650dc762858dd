/*
 * Has no fields or members, so an instance carries no data.
 */
package com.raltetix.core.bean

class WeatherBean
