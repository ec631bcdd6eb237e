package com.zentebex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.stub.server.StubServer
import java.io.File
import java.io.FileReader
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app's host in tests: the stand-in server started in-process (the base-URL setting points
 * at it), MainActivity launched as Android launches it, the main looper run while replies arrive
 * from the network, and what the screen shows.
 */
object AppHost {

    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("zentebex.baseUrl", it.baseUrl()) }
    }

    /** Stores a seed user as sign-in does: its id and a token from the server's login. */
    fun signIn(email: String) {
        val user = JsonParser.parseReader(FileReader("stubs/server/data/seed.json")).asJsonObject
            .getAsJsonArray("users").map { it.asJsonObject }
            .first { it["email"].asString == email }
        val login = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", user["password"].asString)
        }
        remember(post("/api/auth/login", login))
    }

    /** Registers a fresh user (password Fresh-123) on the server and stores it as sign-up does; its email. */
    fun signUpFresh(): String {
        val email = "fresh-${System.nanoTime()}@example.com"
        val body = JsonObject().apply {
            listOf("firstName", "lastName", "companyName", "jobTitle").forEach { addProperty(it, "Fresh $it") }
            addProperty("countryCode", "+49"); addProperty("phone", "1700000000")
            addProperty("email", email); addProperty("password", "Fresh-123")
        }
        remember(post("/api/auth/register", body))
        return email
    }

    /** Sends [body] to the server as the app does (with [token] as bearer) and returns its reply. */
    fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$path: ${response.code}" }
            JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }

    private fun remember(user: JsonObject) = SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).apply {
        userId = user["id"].asInt
        userToken = user["token"].asString
    }

    /** Launches MainActivity (with the intent the system would deliver) and lets it settle. */
    fun launch(intent: Intent? = null): MainActivity {
        server
        // Material's SnackbarManager is a static singleton that Robolectric does not reset: a
        // snackbar an earlier test left showing would hold back the snackbars of this one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller.get()
    }

    private lateinit var controller: ActivityController<MainActivity>

    /** Re-creates the launched activity as a rotation does: its state saved, a new one restored from it. */
    fun recreate(): MainActivity {
        controller.recreate()
        settle()
        return controller.get()
    }

    /** Runs the main looper until [condition] holds; replies come in on OkHttp's threads. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for a while, so that calls started by the screen come back. */
    fun settle(millis: Long = 700) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() >= end }
    }

    /** The visible texts, inputs and buttons of the activity's window and a showing dialog. */
    fun screen(activity: Activity): String = buildString {
        describe(activity.window.decorView, this)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            append("-- dialog --\n")
            describe(dialog.window!!.decorView, this)
        }
    }

    private fun describe(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val name = id?.let { " $it" } ?: ""
        when (view) {
            is EditText -> out.append("input$name: \"${view.text}\"${view.hint?.let { " (hint: $it)" } ?: ""}\n")
            is CompoundButton -> out.append("switch$name: ${view.text} [${if (view.isChecked) "on" else "off"}]\n")
            is Button -> if (view.text.isNotBlank()) out.append("button$name: ${view.text}\n")
            is TextView -> if (view.text.isNotBlank()) out.append("text$name: ${view.text}\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
    }

    /** Types [text] into the view [id]: an EditText, or the input of a CustomInputView. */
    fun type(activity: Activity, id: Int, text: String) {
        val view = activity.findViewById<View>(id)
        (view as? EditText ?: view.findViewById<EditText>(R.id.etInput)).setText(text)
    }

    /** Taps the view [id], which a person can only do where it has a size, and lets the main looper run a little. */
    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        check(view.width > 0 && view.height > 0) { "${view.resources.getResourceEntryName(id)} has no size on screen" }
        check(view.performClick())
        settle(100)
    }

    /** Runs the main looper until a snackbar shows [text]. */
    fun waitForSnackbar(activity: Activity, text: String) =
        waitFor { screen(activity).contains("snackbar_text: $text") }

    /** Draws the activity's window into a PNG (needs Robolectric's native graphics). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
