/*
 * Builds Rx2AndroidNetworking requests for the app's server calls and returns each one unsent as
 * an Rx2ANRequest for the caller to run. The requests are plain JSON GET, POST and DELETE calls,
 * multipart uploads of files and form fields, a background-removal upload and a file download. The
 * methods share no state: each takes a URL plus its inputs, adds headers, body parts, a tag and
 * HIGH priority, and calls build(). Most send the caller's token as the authorization header, and
 * a few send none.
 */
package com.brinelin.poster.config;

import com.androidnetworking.common.Priority;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2ANRequest.MultiPartBuilder;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class APICall {
    public static String strBaseURLForImage = "https://images.poster-app.example/";
    public static String DEVICE_TYPE = "Android";

    /*Rx Methods*/

    //post json request
    public static Rx2ANRequest RxPostJsonRequest(JSONObject jsonObject, String token, String strURL) {
        // The token is sent exactly as passed, so any scheme prefix such as "Bearer " must already
        // be part of it. The tag "test" is shared by most requests here, so cancelling by that tag
        // affects all of them at once.
        return Rx2AndroidNetworking.post(strURL)
                .addHeaders("authorization", token)
                .addJSONObjectBody(jsonObject) // posting json
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //post request without body
    public static Rx2ANRequest RxPostJsonRequest(String token, String strURL) {
        // Overload with no body; Java tells it apart from the (JSONObject, String) overload below
        // by its parameter types.
        return Rx2AndroidNetworking.post(strURL)
                .addHeaders("authorization", token)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //get json request
    public static Rx2ANRequest RxGetJsonRequest(String token, String strURL) {
        return Rx2AndroidNetworking.get(strURL)
                .addHeaders("authorization", token)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //delete request
    public static Rx2ANRequest RxDeleteRequest(String token, String strURL) {
        return Rx2AndroidNetworking.delete(strURL)
                .addHeaders("authorization", token)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //get json request with a path parameter
    public static Rx2ANRequest RxGetJsonRequestWithPath(String token, String strURL, String key, String path) {
        // The library replaces "{key}" in strURL with path; for example, ".../users/{id}" with key
        // "id" and path "42" becomes ".../users/42".
        return Rx2AndroidNetworking.get(strURL)
                .addPathParameter(key, path)
                .addHeaders("authorization", token)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //get json request
    public static Rx2ANRequest RxGetJsonRequestForCustomAPI(String token, String strURL) {
        // Builds the same request as RxGetJsonRequest.
        return Rx2AndroidNetworking.get(strURL)
                .addHeaders("authorization", token)
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //post json request without header
    public static Rx2ANRequest RxPostJsonRequest(JSONObject jsonObject, String strURL) {
        // Sends no authorization header.
        return Rx2AndroidNetworking.post(strURL)
                .addJSONObjectBody(jsonObject) // posting json
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //post multipart request multipart/form-data
    public static Rx2ANRequest RxPostRequest(String strURL, HashMap<String, String> params, List<File> mFiles) {
        // Each params entry becomes a text part, and every file in mFiles goes under the same part
        // name "files"; no authorization header is sent.
        return Rx2AndroidNetworking.upload(strURL)
                .addMultipartParameter(params, "multipart/form-data")
                .addMultipartFileList("files", mFiles, "multipart/form-data")
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }

    //post multipart request multipart/form-data
    public static Rx2ANRequest RxPostRequest(String strURL, HashMap<String, String> params, File thumbFile, File mainFile) {
        // Both files are added under fixed part names without existence checks, so the caller must
        // pass existing files.
        MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(strURL)
                .addMultipartParameter(params, "multipart/form-data")
                .addMultipartFile("sticker_thm", thumbFile, "multipart/form-data")
                .addMultipartFile("sticker_main", mainFile, "multipart/form-data")
                .setTag("test")
                .setPriority(Priority.HIGH);
        return multiPartBuilder.build();
    }

    //multipart form data for brand kit (logo)
    public static Rx2ANRequest RxPostJsonWithFormDataBrandKit(String strURL, String token, String website, String email, String phone, File strTempPath) {
        // Uses the builder's constructor directly rather than Rx2AndroidNetworking.upload; the
        // result is the same kind of multipart request.
        MultiPartBuilder multiPartBuilder = new MultiPartBuilder(strURL);
        multiPartBuilder.addHeaders("authorization", token);
        // The logo part is optional: it is added only for a non-null, existing file, otherwise the
        // request carries just the three text fields.
        if (strTempPath != null && strTempPath.exists() && !strTempPath.getAbsolutePath().isEmpty()) {
            multiPartBuilder.addMultipartFile("BrandLogo", strTempPath);
        }
        multiPartBuilder.addMultipartParameter("website" , website);
        multiPartBuilder.addMultipartParameter("phone" , phone);
        multiPartBuilder.addMultipartParameter("email" , email);

        // "uploadTest" is shared with the other multipart uploads below, so tag-based cancellation
        // hits them together.
        multiPartBuilder.setTag("uploadTest");
        multiPartBuilder.setPriority(Priority.HIGH);
        return multiPartBuilder.build();
    }

    //multipart form data for sticker list
    public static Rx2ANRequest RxPostJsonWithFormDataRequest(String strURL, String token, JSONObject jsonObject, File strThimbURL, File strTempPath, List<File> lstStkrPath) {
        MultiPartBuilder multiPartBuilder = new MultiPartBuilder(strURL);
        multiPartBuilder.addHeaders("authorization", token);
        // Optional part, added only when the file is present on disk.
        if (strTempPath != null && strTempPath.exists() && strTempPath.getAbsolutePath().length() > 0) {
            multiPartBuilder.addMultipartFile("TempPath", strTempPath);
        }
        // jsonObject must be non-null; its whole string form travels as one text part named
        // "lstRequest".
        multiPartBuilder.addMultipartParameter("lstRequest", jsonObject.toString());
        // lstStkrPath and its entries must be non-null. Missing files are skipped but keep their
        // index in the part name, so three files with the second missing give parts "StkrPath,0"
        // and "StkrPath,2"; the comma is literal.
        for (int i = 0; i < lstStkrPath.size(); i++) {
            if (lstStkrPath.get(i).exists() && lstStkrPath.get(i).getAbsolutePath().length() > 0) {
                multiPartBuilder.addMultipartFile("StkrPath," + i, lstStkrPath.get(i));
            }
        }
        // Optional thumbnail part, checked the same way as TempPath.
        if (strThimbURL != null && strThimbURL.exists() && strThimbURL.getAbsolutePath().length() > 0) {
            multiPartBuilder.addMultipartFile("ThumbURI", strThimbURL);
        }
        multiPartBuilder.setTag("uploadTest");
        multiPartBuilder.setPriority(Priority.HIGH);
        return multiPartBuilder.build();
    }

    //Multipart for removing BG
    public static Rx2ANRequest RxPostRemoveBG(String strAPIKey, File strImgPath) {
        // Fixed external endpoint; the key goes in an X-Api-Key header instead of authorization,
        // and the image file is added without an existence check.
        MultiPartBuilder multiPartBuilder = new MultiPartBuilder("https://api.remove.bg/v1.0/removebg");
        multiPartBuilder.addHeaders("X-Api-Key", strAPIKey);
        multiPartBuilder.addMultipartParameter("size", "auto");
        multiPartBuilder.addMultipartFile("image_file", strImgPath, "multipart/form-data");
        multiPartBuilder.setTag("uploadTest");
        multiPartBuilder.setPriority(Priority.HIGH);
        return multiPartBuilder.build();
    }

    /**
     * Saves the response body to strDirPath/strFileName; no authorization header is sent.
     */
    public static Rx2ANRequest RxDownloadRequest(String strURL, String strDirPath, String strFileName) {
        return Rx2AndroidNetworking.download(strURL, strDirPath, strFileName)
                .setTag("DownloadRequest")
                .setPriority(Priority.HIGH)
                .build();
    }

    /**
     * Builds the same request as the list overload of RxPostRequest.
     */
    public static Rx2ANRequest RxPostRequestMultipleFor(String strURL, HashMap<String, String> params, List<File> mFiles) {
        return Rx2AndroidNetworking.upload(strURL)
                .addMultipartParameter(params, "multipart/form-data")
                .addMultipartFileList("files", mFiles, "multipart/form-data")
                .setTag("test")
                .setPriority(Priority.HIGH)
                .build();
    }
}
