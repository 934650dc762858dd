/*
 * Tells image from video by a path's extension, ignoring case.
 */
package com.raltetix.core.utils

object FileTypeUtils {
    private val imageSuffixes = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    private val videoSuffixes = setOf("mp4", "3gp", "mov", "avi", "mkv", "flv", "wmv")

    @JvmStatic
    fun isImage(path: String): Boolean = suffix(path) in imageSuffixes

    @JvmStatic
    fun isVideo(path: String): Boolean = suffix(path) in videoSuffixes

    /**
     * Takes the last segment after '/', then the text after its last dot: "a.b/x.JPG" gives "jpg",
     * and "a.b/x" gives "", which is in neither set.
     */
    private fun suffix(path: String) = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
}
