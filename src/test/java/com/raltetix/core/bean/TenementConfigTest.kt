/*
 * Parses a tenement config JSON with Gson and checks that the capitalised IsEnabledThirdparty key
 * fills its own field, while the lower-case login flags are read beside it.
 */
package com.raltetix.core.bean

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TenementConfigTest {

    @Test
    fun readsTheCapitalisedThirdPartyFlagBesideTheOthers() {
        val config = Gson().fromJson(
            """{"tenementId":3,"isEnabledWechatLogin":true,"isEnabledQQLogin":false,"IsEnabledThirdparty":true}""",
            TenementConfig::class.java
        )

        assertTrue(config.IsEnabledThirdparty)
        assertTrue(config.isEnabledWechatLogin)
        assertFalse(config.isEnabledQQLogin)
    }
}
