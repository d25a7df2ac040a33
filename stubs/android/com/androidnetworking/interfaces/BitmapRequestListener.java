// Replacement for Fast Android Networking's BitmapRequestListener (com.androidnetworking, not
// served by any registry), written from this project's callers.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

/** Called on the main thread with the body decoded as an image, or with the error. */
public interface BitmapRequestListener {
    void onResponse(Bitmap response);

    void onError(ANError anError);
}
