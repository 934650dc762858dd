package com.raltetix.core.utils

object Constants {
    /**
     * The tenant (newspaper) this app is built for; sent with every request.
     */
    const val tenement_id = 1
}
