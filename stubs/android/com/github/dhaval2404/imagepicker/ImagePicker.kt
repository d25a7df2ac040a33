// Stands in for the ImagePicker library (com.github.dhaval2404.imagepicker, not served here):
// starts ImagePickerActivity, which takes a photo with the camera or picks one from the gallery,
// crops it to the asked ratio and returns a file Uri as data.getData() with RESULT_OK, or
// RESULT_ERROR with a message for getError(data).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    companion object {
        /** Request code of every start(). */
        const val REQUEST_CODE = 2404

        /** Result code of a failed pick; getError(data) tells why. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_CAMERA = "imagepicker.camera"
        internal const val EXTRA_CROP_X = "imagepicker.crop_x"
        internal const val EXTRA_CROP_Y = "imagepicker.crop_y"
        internal const val EXTRA_ERROR = "imagepicker.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var camera = false
        private var cropX = 0f
        private var cropY = 0f

        fun cameraOnly(): Builder = apply { camera = true }

        fun galleryOnly(): Builder = apply { camera = false }

        /** Keeps the whole image: no ratio is forced. */
        fun crop(): Builder = apply { cropX = 0f; cropY = 0f }

        /** Cuts the middle of the image to the ratio x:y. */
        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        fun cropSquare(): Builder = crop(1f, 1f)

        fun start() {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_CROP_X, cropX)
                .putExtra(EXTRA_CROP_Y, cropY)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
