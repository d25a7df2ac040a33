// Stands in for the FileLoader library (com.krishna.fileloader, not served here): downloads
// files over HTTP with OkHttp, one after another on a background thread, and reports each on
// the main thread.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.listener.MultiFileDownloadListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileLoader {

    /** Directory types for fromDirectory: the app's files dir, its cache dir, its external files dir. */
    public static final int DIR_INTERNAL = 1;
    public static final int DIR_CACHE = 2;
    public static final int DIR_EXTERNAL = 3;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private FileLoader() {
    }

    public static MultiFileDownload multiFileDownload(Context context) {
        return new MultiFileDownload(context.getApplicationContext());
    }

    public static final class MultiFileDownload {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String directoryName = "";
        private int directoryType = DIR_EXTERNAL;
        private MultiFileDownloadListener listener;

        MultiFileDownload(Context context) {
            this.context = context;
        }

        /** Files are written into the folder directoryName under the base directory of directoryType. */
        public MultiFileDownload fromDirectory(String directoryName, int directoryType) {
            this.directoryName = directoryName;
            this.directoryType = directoryType;
            return this;
        }

        public MultiFileDownload progressListener(MultiFileDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /** Downloads the URIs in order; the first failure ends the batch. */
        public void loadMultiple(String... uris) {
            final String[] urls = uris.clone();
            EXECUTOR.execute(() -> {
                Set<String> names = new HashSet<>();
                for (int i = 0; i < urls.length; i++) {
                    final int progress = i + 1;
                    try {
                        File dir = new File(baseDirectory(), directoryName);
                        if (!dir.isDirectory() && !dir.mkdirs()) {
                            throw new IOException("Cannot create " + dir);
                        }
                        String name = Uri.parse(urls[i]).getLastPathSegment();
                        if (name == null || name.isEmpty()) {
                            name = "file_" + progress;
                        }
                        if (!names.add(name)) {
                            name = progress + "_" + name;
                        }
                        final File file = download(urls[i], new File(dir, name));
                        post(() -> listener.onProgress(file, progress, urls.length));
                    } catch (Exception e) {
                        post(() -> listener.onError(e, progress));
                        return;
                    }
                }
            });
        }

        private File baseDirectory() {
            if (directoryType == DIR_INTERNAL) {
                return context.getFilesDir();
            } else if (directoryType == DIR_CACHE) {
                return context.getCacheDir();
            }
            File external = context.getExternalFilesDir(null);
            return external != null ? external : context.getFilesDir();
        }

        private static File download(String url, File target) throws IOException {
            Request request = new Request.Builder().url(url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                File part = new File(target.getPath() + ".part");
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IOException("Cannot write " + target);
                }
                return target;
            }
        }

        private void post(Runnable runnable) {
            if (listener != null) {
                mainHandler.post(runnable);
            }
        }
    }
}
