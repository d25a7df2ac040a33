/*
 * Lets the user search the Pexels API for background photos, shows the results in a three-column
 * grid and, on a tap, downloads the chosen photo, saves it as a PNG and returns its path as the
 * hosting activity's result. newInstance puts the tool name, album flag and category name into the
 * arguments, and onCreateView reads them back into instance fields. onCreateView loads the default
 * results at once. A submitted query or the close button calls callAPITOGetPexels again, and each
 * response refills the static dataArrayList and rebuilds the adapter in setupAdapter. The tap
 * handler there feeds a Picasso target that ends in saveBitmapAndExit.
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
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.GetPexelsBG;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.ui.adapter.CategoryCustomImagesAdapter;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.FileUti;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class SelectPexelsBGFragment extends Fragment {
    CategoryCustomImagesAdapter adapterBackground;
    RecyclerView vpimages_recyclerview;
    TextView vpnodata_image;
    private SearchView searchView;
    /**
     * Holds the medium-size photo URLs from the latest response; it is cleared at the start of
     * each response, so a new search replaces the old results instead of adding to them.
     */
    public static ArrayList<String> dataArrayList;
    private String strIsOnlyAlbum = "0";
    private String strCategoryName = "";

    /**
     * Loader shown while a tapped photo downloads and hidden by either target callback.
     */
    private Dialog dialogIs;
    private Target target;

    /**
     * Read from the arguments in onCreateView and returned under "toolName" in the result.
     */
    private String strToolName = "";

    public SelectPexelsBGFragment() {

    }

    /**
     * Inputs go into args, so each instance keeps its own values, also when it is recreated.
     */
    public static SelectPexelsBGFragment newInstance(String toolName, String isOnlyAlbum, String strName) {
        SelectPexelsBGFragment vpImagesFragment = new SelectPexelsBGFragment();
        Bundle args = new Bundle();
        args.putString("isOnlyAlbum", isOnlyAlbum);
        args.putString("strName", strName);
        args.putString("toolName", toolName);
        vpImagesFragment.setArguments(args);
        return vpImagesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fields are read before anything else because the save step later needs them;
        // getArguments() must be set, as newInstance does, or this line throws.
        strIsOnlyAlbum = getArguments().getString("isOnlyAlbum");
        strCategoryName = getArguments().getString("strName");
        strToolName = getArguments().getString("toolName");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.raw_viewpager_custom_bg_adapter, container, false);
        vpimages_recyclerview = rootView.findViewById(R.id.vpimages_recyclerview);
        vpnodata_image = rootView.findViewById(R.id.vpnodata_image);
        searchView = rootView.findViewById(R.id.searchView);
        // Expanded so the field shows at once; its query is still empty, so the first request
        // below uses the default search.
        searchView.setIconified(false);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        vpimages_recyclerview.setLayoutManager(layoutManager);
        vpimages_recyclerview.setItemAnimator(new DefaultItemAnimator());
        vpimages_recyclerview.setHasFixedSize(true);
        dataArrayList = new ArrayList<>();

        // Every shown call asks for page 1.
        callAPITOGetPexels(searchView.getQuery().toString(), 1);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView also run its own submit handling.
                callAPI(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Replaces the close button's default click handling: it reloads the default results and
        // clears the text without submitting it, because setQuery's second argument is false.
        final ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(view -> {
            callAPI("");
            searchView.setQuery("",false);
        });

        return rootView;
    }

    private void callAPI(String query){
        callAPITOGetPexels(query, 1);
    }


    private void callAPITOGetPexels(String query, int pageNumber) {
        // An empty query searches for the word background; otherwise the query is URL-encoded, so
        // "red sky" becomes red%20sky. Each page asks for 30 photos.
        String strURL = "https://api.pexels.com/v1/search?query=background&per_page=30&page=" + pageNumber;
        if (query.length() > 0) {
            strURL = "https://api.pexels.com/v1/search?query=" + Uri.encode(query) + "&per_page=30&page=" + pageNumber;
        }

        // The request runs asynchronously, and both callbacks check isAdded first because the
        // fragment may have left its activity by then.
        APICall.RxGetJsonRequestForCustomAPI(getString(R.string.pexels_client_id), strURL).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (!isAdded()) return;
                // Cleared even when jsonObject is null, and in that case the grid is not rebuilt.
                dataArrayList.clear();
                if (jsonObject != null) {
                    Log.e("TAG >"+strCategoryName, "Response ---"+jsonObject);
                    Gson gson = new Gson();
                    // Gson maps the JSON to GetPexelsBG, and each photo adds its src.medium URL,
                    // so a page of 30 photos gives 30 entries.
                    GetPexelsBG getPexelsBG = gson.fromJson(jsonObject.toString(), GetPexelsBG.class);
                    for (int i = 0; i < getPexelsBG.photos.size(); i++) {
                        GetPexelsBG.PexelSrc src = getPexelsBG.photos.get(i).src;
                        dataArrayList.add(src.medium);
                    }

                    setupAdapter();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (!isAdded()) return;
                // Failures are logged and shown. The list and grid keep their previous state.
                Log.e("Tag1 >" + strCategoryName, "Error --- " + anError.getErrorCode());
                Toast.makeText(getActivity(), anError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called after each successful response; it builds a new adapter over the same list each time
     * instead of notifying the old one.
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
        // The tap lambda receives one photo URL; Pexels photo URLs match the second known prefix
        // and load as given.
        adapterBackground = new CategoryCustomImagesAdapter(getActivity(), dataArrayList, imageURL -> {
            dialogIs = DialogUtil.ShowLoaderDialog(getActivity());
            // A field, as Picasso holds its target only weakly.
            target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The fragment may be detached by the time the bitmap arrives, and
                    // getActivity() would then be null.
                    if (!isAdded()) return;
                    DialogUtil.HideLoaderDialog(dialogIs);
                    saveBitmapAndExit(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if (!isAdded()) return;
                    DialogUtil.HideLoaderDialog(dialogIs);
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };

            String strIMG = imageURL;
            // Any URL without one of the two known host prefixes is treated as relative to
            // APICall.strBaseURLForImage.
            if (!strIMG.startsWith("https://images.elnofen.com") && !strIMG.startsWith("https://images.pexels.com")) {
                strIMG = APICall.strBaseURLForImage + imageURL;
            }
            Picasso.get().load(strIMG).into(target);
        });
        vpimages_recyclerview.setAdapter(adapterBackground);
    }

    /**
     * The file name uses the current millisecond, so two picks give two different files.
     */
    private void saveBitmapAndExit(Bitmap bitmap) {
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

        // The returned string is only logged; the path sent back is built from the same dir and
        // name.
        String result = FileUti.saveBitmapToFile(getActivity(), dir, name, bitmap, Bitmap.CompressFormat.PNG, 100);
        Log.e("TAG", result);

        Bundle data = new Bundle();
        File file = new File(dir.getAbsolutePath(), name);
        String path = file.getAbsolutePath();
        Log.e("TAG", path);
        // These three extras, the path, the album flag and the tool name, form the contract with
        // the activity that started this screen.
        data.putString("path", path);
        data.putString("strIsOnlyAlbum", strIsOnlyAlbum);
        data.putString("toolName", strToolName);

        Intent intent = new Intent();
        intent.putExtras(data);
        // RESULT_OK is set before finish, so the caller receives the extras when this screen
        // closes.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
