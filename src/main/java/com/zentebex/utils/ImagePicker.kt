/*
 * Builds a chooser intent that offers camera capture plus one entry for each activity that handles
 * image GET_CONTENT. It then turns the returned Intent into a Bitmap. A camera bitmap in the
 * "data" extra is returned as it is. A picked Uri is decoded, rotated to match its EXIF
 * orientation and scaled so its longer side is 1000 px. It also renders a drawable resource into a
 * map BitmapDescriptor.
 */
package com.zentebex.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.zentebex.R
import java.io.InputStream

object ImagePicker {
    fun pickImageIntent(context: Context): Intent {
        val galleryIntents: MutableList<Intent> = ArrayList()

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"

        // Creates one explicit intent for each resolved activity, pinned to that activity's
        // component and package, so each one shows as its own chooser entry.
        val listGallery = context.packageManager.queryIntentActivities(intent, 0)
        for (res in listGallery) {
            val galleryIntent = Intent(intent)
            galleryIntent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            galleryIntent.setPackage(res.activityInfo.packageName)
            galleryIntents.add(galleryIntent)
        }

        val title = context.resources.getString(R.string.image_picker_label)
        // Camera capture is the chooser's main target, and the gallery intents are added as extra
        // initial entries.
        val chooserIntent = Intent.createChooser(captureIntent, title)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, galleryIntents.toTypedArray())

        return chooserIntent
    }

    fun getBitmapFromResult(context: Context, data: Intent?): Bitmap? {
        var bm: Bitmap? = null
        if (data != null) {
            // A camera result carries its bitmap in the "data" extra, and that bitmap skips
            // rotation and scaling.
            if (data.hasExtra("data")) {
                bm = data.extras?.get("data") as Bitmap?
            } else {
                val selectedImage: Uri? = data.data

                selectedImage?.let {
                    bm = rotateImageIfRequired(context, it)
                    bm = bm?.let { bm -> optimize(bm) }
                }
            }
        }
        return bm
    }

    fun Context.bitmapDescriptorFromDrawable(@DrawableRes drawableResId: Int): BitmapDescriptor {
        // The `!!` throws if the id resolves to no drawable. The bitmap matches the drawable's
        // intrinsic width and height.
        val drawable: Drawable = ContextCompat.getDrawable(this, drawableResId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun rotateImageIfRequired(context: Context, imageUri: Uri): Bitmap {
        val img: Bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

        // EXIF is read from a second stream on the same Uri. If no stream opens, the orientation
        // is null and the image is returned unrotated.
        val ins: InputStream? = context.contentResolver.openInputStream(imageUri)
        val ei = ins?.use { ExifInterface(it) }
        val orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270F)
            else -> img
        }
    }

    /**
     * Recycles the input bitmap, so only the returned rotated copy may be used afterwards.
     */
    @Suppress("Recycle")
    private fun rotateImage(image: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)

        val rotateImage = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        image.recycle()
        return rotateImage
    }

    /**
     * Fits the long side to 1000 px while keeping the aspect ratio. For example, 2000x1000 (ratio
     * 2) becomes 1000x500, and 1000x2000 (ratio 0.5) becomes 500x1000. Smaller images are scaled
     * up to the same size.
     */
    @Suppress("Recycle")
    private fun optimize(image: Bitmap): Bitmap {
        val maxWidth = 1000

        val ratio: Float = image.width.toFloat() / image.height
        val w: Int
        val h: Int

        if (ratio > 1) {
            w = maxWidth
            h = (maxWidth / ratio).toInt()
        } else {
            h = maxWidth
            w = (maxWidth * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(image, w, h, false)
    }
}
