package com.raltetix.core.manager

import com.raltetix.core.bean.TokenBean

/**
 * The signed-in member's token, sent with every request and replaced when it is refreshed.
 */
object TokenManager {
    /**
     * Volatile, so a write on one thread is seen at once on others.
     */
    @Volatile
    var token: TokenBean? = null
}
