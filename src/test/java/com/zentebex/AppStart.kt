package com.zentebex

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does, under Robolectric, against the stand-in server started on this
 * machine; prints what the screen shows and writes target/screen.png. Not a test (surefire runs
 * it only when named): `mvn -B test -Dtest=AppStart [-Dstart.user=<seed user's email>]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { AppHost.signIn(it) }
        val activity = AppHost.launch()
        AppHost.settle(2_000)
        println("==== screen ====\n" + AppHost.screen(activity) + "================")
        AppHost.screenshot(activity, File("target/screen.png"))
        println("screenshot: target/screen.png")
    }
}
