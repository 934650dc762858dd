/*
 * A class with no properties, so an instance holds no data.
 */
package com.raltetix.request.bean

class VerificationBean
