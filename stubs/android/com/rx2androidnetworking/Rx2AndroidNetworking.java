// Replacement for Fast Android Networking's Rx2AndroidNetworking (com.rx2androidnetworking, not
// served by any registry), written from this project's callers: it starts each kind of builder.
package com.rx2androidnetworking;

import com.rx2androidnetworking.Rx2ANRequest.DownloadBuilder;
import com.rx2androidnetworking.Rx2ANRequest.MultiPartBuilder;
import com.rx2androidnetworking.Rx2ANRequest.PostRequestBuilder;
import com.rx2androidnetworking.Rx2ANRequest.RequestBuilder;

public class Rx2AndroidNetworking {
    public static RequestBuilder get(String url) {
        return new RequestBuilder("GET", url);
    }

    public static RequestBuilder delete(String url) {
        return new RequestBuilder("DELETE", url);
    }

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    public static MultiPartBuilder upload(String url) {
        return new MultiPartBuilder(url);
    }

    public static DownloadBuilder download(String url, String dirPath, String fileName) {
        return new DownloadBuilder(url, dirPath, fileName);
    }
}
