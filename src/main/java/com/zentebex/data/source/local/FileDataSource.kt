/*
 * Stores files in the app's private files directory and exposes them as content URIs through a
 * FileProvider with a fixed authority. Writes run on the IO dispatcher and overwrite any file of
 * the same name, while lookups return null when no file exists.
 */
package com.zentebex.data.source.local

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDataSource @Inject constructor(
    private val app: Application
) {
    private val directory by lazy { app.filesDir }
    private val authority by lazy { "com.zentebex.fileprovider" }

    fun getFileUriIfExists(name: String): Uri? {
        val file = File(directory, name)
        return if (file.exists()) {
            // getUriForFile throws IllegalArgumentException if the authority or the directory is
            // not configured for a FileProvider.
            FileProvider.getUriForFile(app, authority, file)
        } else null
    }

    suspend fun saveStreamInternalStorage(name: String, stream: InputStream): Uri {
        val file = File(directory, name)
        // The URI is built before writing; a failing copy throws, so it is never returned.
        val uri = FileProvider.getUriForFile(app, authority, file)
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use {
                stream.copyTo(it)
                it.flush()
                it.close()
            }
        }
        return uri
    }

    suspend fun saveBitmapInternalStorage(image: Bitmap): File {
        // The name is fixed, so each call replaces the previous avatar.
        val file = File(directory, "avatar.jpeg")
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use {
                // Quality 100 is the top of JPEG's 0–100 scale.
                image.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                it.close()
            }
        }
        return file
    }
}
