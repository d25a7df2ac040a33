// Stands in for the ImagePicker library's own activity (not served here): launches the camera
// (MediaStore.ACTION_IMAGE_CAPTURE, whose picture comes back in the "data" extra) or the gallery
// (ACTION_GET_CONTENT image/*), crops the image to the asked ratio, writes it as a JPEG under the
// cache dir and returns Uri.fromFile(file).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = if (intent.getBooleanExtra(ImagePicker.EXTRA_CAMERA, false)) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            startActivityForResult(pick, PICK)
        } catch (e: Exception) {
            // no camera or gallery app, or the camera permission is not granted
            finishWithError(e.message ?: "No app to pick an image")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        try {
            val image = crop(read(data))
            val dir = File(cacheDir, "image_picker")
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
            finish()
        } catch (e: Exception) {
            finishWithError(e.message ?: e.toString())
        }
    }

    private fun read(data: Intent?): Bitmap {
        val uri = data?.data
        val bitmap = if (uri != null) {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } else {
            // Only a small thumbnail comes back this way. The library instead has the camera write
            // the full photo to a file passed as EXTRA_OUTPUT.
            @Suppress("DEPRECATION")
            data?.extras?.get("data") as? Bitmap
        }
        return bitmap ?: throw IOException("The picked file is not an image")
    }

    /**
     * Cuts the centre to the ratio with no user step. The library instead opens uCrop so the user
     * picks the area.
     */
    private fun crop(bitmap: Bitmap): Bitmap {
        val x = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f)
        val y = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        if (x <= 0f || y <= 0f) return bitmap
        val ratio = x / y
        var width = bitmap.width
        var height = bitmap.height
        if (width.toFloat() / height > ratio) {
            width = (height * ratio).roundToInt().coerceIn(1, bitmap.width)
        } else {
            height = (width / ratio).roundToInt().coerceIn(1, bitmap.height)
        }
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    private companion object {
        const val PICK = 1
    }
}
