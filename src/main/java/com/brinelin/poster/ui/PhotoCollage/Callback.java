/*
 * Reports how a save ended through one of two methods, passing no data.
 */
package com.brinelin.poster.ui.PhotoCollage;

/**
 * Result of PhotoCollegeEditActivity.savePuzzle.
 */
public interface Callback {
    void onSuccess();

    void onFailed();
}
