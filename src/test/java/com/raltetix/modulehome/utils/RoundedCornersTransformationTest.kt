/*
 * Checks that RoundedCornersTransformation scales a bitmap to the requested size, clears its
 * corners and keeps its centre. It also checks that a second instance does not change the radius
 * of the first.
 */
package com.raltetix.modulehome.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric draw real pixels, which the getPixel checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedCornersTransformationTest {

    @Test
    fun roundsTheCornersAndKeepsTheCentre() {
        val source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        // A 100×100 all-red source is drawn into 50×50 with radius 10, so pixel (0,0) lies outside
        // the rounded corner and pixel (25,25) lies well inside.
        val result = RoundedCornersTransformation(10).transform(BitmapPoolAdapter(), source, 50, 50)

        assertEquals(50, result.width)
        assertEquals(0, Color.alpha(result.getPixel(0, 0)))
        assertEquals(Color.RED, result.getPixel(25, 25))
    }

    @Test
    fun eachInstanceKeepsItsOwnRadius() {
        val source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val rounded = RoundedCornersTransformation(10)
        // Built only for its side effect: if the radius were shared between instances, this 0
        // would overwrite the 10 and the corner would stay opaque.
        RoundedCornersTransformation(0)

        assertEquals(0, Color.alpha(rounded.transform(BitmapPoolAdapter(), source, 50, 50).getPixel(0, 0)))
    }
}
