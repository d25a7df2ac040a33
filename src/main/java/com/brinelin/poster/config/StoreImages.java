/*
 * Saves a bitmap as a one-page PDF in a poster folder under the public Downloads directory, or as
 * a JPEG or PNG image. Images go through MediaStore into Pictures/poster on Android 10 and later,
 * and to a plain file on older versions. Names are a fixed prefix plus System.currentTimeMillis(),
 * so two saves clash only within the same millisecond. PdfStore returns the absolute path or null.
 * ImageStore returns a path on older versions, an empty string on Android 10 and later, and null
 * when compression fails.
 */
package com.brinelin.poster.config;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.brinelin.poster.utils.FileUti;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class StoreImages {

    /**
     * A card that is mounted read-only does not report MEDIA_MOUNTED, so it counts as not
     * writable.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null bitmap, when the Downloads folder cannot be made, or when writing
     * fails.
     */
    public static String PdfStore(Bitmap bitmap) {
        PdfDocument document = new PdfDocument();

        if (bitmap == null) {
            return null;
        }

        // create a page description with the size of the bitmap
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        // The page is as big as the bitmap, so drawing at 0,0 covers it exactly, one bitmap pixel
        // per PDF point.
        Canvas canvas = page.getCanvas();
        canvas.drawBitmap(bitmap, 0, 0, null);

        document.finishPage(page);

        // May be null when the poster folder is missing and mkdir fails; the method then closes
        // the document and returns null.
        File Dir = createAppDirectoryInDownloads();
        if (Dir != null) {
            // For example, a save at millisecond 1700000000000 is named
            // "Socialize_Poster_1700000000000.pdf".
            String nowDateWithTime = "Socialize_Poster_" + System.currentTimeMillis() + ".pdf";
            File file = new File(Dir, nowDateWithTime);
            if (file.exists()) file.delete();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Dir.mkdir();
                // The document is closed on every path before return, while try-with-resources
                // closes the stream.
                document.writeTo(out);
                document.close();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                document.close();
                return null;
            }
        }
        document.close();
        return null;
    }

    /**
     * Uses mkdir, not mkdirs, so Downloads itself must already exist; returns null when the folder
     * is absent and cannot be created.
     */
    public static File createAppDirectoryInDownloads() {
        // Access the Downloads directory using Environment.getExternalStoragePublicDirectory
        String downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // Create a subdirectory within the Downloads folder
        String appFolderName = "poster";
        File appDirectory = new File(downloadsDirectory, appFolderName);

        // The short-circuit means mkdir runs only when the folder does not exist yet.
        if (appDirectory.exists() || appDirectory.mkdir()) {
            return appDirectory;  // Return the path to the created or existing directory
        } else {
            return null;  // Return null if directory creation failed
        }
    }

    /**
     * isJpeg is a boxed Boolean, so passing null throws on unboxing at the first if.
     */
    public static String ImageStore(Bitmap bitmap, Boolean isJpeg, Context context) {
        OutputStream fOut = null;
        String nowDateWithTime;
        if (isJpeg) {
            nowDateWithTime = "Socialize_Poster_" + System.currentTimeMillis() + ".jpeg";
        } else {
            nowDateWithTime = "Socialize_Poster_" + System.currentTimeMillis() + ".png";
        }
        // This path is built on every version but used only below Android 10.
        String Dir = FileUti.APP_DIRECTORY.getAbsolutePath() + "/" + "poster";
        File posterDir = new File(Dir);
        File file = new File(posterDir, nowDateWithTime);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, nowDateWithTime);
                if (isJpeg) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                } else {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                }
                // On Android 10 and later the image goes through MediaStore into Pictures/poster
                // and gets no file path.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "poster");
                Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fOut = context.getContentResolver().openOutputStream(imageUri);
            } else {
                // A same-named file is deleted, and mkdirs creates any missing parent folders
                // before the stream opens.
                if (file.exists()) {
                    file.delete();
                }
                posterDir.mkdirs();
                fOut = new FileOutputStream(file);
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        try {
            if (isJpeg) {
                // Quality 100 keeps JPEG at best quality; PNG is lossless and ignores the value.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            }
            fOut.flush();
            fOut.close();
            // An empty string on Android 10 and later still tells success apart from the null
            // failure result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return "";
            } else {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
