/*
 * An invite page's title and the members invited, kept in the order received.
 */
package com.raltetix.request.bean

data class InviteBean(
    val title: String,
    val myInviteList: List<MyInviteItem>
)
