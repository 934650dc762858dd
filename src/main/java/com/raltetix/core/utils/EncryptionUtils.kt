package com.raltetix.core.utils

import android.content.Context
import java.security.MessageDigest

object EncryptionUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    @JvmStatic
    fun md5(text: String): String {
        // For example, "abc" gives 900150983cd24fb0d6963f7d28e17f72.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * The text a request is signed with: the query's parameters and the given ones, with the nonce and
     * the timestamp, as key=value pairs sorted by key and joined with '&'.
     */
    @JvmStatic
    fun formatParams(
        context: Context?,
        extra: Map<String, String>?,
        params: String,
        nonce: String,
        timestamp: String
    ): String {
        // Empty pieces are dropped, so an empty query adds no pairs.
        val pairs = params.split("&").filter { it.isNotEmpty() }.toMutableList()
        extra?.forEach { (key, value) -> pairs.add("$key=$value") }
        pairs.add("nonce=$nonce")
        pairs.add("timestamp=$timestamp")
        // Sorted by key alone and stably. For example, "b=2&a=1" with nonce n and timestamp t
        // gives "a=1&b=2&nonce=n&timestamp=t".
        return pairs.sortedBy { it.substringBefore("=") }.joinToString("&")
    }
}
