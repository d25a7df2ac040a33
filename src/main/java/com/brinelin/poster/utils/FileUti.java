package com.brinelin.poster.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUti {

    /**
     * Appended to getExternalFilesDir(null) by the callers, so it starts with a slash.
     */
    public static final String FOLDER_NAME = "/Poster";

    /**
     * The shared app directory that versions before Android Q use.
     */
    public static final File APP_DIRECTORY = new File(Environment.getExternalStorageDirectory() + FOLDER_NAME);

    /**
     * Only their names are used: FileLoader downloads into a directory of that name.
     */
    public static final File TEMP_TEMPLATE_BG_DIR = new File(APP_DIRECTORY, ".temp_template_bg");
    public static final File TEMP_COMPONENT_DIR = new File(APP_DIRECTORY, ".temp_component");

    /**
     * Writes the bitmap as dir/name, creating dir when needed, and returns the file's path; a
     * failed write is only logged.
     */
    public static String saveBitmapToFile(Context context, File dir, String name, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
