package com.raltetix.core.manager

import android.app.Activity

/**
 * The app's open screens, so that they can all be closed at once.
 */
class ActivityManager private constructor() {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        // Iterates a copy, since finishing may lead back to remove on this same list.
        activities.toList().forEach { it.finish() }
        // Cleared now, so the screens' own later removes find nothing.
        activities.clear()
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
