/*
 * Shows photos from a remote photo service in a three-column grid with a search field and, on a
 * tap, downloads the photo, saves it as a PNG and returns its path as the hosting activity's
 * result. newInstance stores the tool name, album flag and category name in static fields that
 * saveBitmapAndExit reads later. onCreateView loads the default list at once. A submitted query,
 * the close button or the close listener calls callAPITOGetUnsplash again, which refills
 * dataArrayList from either a search object or a plain array and rebuilds the adapter. A failed
 * download hides the loader at once, while a successful one keeps it up until the file is saved.
 */
package com.brinelin.poster.ui.posteredit.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.GetUnSplashBG;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.ui.adapter.CategoryCustomImagesAdapter;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.FileUti;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectUnSplashBGFragment extends Fragment {
    CategoryCustomImagesAdapter adapterBackground;
    RecyclerView vpimages_recyclerview;
    TextView vpnodata_image;
    private SearchView searchView;
    /**
     * Holds the regular-size photo URLs of the latest response; cleared at the start of each
     * response before it is refilled.
     */
    public static ArrayList<String> dataArrayList;
    /**
     * Static, like the two fields below: written by newInstance and read when the result is built.
     */
    private static String strIsOnlyAlbum = "0";
    private static String strCategoryName = "";

    /**
     * Loader for the running download; a failure hides it in the target, a success hides it in
     * saveBitmapAndExit.
     */
    private Dialog dialogIs;
    private Target target;

    private static String strToolName = "";

    public SelectUnSplashBGFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty; the inputs go into the static fields, so every instance
     * uses the values of the latest call.
     */
    public static SelectUnSplashBGFragment newInstance(String toolName, String strIsOnlyAlbum, String strName) {
        SelectUnSplashBGFragment vpImagesFragment = new SelectUnSplashBGFragment();
        Bundle args = new Bundle();
        SelectUnSplashBGFragment.strIsOnlyAlbum = strIsOnlyAlbum;
        strCategoryName = strName;
        strToolName = toolName;
        vpImagesFragment.setArguments(args);
        return vpImagesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.raw_viewpager_custom_bg_adapter, container, false);
        vpimages_recyclerview = rootView.findViewById(R.id.vpimages_recyclerview);
        vpnodata_image = rootView.findViewById(R.id.vpnodata_image);
        searchView = rootView.findViewById(R.id.searchView);
        // Expanded at once with an empty query, so the first request below fetches the plain photo
        // list.
        searchView.setIconified(false);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        vpimages_recyclerview.setLayoutManager(layoutManager);
        vpimages_recyclerview.setItemAnimator(new DefaultItemAnimator());
        vpimages_recyclerview.setHasFixedSize(true);
        dataArrayList = new ArrayList<>();

        // Every shown call asks for page 1.
        callAPITOGetUnsplash(searchView.getQuery().toString(), 1);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView also run its default submit handling.
                callAPI(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Clicking the close button reloads the default list and clears the text; false in
        // setQuery means the cleared text is not submitted.
        final ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(view -> {
            callAPI("");
            searchView.setQuery("",false);
        });

        // Also reloads the default list when the SearchView reports that it closed; returning
        // false keeps its default close behaviour.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                callAPI("");
                return false;
            }
        });

        return rootView;
    }

    private void callAPI(String query){

        callAPITOGetUnsplash(query, 1);
    }


    private void callAPITOGetUnsplash(String query, int pageNumber) {
        // An empty query asks for the plain photo list; any other query is URL-encoded into the
        // search path. Both ask for 30 photos per page.
        String strURL = "https://api.elnofen.com/photos?per_page=30&page=" + pageNumber;
        if (query.length() > 0) {
            strURL = "https://api.elnofen.com/search/photos?query=" + Uri.encode(query) + "&per_page=30&page=" + pageNumber;
        }

        // Read as a String rather than JSON because the two endpoints answer with different
        // top-level shapes.
        APICall.RxGetJsonRequestForCustomAPI(getString(R.string.unsplash_client_id), strURL).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                if (!isAdded()) return;
                // Cleared only once a response arrives, so a failed request leaves the previous
                // photos in place.
                dataArrayList.clear();
                try {
                    // A search answer is a JSON object whose results list holds the photos; for a
                    // query such as "sea" this branch adds each result's regular URL.
                    JSONObject jsonObject = new JSONObject(response);
                    Gson gson = new Gson();
                    GetUnSplashBG getUnSplashBG = gson.fromJson(String.valueOf(jsonObject), GetUnSplashBG.class);
                    for (int i = 0; i < getUnSplashBG.results.size(); i++) {
                        GetUnSplashBG.UnSplashUrls urls = getUnSplashBG.results.get(i).urls;
                        dataArrayList.add(urls.regular);
                    }
                    setupAdapter();
                } catch (JSONException e) {
                    // Not an object: the response is a plain array of photos
                    List<GetUnSplashBG.UnSplashPhoto> photos =
                            new Gson().fromJson(response, new TypeToken<List<GetUnSplashBG.UnSplashPhoto>>() {
                            }.getType());

                    // The empty-query request takes this path: new JSONObject throws on the array,
                    // and each element's regular URL is added instead.
                    for (int i = 0; i < photos.size(); i++) {
                        GetUnSplashBG.UnSplashPhoto photo = photos.get(i);
                        dataArrayList.add(photo.urls.regular);
                    }
                    setupAdapter();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (!isAdded()) return;
                Toast.makeText(getActivity(), anError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called after each response; it builds a new adapter over the same list each time.
     */
    private void setupAdapter() {
        if (dataArrayList.size() > 0) {
            vpimages_recyclerview.setVisibility(View.VISIBLE);
            vpnodata_image.setVisibility(View.GONE);
        } else {
            vpimages_recyclerview.setVisibility(View.GONE);
            vpnodata_image.setVisibility(View.VISIBLE);
        }
        if (adapterBackground != null) {
            adapterBackground = null;
        }
        // The tap lambda receives one photo URL and starts its download through the target below.
        adapterBackground = new CategoryCustomImagesAdapter(getActivity(), dataArrayList, imageURL -> {
            dialogIs = DialogUtil.ShowLoaderDialog(getActivity());
            // A field, as Picasso holds its target only weakly.
            target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (!isAdded()) return;
                    // The dialog goes along to saveBitmapAndExit, which hides it only after the
                    // file is written.
                    saveBitmapAndExit(bitmap, dialogIs);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if (!isAdded()) return;
                    // On failure the loader is hidden here and the error message is shown; the
                    // screen stays open.
                    DialogUtil.HideLoaderDialog(dialogIs);
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };

            String strIMG = imageURL;
            // A URL without either known host prefix is treated as relative to
            // APICall.strBaseURLForImage.
            if (!strIMG.startsWith("https://images.elnofen.com") && !strIMG.startsWith("https://images.pexels.com")) {
                strIMG = APICall.strBaseURLForImage + imageURL;
            }
            Picasso.get().load(strIMG).into(target);
        });
        vpimages_recyclerview.setAdapter(adapterBackground);
    }

    /**
     * Takes the loader as a parameter and hides it once the result extras are built, just before
     * the activity finishes.
     */
    private void saveBitmapAndExit(Bitmap bitmap, Dialog dialogIs) {
        String name = "tmp_bg_" + System.currentTimeMillis() + ".png";

        File appDir;
        // From Android 10 (Q) on, the app-specific external files directory is used; older
        // versions use FileUti.APP_DIRECTORY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appDir = new File(getActivity().getExternalFilesDir(null) + FileUti.FOLDER_NAME);
        } else {
            appDir = FileUti.APP_DIRECTORY;
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File dir = new File(appDir.getAbsolutePath(), "/.temp_template_bg");

        // The returned string is only logged; the path sent back is rebuilt from the same dir and
        // name.
        String result = FileUti.saveBitmapToFile(getActivity(), dir, name, bitmap, Bitmap.CompressFormat.PNG, 100);
        Log.e("TAG", result);

        Bundle data = new Bundle();
        File file = new File(dir.getAbsolutePath(), name);
        String path = file.getAbsolutePath();
        Log.e("TAG", path);
        // The caller reads the file path, the album flag and the tool name from these extras.
        data.putString("path", path);
        data.putString("strIsOnlyAlbum", strIsOnlyAlbum);
        data.putString("toolName", strToolName);

        DialogUtil.HideLoaderDialog(dialogIs);
        Intent intent = new Intent();
        intent.putExtras(data);
        // RESULT_OK with the extras reaches the launching activity once finish closes this screen.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
