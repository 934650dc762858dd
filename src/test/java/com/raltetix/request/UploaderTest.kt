/*
 * Checks Uploader, which fetches an upload config for each file from upload_config/image or
 * upload_config/video. With resourceType 1 it posts the file to the server as multipart, and with
 * resourceType 2 it hands the file to the storage SDK under domain, key and suffix. LocalServer
 * answers in FIFO order and runs requests in place, so uploads run one after another. Each test
 * queues config and upload answers in exactly that order. results records every onResult call in
 * the order it happens.
 */
package com.raltetix.request

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploaderTest {

    @get:Rule
    val local = LocalServer()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each pair holds an onResult call's success flag and its path.
     */
    private val results = mutableListOf<Pair<Boolean, String>>()

    private val callback = object : Uploader.UploadCallback {
        override fun onProgress(percent: Double) {}
        override fun onResult(success: Boolean, path: String) {
            results.add(success to path)
        }
    }

    @Before
    fun noUploadLog() {
        // keeps the storage SDK from collecting (and later sending) its upload log
        com.qiniu.android.collect.Config.isRecord = false
    }

    /**
     * Parent folders are created, and the file gets content so it is not empty.
     */
    private fun file(path: String) = File(folder.root, path).apply { parentFile!!.mkdirs(); writeText("data") }

    @Test
    fun sendsImagesAndVideosOfAServerConfigToTheirPaths() {
        // resourceType 1 sends the file to the server's resources endpoint, and the empty domain
        // and token are left unused.
        local.answer("""{"resourceType":1,"key":"k1","resourceDomain":"","token":""}""")
        local.answer("""{"path":"/res/k1.jpg"}""")
        local.answer("""{"resourceType":1,"key":"k2","resourceDomain":"","token":""}""")
        local.answer("""{"path":"/res/k2.mp4"}""")

        Uploader().uploadImage(file("a.jpg").path, callback)
        // The true flag makes uploadPath use the video config.
        Uploader().uploadPath(file("b.mp4").path, callback, true)

        assertEquals("/cmsapi/resources/upload_config/image", local.server.takeRequest().path)
        val image = local.server.takeRequest()
        assertEquals("/cmsapi/resources/image", image.path)
        val imageBody = image.body.readUtf8()
        // The multipart filename is the config key plus the local suffix: k1 + ".jpg".
        assertTrue(imageBody.contains("filename=\"k1.jpg\""))
        assertTrue(imageBody.contains("Content-Type: image/jpeg"))
        assertEquals("/cmsapi/resources/upload_config/video", local.server.takeRequest().path)
        val video = local.server.takeRequest()
        assertEquals("/cmsapi/resources/voide", video.path)
        assertTrue(video.body.readUtf8().contains("filename=\"k2.mp4\""))
        // Each reported path is the "path" field from the server's upload answer.
        assertEquals(listOf(true to "/res/k1.jpg", true to "/res/k2.mp4"), results)
    }

    @Test
    fun aFailedConfigOrUploadReportsFailure() {
        // The answers are consumed in order. The first upload's config gets 500. The second
        // upload's config succeeds and then its upload gets 500. Both uploads report false with an
        // empty path.
        local.answer("", 500)
        local.answer("""{"resourceType":1,"key":"k1","resourceDomain":"","token":""}""")
        local.answer("", 500)

        Uploader().uploadImage(file("a.jpg").path, callback)
        Uploader().uploadImage(file("b.jpg").path, callback)

        assertEquals(listOf(false to "", false to ""), results)
    }

    @Test
    fun ignoresAFileThatIsNeitherImageNorVideo() {
        local.answer("""{"resourceType":1,"key":"k1","resourceDomain":"","token":""}""")

        // The config is still fetched, which is the one request counted below, but no upload and
        // no callback follow.
        Uploader().upload(file("notes.txt"), callback, "image")

        assertEquals(1, local.server.requestCount)
        assertTrue(results.isEmpty())
    }

    @Test
    fun putsOtherConfigsToStorageUnderTheKeyWithTheFileSuffix() {
        local.answer("""{"resourceType":2,"key":"k3","resourceDomain":"https://cdn.example/","token":"not-a-token"}""")

        local.answer("""{"resourceType":2,"key":"k4","resourceDomain":"https://cdn.example/","token":"not-a-token"}""")

        // The folder name contains a dot, so the suffix is taken from the file name alone. c.mp4
        // gives k3.mp4, and a bare c gives k4 with no suffix.
        Uploader().upload(file("clips.2024/c.mp4"), callback, "video")
        Uploader().upload(file("clips.2024/c"), callback, "video")
        // The storage SDK's completion is posted to the main looper, and idling delivers it.
        shadowOf(Looper.getMainLooper()).idle()

        // the token is refused by the storage SDK before any network use, and its completion reports
        assertEquals(listOf(false to "https://cdn.example/k3.mp4", false to "https://cdn.example/k4"), results)
    }
}
