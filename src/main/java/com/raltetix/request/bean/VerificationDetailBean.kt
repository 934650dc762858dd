/*
 * A class declaring nothing, so there is nothing to read.
 */
package com.raltetix.request.bean

class VerificationDetailBean
