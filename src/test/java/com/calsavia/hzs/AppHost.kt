/*
 * Boots the real app in Robolectric and reports whatever ends up on screen. After launching
 * HyActivity it runs the requested taps, each followed by settle so background work finishes. It
 * then follows the first activity the app asked to start, if any, and prints and renders that one.
 */
package com.calsavia.hzs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host, as Android would be: Robolectric creates SampleApplication from the manifest
 * (Tinker's loader and the startup initializer run), then HyActivity is launched. It prints the
 * texts on screen and writes target/screen.png. -Dtap=同意,公海池 taps the views showing those texts
 * in turn, as a person would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        AppProcess.start()
        val activity = Robolectric.buildActivity(HyActivity::class.java).setup().get()
        AppProcess.settle()
        // Blank entries are dropped, so an unset property means no taps.
        System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            val view = texts(activity.window.decorView).lastOrNull { it.text.toString() == text }
            println(if (view == null) "== no view shows \"$text\"" else "== tap \"$text\"")
            view?.performClick()
            AppProcess.settle()
        }
        // nextStartedActivity takes one intent off the queue, so only the first activity started
        // after the taps is shown.
        val top = shadowOf(activity.application).nextStartedActivity
        // The activity is built from the intent's component class with that intent, so its extras
        // arrive as on a device.
        val shown = if (top == null) activity else Robolectric.buildActivity(Class.forName(top.component!!.className).asSubclass(android.app.Activity::class.java), top).setup().get().also { AppProcess.settle() }
        println("== screen of ${shown.javaClass.simpleName}")
        texts(shown.window.decorView).filter { it.isShown && it.text.isNotBlank() }.forEach { println(it.text) }
        val root = shown.window.decorView
        // The decor view must have been laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== wrote target/screen.png")
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
