// Stands in for the FileLoader library's multi-file download listener (not served here).
package com.krishna.fileloader.listener;

import java.io.File;

/**
 * Told on the main thread about each file of a FileLoader.multiFileDownload batch.
 */
public abstract class MultiFileDownloadListener {

    /**
     * One more file is on disk. progress counts from 1 up to totalFiles, in the order of the URIs.
     */
    public abstract void onProgress(File downloadedFile, int progress, int totalFiles);

    /**
     * The batch stopped at the file numbered progress (counted from 1); later files are not fetched.
     */
    public void onError(Exception e, int progress) {
    }
}
