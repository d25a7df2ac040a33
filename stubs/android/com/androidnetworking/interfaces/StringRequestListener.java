// Replacement for Fast Android Networking's StringRequestListener (com.androidnetworking, not
// served by any registry), written from this project's callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Called on the main thread with the body as text, or with the error. */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
