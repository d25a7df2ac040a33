/*
 * Shows one category's images in a three-column grid and, when one is tapped, downloads it, saves
 * it as a PNG in a temp background folder and returns the file path as the hosting activity's
 * result. newInstance stores the tool name, album flag, category name and model in static fields.
 * onCreateView copies the model's images into dataArrayList, and setupAdapter binds that list
 * together with the tap callbacks. Typed images first pass a plan check: if the stored plan allows
 * the image it takes the same download path, otherwise an upgrade dialog can send the user to
 * HomeActivity.
 */
package com.brinelin.poster.ui.posteredit.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.CategoryModel;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.adapter.CategoryImagesAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;

public class SelectCategoriesFragment extends Fragment {
    CategoryImagesAdapter adapterBackground;
    RecyclerView vpimages_recyclerview;
    TextView vpnodata_image;
    /**
     * Static list that onCreateView refills from categoryModel and hands to the adapter.
     */
    public static ArrayList<CategoryModel.CategoryImage> dataArrayList;
    /**
     * Album flag returned unchanged in the result extras under "strIsOnlyAlbum"; it is "0" until
     * newInstance sets it.
     */
    public static String strIsOnlyAlbum = "0";
    public static String strCategoryName = "";

    /**
     * Source of the grid's images, read in onCreateView; when it is null the list stays empty and
     * the no-data text shows.
     */
    public static CategoryModel categoryModel;

    /**
     * Loader shown when a download starts and hidden by whichever target callback runs.
     */
    Dialog dialogIs;
    Target target;

    /**
     * Returned unchanged in the result extras under "toolName".
     */
    public static String strToolName = "";

    public SelectCategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty; the inputs go into static fields, so every instance reads
     * the values of the latest call.
     */
    public static SelectCategoriesFragment newInstance(String toolName, String strIsOnlyAlbum, String strName, CategoryModel categoryModel) {
        SelectCategoriesFragment vpImagesFragment = new SelectCategoriesFragment();
        Bundle args = new Bundle();
        SelectCategoriesFragment.strIsOnlyAlbum = strIsOnlyAlbum;
        strCategoryName = strName;
        SelectCategoriesFragment.categoryModel = categoryModel;
        strToolName = toolName;
        vpImagesFragment.setArguments(args);
        return vpImagesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.raw_viewpager_adapter, container, false);
        vpimages_recyclerview = rootView.findViewById(R.id.vpimages_recyclerview);
        vpnodata_image = rootView.findViewById(R.id.vpnodata_image);

        // Three columns; setHasFixedSize tells the RecyclerView that changes to its items do not
        // change its own size.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        vpimages_recyclerview.setLayoutManager(layoutManager);
        vpimages_recyclerview.setItemAnimator(new DefaultItemAnimator());
        vpimages_recyclerview.setHasFixedSize(true);
        // A fresh list on each view creation, so returning to the fragment does not duplicate
        // entries; a category with three images gives exactly three items.
        dataArrayList = new ArrayList<>();
        if (categoryModel != null) {
            for (int a = 0; a < categoryModel.getCategory().size(); a++) {
                dataArrayList.add(categoryModel.getCategory().get(a));
            }
        }

        setupAdapter();
        return rootView;
    }

    private void setupAdapter() {
        // An empty list hides the grid and shows the no-data text, but the adapter is still
        // created and attached.
        if (dataArrayList.size() > 0) {
            vpimages_recyclerview.setVisibility(View.VISIBLE);
            vpnodata_image.setVisibility(View.GONE);
        } else {
            vpimages_recyclerview.setVisibility(View.GONE);
            vpnodata_image.setVisibility(View.VISIBLE);
        }
        // Both callbacks end in getSelectedBg when the image may be used, and that method starts
        // the download.
        adapterBackground = new CategoryImagesAdapter(getActivity(), dataArrayList,  new CategoryImagesAdapter.onBgClickListener() {
            @Override
            public void getSelectedBg(String imageURL) {
                // The loader stays up until the target reports either a loaded or a failed bitmap.
                dialogIs = DialogUtil.ShowLoaderDialog(getActivity());
                // A field, as Picasso holds its target only weakly.
                target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The load finishes asynchronously, and once the fragment is detached
                        // getActivity() returns null, so the callback stops before it touches the
                        // activity.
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

                // URLs from the two known image hosts are absolute and load as given; any other
                // value is treated as relative, e.g. "bg/1.png" becomes APICall.strBaseURLForImage
                // followed by "bg/1.png".
                String strIMG = imageURL;
                if (!strIMG.startsWith("https://images.elnofen.com") && !strIMG.startsWith("https://images.pexels.com")) {
                    strIMG = APICall.strBaseURLForImage + imageURL;
                }

                // Picasso decodes off the main thread and calls the target back on the main
                // thread.
                Picasso.get().load(strIMG).into(target);
            }

            @Override
            public void onImageTypeCondition(String imageUrl, String imageType) {
                String imgType = imageType.toLowerCase();

                // Images above the user's plan level open the upgrade dialog instead
                String currentPlan = Prefs.getPreference(getActivity(), "planname", "free").toString().toLowerCase();
                // Worked case: type "Premium" with plan "pro monthly" lowercases to "premium",
                // matches the pro check and loads at once; the same image with plan "starter"
                // breaks out and reaches the upgrade dialog, as does any of the three types under
                // the default plan "free".
                switch (imgType.toLowerCase()) {
                    case "starter":
                        if (currentPlan.contains("starter") || currentPlan.contains("premium") || currentPlan.contains("pro")){
                            getSelectedBg(imageUrl);
                            return;
                        }
                        break;
                    case "premium":
                        if (currentPlan.contains("pro") || currentPlan.contains("premium")) {
                            getSelectedBg(imageUrl);
                            return;
                        }
                        break;
                    case "pro":
                        if (currentPlan.contains("pro")) {
                            getSelectedBg(imageUrl);
                            return;
                        }
                }

                HelperUtils.planUpgradeDialog(getActivity(), new DialogListener() {
                    @Override
                    public void dialogPositiveClicked() {
                        // The flags clear the current task and start HomeActivity in a new one
                        // with navigateToPlan set to true; finishAffinity then closes this
                        // activity and those below it that share its affinity.
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        intent.putExtra("navigateToPlan", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        getActivity().finishAffinity();
                    }

                    @Override
                    public void dialogNegativeClicked() {

                    }
                });
            }
        });
        vpimages_recyclerview.setAdapter(adapterBackground);
    }

    /**
     * Names the file after the current millisecond, so repeated picks do not overwrite one
     * another.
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

        // The returned string is only logged; the path sent back is rebuilt below from the same
        // dir and name.
        String result = FileUti.saveBitmapToFile(getContext(), dir, name, bitmap, Bitmap.CompressFormat.PNG, 100);
        Log.e("TAG", result);

        // The caller reads three extras: the file path, the album flag and the tool name.
        Bundle data = new Bundle();
        File file = new File(dir.getAbsolutePath(), name);
        String path = file.getAbsolutePath();
        Log.e("TAG", path);
        data.putString("path", path);
        data.putString("strIsOnlyAlbum", strIsOnlyAlbum);
        data.putString("toolName", strToolName);

        Intent intent = new Intent();
        intent.putExtras(data);
        // RESULT_OK together with these extras is what the launching activity receives; finish
        // closes the whole picker screen, not just this fragment.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
