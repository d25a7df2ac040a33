// Replacement for Fast Android Networking's Rx2ANRequest and its builders (com.rx2androidnetworking,
// not served by any registry), written from this project's callers (config/APICall builds the
// requests, the screens run them with getAsJSONObject / getAsString / getAsBitmap). The work is done
// by OkHttp.
package com.rx2androidnetworking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * A built request. Nothing is sent until getAsJSONObject, getAsString or getAsBitmap is called;
 * the call runs on OkHttp's threads and the listener is called on the main thread.
 */
public class Rx2ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    private final File downloadFile;

    Rx2ANRequest(Request request, File downloadFile) {
        this.request = request;
        this.downloadFile = downloadFile;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(body -> new JSONObject(new String(body, StandardCharsets.UTF_8)), listener::onResponse, listener::onError);
    }

    public void getAsString(final StringRequestListener listener) {
        execute(body -> new String(body, StandardCharsets.UTF_8), listener::onResponse, listener::onError);
    }

    /** The body decoded as an image (remove.bg answers with the picture itself). */
    public void getAsBitmap(final BitmapRequestListener listener) {
        execute(body -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
            if (bitmap == null) {
                throw new IOException("The body is not an image");
            }
            return bitmap;
        }, listener::onResponse, listener::onError);
    }

    /** Turns a successful reply's body into what the listener takes. */
    private interface Parser<T> {
        T parse(byte[] body) throws Exception;
    }

    private <T> void execute(final Parser<T> parser, final Consumer<T> onResponse, final Consumer<ANError> onError) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(new ANError(0, "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] body;
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        deliverError(new ANError(response.code(), "responseFromServerError", null));
                        return;
                    }
                    if (downloadFile != null) {
                        // A download writes the body to its file and hands on the file's path.
                        downloadFile.getParentFile().mkdirs();
                        try (BufferedSink sink = Okio.buffer(Okio.sink(downloadFile))) {
                            sink.writeAll(responseBody.source());
                        }
                        body = downloadFile.getAbsolutePath().getBytes(StandardCharsets.UTF_8);
                    } else {
                        body = responseBody.bytes();
                    }
                } catch (IOException e) {
                    deliverError(new ANError(0, "connectionError", e));
                    return;
                }
                final T parsed;
                try {
                    parsed = parser.parse(body);
                } catch (Exception e) {
                    deliverError(new ANError(0, "parseError", e));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> onResponse.accept(parsed));
            }

            private void deliverError(ANError error) {
                new Handler(Looper.getMainLooper()).post(() -> onError.accept(error));
            }
        });
    }

    /** What every builder offers: headers, {key} path parameters, a tag and a priority. */
    public abstract static class Builder<T extends Builder<T>> {
        private final String method;
        private String url;
        private final Request.Builder request = new Request.Builder();
        File downloadFile;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            request.addHeader(key, value);
            return self();
        }

        public T addPathParameter(String key, String value) {
            url = url.replace("{" + key + "}", value);
            return self();
        }

        /** The tag is set on the OkHttp request. */
        public T setTag(Object tag) {
            request.tag(tag);
            return self();
        }

        /** OkHttp's dispatcher runs every request in turn, so the priority changes nothing. */
        public T setPriority(Priority priority) {
            return self();
        }

        RequestBody body() {
            return null;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(request.url(url).method(method, body()).build(), downloadFile);
        }
    }

    /** GET and DELETE, without a body. */
    public static class RequestBuilder extends Builder<RequestBuilder> {
        public RequestBuilder(String method, String url) {
            super(method, url);
        }
    }

    /** POST with an optional JSON body; without one an empty form is sent. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private JSONObject json;

        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            this.json = json;
            return this;
        }

        @Override
        RequestBody body() {
            if (json == null) {
                return new FormBody.Builder().build();
            }
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        }
    }

    /** GET whose body is saved as dirPath/fileName. */
    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        public DownloadBuilder(String url, String dirPath, String fileName) {
            super("GET", url);
            downloadFile = new File(dirPath, fileName);
        }
    }

    /** POST of a multipart/form-data body made of text parameters and files. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            super("POST", url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> parameters, String contentType) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), null,
                        RequestBody.create(MediaType.parse(contentType), entry.getValue()));
            }
            return this;
        }

        /** The content type is guessed from the file name. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            return addMultipartFile(key, file, contentType != null ? contentType : "application/octet-stream");
        }

        public MultiPartBuilder addMultipartFile(String key, File file, String contentType) {
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(contentType), file));
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> files, String contentType) {
            for (File file : files) {
                addMultipartFile(key, file, contentType);
            }
            return this;
        }

        @Override
        RequestBody body() {
            return multipart.build();
        }
    }
}
