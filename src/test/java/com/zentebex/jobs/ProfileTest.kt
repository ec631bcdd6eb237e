/*
 * Drives the profile screen of MainActivity under Robolectric against AppHost's server, first
 * reading the signed-in user's name, email and avatar address, then running the avatar change from
 * start to finish. The photo flow has a fixed order. The first avatar click asks for storage
 * permission and starts no picker. A denial shows a message, and after a grant a second click
 * opens a chooser. The delivered file result leads to an upload, whose served image is fetched and
 * measured. DecodingMedia is registered through @Config so MediaStore decoding returns the written
 * file's real pixels for that size check.
 */
package com.zentebex.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Job 15: the profile shows the user; a photo picked after the permission is uploaded and shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProfileTest.DecodingMedia::class])
class ProfileTest {

    /** MediaStore's getBitmap decodes the picked file as Android does (Robolectric's gives a blank 100x100). */
    @Implements(MediaStore.Images.Media::class)
    class DecodingMedia {
        companion object {
            @JvmStatic @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
                resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    /**
     * Stores notificationProposalState as false before AppHost.launch, so the activity starts with
     * that value. It then clicks ivPhoto looked up inside bottomNavigationView, because the same
     * id also names the avatar in contentLayout. settle lets the navigation finish before callers
     * read the screen.
     */
    private fun openProfile(): MainActivity {
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        return AppHost.launch().also {
            it.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(R.id.ivPhoto).performClick()
            AppHost.settle()
        }
    }

    /**
     * Scoped to contentLayout so it returns the avatar and not the bottom bar's ivPhoto.
     */
    private fun avatar(activity: Activity) =
        activity.findViewById<View>(R.id.contentLayout).findViewById<SimpleDraweeView>(R.id.ivPhoto)

    @Test
    fun showsNameEmailAndAvatar() {
        AppHost.signIn("anna.keller@example.com")
        val activity = openProfile()
        val screen = AppHost.screen(activity)
        assertTrue(screen, screen.contains("text tvFullName: Anna Keller") && screen.contains("text tvEmail: anna.keller@example.com"))
        assertTrue(avatar(activity).controller.toString().contains(AppHost.server.baseUrl() + "/files/avatar-anna.png"))
    }

    @Test
    fun pickedPhotoIsRotatedScaledUploadedAndShown() {
        val email = AppHost.signUpFresh()
        val activity = openProfile()
        avatar(activity).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // nextStartedActivityForResult removes the intent it returns. This call therefore consumes
        // the permission-request activity, and the next call returning null shows that no picker
        // was started with it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(activity).nextStartedActivityForResult) // no picker yet
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.waitFor { AppHost.screen(activity).contains("Storage permission is needed to choose a photo") }

        // Granting at application level makes the next click start the chooser directly, with no
        // new request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        avatar(activity).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // A 40x20 photo whose EXIF says "turn 90 degrees": 20x40 upright, then 500x1000
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val id = AppHost.server.store().userId(email)
        // Matches an upload address holding this user's id, a hex suffix and a .jpg or .jpeg
        // ending. The host part stops at whitespace, a comma or a closing brace, so the match does
        // not run into the text around it in the controller's toString.
        val url = Regex("http://[^\\s,}]+/files/avatar-$id-[0-9a-f]+\\.jpe?g")
        AppHost.waitFor { url.containsMatchIn(avatar(activity).controller.toString()) }
        val uploaded = Request.Builder().url(url.find(avatar(activity).controller.toString())!!.value).build()
        val image = OkHttpClient().newCall(uploaded).execute().use { ImageIO.read(it.body!!.byteStream()) }
        // The upright 20x40 times 25 gives 500x1000, and the pair puts both numbers in one failure
        // message.
        assertEquals(500 to 1000, image.width to image.height)
    }
}
