/*
 * The token that TokenManager holds for the signed-in member, with its type and its refresh token.
 */
package com.raltetix.core.bean

data class TokenBean(
    val tokenType: String,
    val accessToken: String,
    val refreshToken: String
)
