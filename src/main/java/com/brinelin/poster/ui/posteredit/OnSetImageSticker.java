/*
 * Declares a single no-argument callback, ongetSticker.
 */
package com.brinelin.poster.ui.posteredit;

public interface OnSetImageSticker {
    void ongetSticker();
}
