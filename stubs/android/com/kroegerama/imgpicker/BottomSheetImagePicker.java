// Stands in for the bottom sheet image picker library (com.kroegerama.imgpicker, not served
// here): the code uses only its listener type.
package com.kroegerama.imgpicker;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class BottomSheetImagePicker {

    public interface OnImagesSelectedListener {
        /** uris are the picked images; tag names the request. */
        void onImagesSelected(@NonNull List<? extends Uri> uris, @Nullable String tag);
    }
}
