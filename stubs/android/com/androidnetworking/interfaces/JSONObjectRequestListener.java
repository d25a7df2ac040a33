// Replacement for Fast Android Networking's JSONObjectRequestListener (com.androidnetworking, not
// served by any registry), written from this project's callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Called on the main thread with the parsed body, or with the error. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
