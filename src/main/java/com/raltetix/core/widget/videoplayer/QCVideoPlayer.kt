package com.raltetix.core.widget.videoplayer

/**
 * The app's video player. No screen plays a video, so none is ever playing or full screen: back is
 * never taken and there is nothing to release.
 */
class QCVideoPlayer {
    companion object {
        /**
         * Always false, so the caller handles back itself.
         */
        @JvmStatic
        fun backPress(): Boolean = false

        @JvmStatic
        fun releaseAllVideos() {
        }
    }
}
