/*
 * Shared Android helpers for screens that pick and show images: a blocking progress dialog,
 * chooser dialogs that launch ImagePicker for the camera or gallery with crop settings, camera and
 * storage permission checks and requests, a prompt that opens the app's system settings, and a
 * Glide bitmap loader. The progress dialog lives in one global, SpinKitProgressDialog, so
 * showApiDialog and hideApiDialog work as a pair across whatever Context calls them. The
 * permission check and the permission request pick the same permission set for each API level.
 * PERMISSION_REQUEST_CODE is used both for permission requests and for the settings screen, so
 * callers handling results see 200 from either path.
 */
package com.brinelin.poster.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.brinelin.poster.R
import com.github.dhaval2404.imagepicker.ImagePicker

const val ACTIVITY_REQUEST_CODE = 100
/**
 * Passed both to requestPermissions and to startActivityForResult for the settings screen, so one
 * code covers both result paths.
 */
const val PERMISSION_REQUEST_CODE = 200

/**
 * Holds at most one progress dialog for the whole process; showApiDialog creates it and
 * hideApiDialog clears it.
 */
var SpinKitProgressDialog: Dialog? = null

/**
 * The chooser handlers compare the tapped label against these exact strings, so renaming an entry
 * without changing those comparisons sends the tap to the plain dismiss branch.
 */
var options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")

/**
 * Ten tool icons; mySelectedToolsIcon below also has ten entries, listed in the same tool order.
 */
val myToolsIcon = arrayListOf(
    R.drawable.ic_text_tool,
    R.drawable.ic_photo_tool,
    R.drawable.ic_camera_tool,
    R.drawable.ic_color_tool,
    R.drawable.ic_sticker_tool,
    R.drawable.ic_backgroud_tool,
    R.drawable.ic_graphics,
    R.drawable.ic_shape_tool,
    R.drawable.ic_text_art_tool,
    R.drawable.ic_brandkit_tool
)

val mySelectedToolsIcon: ArrayList<Int> = arrayListOf(
    R.drawable.ic_text_blue,
    R.drawable.ic_image_blue,
    R.drawable.ic_camera_blue,
    R.drawable.ic_filters_blue,
    R.drawable.ic_sticker_tool_selected,
    R.drawable.ic_background_blue,
    R.drawable.ic_graphics_blue,
    R.drawable.ic_shapes_blue,
    R.drawable.ic_textart_blue,
    R.drawable.ic_brandkit_blue

)

/**
 * Returns early while a dialog is showing, so repeated calls during overlapping work do not stack
 * dialogs; a stored dialog that is no longer showing is replaced by a new one.
 */
fun Context.showApiDialog() {
    if (SpinKitProgressDialog != null && SpinKitProgressDialog!!.isShowing) {
        return
    }
    SpinKitProgressDialog = Dialog(this)
    SpinKitProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    SpinKitProgressDialog!!.window!!.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    )
    SpinKitProgressDialog!!.setContentView(R.layout.progress)
    SpinKitProgressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    SpinKitProgressDialog!!.window!!.setDimAmount(0.3f)
    // Not cancelable, so back presses and outside taps leave it up and only hideApiDialog closes
    // it.
    SpinKitProgressDialog!!.setCancelable(false)
    // The window attributes are copied and narrowed to WRAP_CONTENT, then applied after show() so
    // the displayed window gets the wrap-content size.
    val lp = WindowManager.LayoutParams()
    lp.copyFrom(SpinKitProgressDialog!!.window!!.attributes)
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT

    SpinKitProgressDialog!!.show()
    SpinKitProgressDialog!!.window!!.attributes = lp

}

/**
 * The reference is cleared only when the dialog was showing; a stored dialog that is not showing
 * stays referenced until the next showApiDialog replaces it.
 */
fun Context.hideApiDialog() {
    if (SpinKitProgressDialog != null) {
        if (SpinKitProgressDialog!!.isShowing) {
            SpinKitProgressDialog!!.dismiss()
            SpinKitProgressDialog = null
        }
    }
}

/**
 * The caller's listener receives the tapped index into options, for example 1 for gallery, and
 * decides what to launch; the title uses black text here, unlike the Activity versions.
 */
fun Context.chooseImageOption(dialogInterface: DialogInterface.OnClickListener) {
    val customTitle = TextView(this)
    customTitle.text = getString(R.string.choose_your_option)
    customTitle.gravity = Gravity.CENTER
    customTitle.setPadding(0, 40, 0, 40)
    customTitle.textSize = 20f
    customTitle.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    customTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

    val builder = AlertDialog.Builder(this)
    builder.setCustomTitle(customTitle)
        .setItems(options, dialogInterface).show()

}


/**
 * isSquare picks a 1:1 crop; otherwise the crop is fixed at 16:9. ImagePicker.start launches from
 * this Activity, so the picked image comes back as an activity result.
 */
fun Activity.chooseImageOption(isSquare: Boolean) {
    val customTitle = TextView(this)
    customTitle.text = getString(R.string.choose_your_option)
    customTitle.gravity = Gravity.CENTER
    customTitle.setPadding(0, 40, 0, 40)
    customTitle.textSize = 20f
    customTitle.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
    customTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

    AlertDialog.Builder(this).setCustomTitle(customTitle)
        .setItems(options) { dialogInterface, i ->
            if (options[i] == "Take Photo")
                if (isSquare)
                    ImagePicker.with(this)
                        .cameraOnly()//User can only capture image using Camera
                        .cropSquare()
                        .start()
                else
                    ImagePicker.with(this)
                        .cameraOnly()//User can only capture image using Camera
                        .crop(16f, 9f)//Crop image to 16:9
                        .start()
            else if (options[i] == "Choose from Gallery")
                if (isSquare)
                    ImagePicker.with(this)
                        .galleryOnly()//User can only select image from Gallery
                        .cropSquare()
                        .start()
                else
                    ImagePicker.with(this)
                        .galleryOnly()//User can only select image from Gallery
                        .crop(16f, 9f)//Crop image to 16:9
                        .start()
            else if (options[i] == "Cancel") {
                dialogInterface.dismiss()
            } else {
                dialogInterface.dismiss()
            }

        }
        .show()

}


/**
 * Same chooser, but the crop step has no fixed aspect ratio.
 */
fun Activity.chooseImageOption() {
    val customTitle = TextView(this)
    customTitle.text = getString(R.string.choose_your_option)
    customTitle.gravity = Gravity.CENTER
    customTitle.setPadding(0, 40, 0, 40)
    customTitle.textSize = 20f
    customTitle.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
    customTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

    AlertDialog.Builder(this).setCustomTitle(customTitle)
        .setItems(options) { dialogInterface, i ->
            if (options[i] == "Take Photo")
                ImagePicker.with(this)
                    .cameraOnly()//User can only capture image using Camera
                    .crop()//Crop image
                    .start()

            else if (options[i] == "Choose from Gallery") {
                ImagePicker.with(this)
                    .galleryOnly()//User can only select image from Gallery
                    .crop()//Crop image
                    .start()
            } else if (options[i] == "Cancel") {
                dialogInterface.dismiss()
            } else {
                dialogInterface.dismiss()
            }

        }
        .show()

}


/**
 * Skips the chooser and goes straight to the camera with a free crop.
 */
fun Activity.chooseImageFromCamera() {
    ImagePicker.with(this)
        .cameraOnly()//User can only capture image using Camera
        .crop()//Crop image
        .start()
}

fun Activity.chooseImageFromGallery() {
    ImagePicker.with(this)
        .galleryOnly()//User can only select image from Gallery
        .crop()//Crop image
        .start()

}

/**
 * The two floats set the crop ratio, so 4f and 3f give a 4:3 crop.
 */
fun Activity.chooseImageFromCamera(aspectRatioW: Float, aspectRatioH: Float) {
    ImagePicker.with(this)
        .cameraOnly()//User can only capture image using Camera
        .crop(aspectRatioW, aspectRatioH)//Crop image to the given aspect ratio
        .start()
}

fun Activity.chooseImageFromGallery(aspectRatioW: Float, aspectRatioH: Float) {
    ImagePicker.with(this)
        .galleryOnly()//User can only select image from Gallery
        .crop(aspectRatioW, aspectRatioH)//Crop image to the given aspect ratio
        .start()

}


/**
 * Returns true only when every permission for the running API level is granted. On Android 13 and
 * later only camera and READ_MEDIA_IMAGES count; the storage results computed above are ignored
 * there.
 */
fun Context.isPermissionsAllowedCameraAndStorage(): Boolean {
    val cameraPermissionAllowed =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

    val writePermissionAllowed =
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    val readExternalStorage =
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    // TIRAMISU is API 33; from that level media read access is checked instead of the external
    // storage pair.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val readMediaImage =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        cameraPermissionAllowed == PackageManager.PERMISSION_GRANTED && readMediaImage == PackageManager.PERMISSION_GRANTED
    } else {
        cameraPermissionAllowed == PackageManager.PERMISSION_GRANTED && writePermissionAllowed == PackageManager.PERMISSION_GRANTED
                && readExternalStorage == PackageManager.PERMISSION_GRANTED
    }

}

/**
 * Requests exactly the set that isPermissionsAllowedCameraAndStorage checks for the same API
 * level, so granting every item here makes that check return true.
 */
fun Activity.requestPermissionCameraAndStorage() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissionList = mutableListOf<String>()
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)

        ActivityCompat.requestPermissions(
            this,
            permissionList.toTypedArray(),
            PERMISSION_REQUEST_CODE
        )
    } else {
        val permissionList = mutableListOf<String>()
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        ActivityCompat.requestPermissions(
            this,
            permissionList.toTypedArray(),
            PERMISSION_REQUEST_CODE
        )
    }

}


/**
 * Shows a non-cancelable dialog whose only button opens this app's details page in system
 * settings, where the user can grant permissions by hand.
 */
fun Activity.requestDontAskMeAgain() {
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setTitle("${getString(R.string.app_name)} ${getString(R.string.need_permissions)}")
    alertDialog.setMessage(R.string.app_need_to_permissions)
    alertDialog.setPositiveButton(
        R.string.app_setting
    ) { dialogInterface, i ->
        //below line is used to get package uri
        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // Started for result with PERMISSION_REQUEST_CODE, so the return from settings comes back
        // to this Activity with 200 and the caller can check permissions again.
        startActivityForResult(
            intent, PERMISSION_REQUEST_CODE
        )
        Toast.makeText(
            this,
            getString(R.string.go_to_permissions),
            Toast.LENGTH_SHORT
        ).show()
        dialogInterface.dismiss()
    }

    alertDialog.setCancelable(false)
    alertDialog.show()
}

/**
 * Loads the in-memory bitmap through Glide with centerCrop, so the image fills the ImageView and
 * overflow on one axis is trimmed.
 */
fun loadBitmap(context: Context, bitmap: Bitmap, img: ImageView) {
    Glide.with(context).asBitmap()
        .load(bitmap)
        .centerCrop()
        .into(img)
}
