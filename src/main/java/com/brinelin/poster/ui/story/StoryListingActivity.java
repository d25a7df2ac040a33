/*
 * Lists story categories and their templates from the server, then turns a picked template, a
 * blank canvas or a chosen image into database rows before opening PosterEditingActivityDemo.
 * onCreate fetches the categories, setUpCategoryAdaptor selects the first one and fetches its
 * templates, and setupAdapter shows them in a two-column grid. A template click fetches the full
 * template, handleOnTemplatePosterClick maps it into the templateDataModel field, and the
 * loadComponent task writes template, component and text rows off the UI thread. saveComponent
 * then downloads the background and any stickers, pointing stored paths at the local files before
 * starting the editor. The blank-post path asks for a canvas size first, which sets the canvas and
 * aspect-ratio fields that the picker dialog and the later intents read.
 */
package com.brinelin.poster.ui.story;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterDashboardTemplateList;
import com.brinelin.poster.adapter.AdapterStoryCategory;
import com.brinelin.poster.adapter.AdapterTemplateCategoryContent;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.GetTemplateInfo;
import com.brinelin.poster.model.ResTemplatesModel;
import com.brinelin.poster.model.ResponseStoryCategoriesModel;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.MultiFileDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is its own click listener, and only the back arrow is routed through onClick.
 */
public class StoryListingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * rvStoryCategory is the horizontal category strip and rvStoryListing the template grid; init
     * gives each its layout manager.
     */
    RecyclerView rvStoryCategory, rvStoryListing;
    /**
     * This activity only hides these two views and never shows or handles them.
     */
    ImageView img_undo, img_redo;
    /**
     * Rebuilt on every template response rather than updated in place.
     */
    AdapterDashboardTemplateList adapterTemplateList;
    private AdapterStoryCategory adapterStoryCategory;
    /**
     * Backing list handed to the grid adapter; each template response clears and refills it before
     * a new adapter is built on it.
     */
    private ArrayList<CategoryTemplateModel.TemplateAPIModel> templateList = new ArrayList<>();
    /**
     * Backing list for the category strip; each category response clears it before refilling, so
     * an unsuccessful response leaves it empty.
     */
    private ArrayList<ResponseStoryCategoriesModel.StoryCategoryData> categoryList = new ArrayList<>();
    /**
     * Category sent in the next template request; set either from the first category or from a
     * category click.
     */
    private String strCategoryId;
    /**
     * Loader dialog opened by loadComponent.onPreExecute and closed by the download callbacks in
     * saveComponent. The dialog methods below declare a local Dialog of the same name, which
     * shadows this field inside them.
     */
    private Dialog dialog;
    /**
     * Built by handleOnTemplatePosterClick and read by loadComponent on both its worker thread and
     * the UI thread.
     */
    private TemplateDataModel templateDataModel;
    /**
     * Absolute thumbnail address: strBaseURLForImage followed by the template's thumburi.
     */
    String strTemplateThumbUrl = "";
    /**
     * One-slot array because FileLoader.loadMultiple takes an array; loadComponent puts the
     * template background address in slot 0.
     */
    private String[] strBgArrayURIS = new String[1];
    /**
     * The sticker URLs of the template's components that have a sticker path, in component order;
     * loadComponent sets it for each template, to null when there are none. saveComponent
     * branches on three states of this array: null, non-empty and empty. It is set to null after
     * every finished or failed download run.
     */
    private String[] strComponentArrayURIS = new String[0];
    /**
     * Static, so the values are shared by every instance of this activity. They are set by the
     * canvas-size dialog or from a template's canvas details, with "" for both when a template has
     * no height, and every editor intent here reads them.
     */
    private static String canvasWidth, canvasHeight;
    ImageView img_Back;
    /**
     * txt_nodata replaces whichever list came back empty.
     */
    TextView txt_nodata, txt_title;
    /**
     * Must run after setContentView, because every lookup here needs the inflated layout; onCreate
     * keeps that order.
     */
    private void init() {
        txt_nodata=findViewById(R.id.txt_nodata);
        rvStoryCategory = findViewById(R.id.rvStoryCategory);
        rvStoryCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvStoryListing = findViewById(R.id.rvStoryDetail);
        txt_title = findViewById(R.id.txt_title);
        img_Back = findViewById(R.id.img_Back);
        img_Back.setOnClickListener(this);
        img_undo = findViewById(R.id.img_undo);
        img_undo.setVisibility(View.GONE);
        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.GONE);
        rvStoryListing.setLayoutManager(new GridLayoutManager(this, 2));
    }
    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so any other id falls through with
        // no action.
        if (view.getId() == R.id.img_Back) {
            onBackPressed();
        }
    }
    @Override
    public void onBackPressed() {
        // Closes just this activity; no other screen is started.
        finish();
    }
    /**
     * Sends the stored token, or "0000" when none is saved, and maps the reply onto
     * ResponseStoryCategoriesModel with Gson. The try only guards building and sending the
     * request; the reply arrives later on the listener.
     */
    private void getAllStoryCategory() {
        try {
            APICall.RxGetJsonRequest(Prefs.getPreference(this, "token", "0000"), "https://api.poster-editor.example/v1/story/GetAllStory")
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            ResponseStoryCategoriesModel responseStoryCategoriesModel = new Gson().fromJson(response.toString(), ResponseStoryCategoriesModel.class);
                            if (responseStoryCategoriesModel != null) {
                                // Cleared before the success check, so a reply with success false
                                // leaves no categories and setUpCategoryAdaptor shows the no-data
                                // text.
                                categoryList.clear();
                                if (responseStoryCategoriesModel.isSuccess()) {
                                    if (responseStoryCategoriesModel.getData().size() > 0) {
                                        categoryList.addAll(responseStoryCategoriesModel.getData());
                                    }
                                } else {
                                    // The "" prefix turns a null message into the text "null"
                                    // instead of throwing.
                                    Toast.makeText(StoryListingActivity.this, "" + responseStoryCategoriesModel.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // Runs for successful and unsuccessful replies alike, so the strip
                                // and the no-data text always match categoryList.
                                setUpCategoryAdaptor();

                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A network failure is only logged: lists, views and the title keep
                            // whatever they held before.
                            Log.e("Tag", "Error --- " + anError.getErrorDetail());
                        }
                    });
        } catch (
                Exception ex) {
            Log.e("GetAllStory ", ex.getMessage());
        }
    }
    /**
     * Requests one page only, at offset 0 with limit 100; no later page is requested here, so
     * templates past the first hundred the server returns do not appear.
     */
    private void getAllTemplatesByCategoryId() {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("categoryid", strCategoryId);
            dataJson.put("limit", 100);
            dataJson.put("offset", 0);
            Log.e("Tag", "" + dataJson.toString());
            APICall.RxPostJsonRequest(dataJson, Prefs.getPreference(this, "token", "0000"), "https://api.poster-editor.example/v1/template/GetAllTemplatesByCategoryId")
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("Tag", "GetCategoryByParentId: Response --- " + response);
                            ResTemplatesModel templatesModel = new Gson().fromJson(response.toString(), ResTemplatesModel.class);
                            if (templatesModel != null) {
                                templateList.clear();
                                if (templatesModel.isSuccess()) {
                                    if (templatesModel.getData().size() > 0) {
                                        // Reverses the parsed list in place before copying it, so
                                        // a reply ordered A, B, C is shown as C, B, A.
                                        Collections.reverse(templatesModel.getData());
                                        templateList.addAll(templatesModel.getData());
                                    }
                                } else {
                                    // As with categories, a reply with success false leaves
                                    // templateList empty, and setupAdapter then shows the no-data
                                    // text.
                                    Toast.makeText(StoryListingActivity.this, "" + templatesModel.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                setupAdapter();

                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Tag", "Error --- " + anError.getErrorDetail());
                        }
                    });
        } catch (Exception ex) {
            Log.e("getAllTemplates ", ex.getMessage());
        }
    }
    /**
     * Builds the category strip and selects index 0, so one category response leads straight into
     * a template request. On an empty list both recycler views are hidden and no template request
     * is sent.
     */
    private void setUpCategoryAdaptor() {
        if (categoryList.size() > 0) {
            rvStoryCategory.setVisibility(View.VISIBLE);
            txt_nodata.setVisibility(View.GONE);
        }
        else {
            rvStoryCategory.setVisibility(View.GONE);
            rvStoryListing.setVisibility(View.GONE);
            txt_nodata.setVisibility(View.VISIBLE);
        }
        adapterStoryCategory = new AdapterStoryCategory(this, categoryList, new AdapterStoryCategory.onClickListener() {
            @Override
            public void onCategoryClick(int position) {
                // A click copies the category id and name before fetching, because
                // getAllTemplatesByCategoryId reads strCategoryId rather than taking a parameter.
                strCategoryId = categoryList.get(position).getCategoryid();
                txt_title.setText(categoryList.get(position).getName());
                getAllTemplatesByCategoryId();

            }});
        rvStoryCategory.setAdapter(adapterStoryCategory);
        // Auto-selects the first category so the grid fills without a tap.
        if (categoryList.size() > 0) {
            strCategoryId = categoryList.get(0).getCategoryid();
            txt_title.setText(categoryList.get(0).getName());
            getAllTemplatesByCategoryId();
        }
    }
    /**
     * Shows or hides the grid, then attaches a new adapter whose callbacks decide what each tap
     * does: a blank post, a template, or a plan prompt.
     */
    private void setupAdapter() {
        if (templateList.size() > 0) {
            rvStoryListing.setVisibility(View.VISIBLE);
            txt_nodata.setVisibility(View.GONE);
        }
        else {
            rvStoryListing.setVisibility(View.GONE);
            txt_nodata.setVisibility(View.VISIBLE);
        }
        adapterTemplateList = new AdapterDashboardTemplateList(this, templateList, new AdapterTemplateCategoryContent.onClickListener() {
            @Override
            public void onBlankPostClick(int position) {

                // Compares without case against "paid", defaulting to "free" when the key is
                // missing. "PAID" opens the canvas-size dialog, while "free", a missing key or any
                // other value opens the upgrade dialog.
                if (!Prefs.getPreference(StoryListingActivity.this, "plantype", "free").equalsIgnoreCase("paid")) {
                    HelperUtils.planUpgradeDialog(StoryListingActivity.this, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            Intent intent = new Intent(StoryListingActivity.this, HomeActivity.class);
                            intent.putExtra("navigateToPlan", true);
                            // These flags, together with finishAffinity, drop the current task so
                            // HomeActivity starts fresh with navigateToPlan set.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finishAffinity();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });


                } else {
                    showCanvasSizeSelectionDialog(StoryListingActivity.this);

                }
            }
            @Override
            public void onCategoryClick(int position) {
                //do nothing
            }


            @Override
            public void onTemplatePostClick(int position, CategoryTemplateModel.TemplateAPIModel model) {
                // The grid item carries only summary data, so the full template is fetched by its
                // id before anything is stored.
                getTemplateDataFromApi(model.get_id());
            }

            @Override
            public void onImageTypePlanCondition() {
                          Intent intent = new Intent(StoryListingActivity.this, HomeActivity.class);
                            intent.putExtra("navigateToPlan", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finishAffinity();
            }
        });
        rvStoryListing.setAdapter(adapterTemplateList);



    }

    /**
     * Each of the three buttons stores a canvas size and an aspect ratio, closes this dialog, then
     * opens the background picker. The order matters, because the picker passes aspectRatioW and
     * aspectRatioH to the camera and gallery pickers. Example: the 1920 button stores width
     * "1080", height "1920", aspectRatioW 16 and aspectRatioH 9.
     */
    private void showCanvasSizeSelectionDialog(FragmentActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout_canvas_size);
        TextView btnSize1080 = dialog.findViewById(R.id.btn_poster_size_1080);
        TextView btnSize1920 = dialog.findViewById(R.id.btn_poster_size_1920);
        TextView btnSize3000 = dialog.findViewById(R.id.btn_poster_size_3000);

        // Square canvas: both sides "3000" and a 1:1 ratio.
        btnSize3000.setOnClickListener(view -> {
            canvasHeight = "3000";
            canvasWidth = "3000";
            aspectRatioW = 1.0F;
            aspectRatioH = 1.0F;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });

        btnSize1920.setOnClickListener(view -> {
            canvasHeight = "1920";
            canvasWidth = "1080";
            aspectRatioW = 16.0F;
            aspectRatioH = 9.0F;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });

        btnSize1080.setOnClickListener(view -> {
            canvasHeight = "1080";
            canvasWidth = "1920";
            aspectRatioW = 9.0F;
            aspectRatioH = 16.0F;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });
        // Applied after setContentView and before show, so the dialog spans the full screen width
        // and wraps its height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * Both stay 0 until a size button sets them, so a picker opened before any size is chosen
     * receives 0 and 0.
     */
    private float aspectRatioW, aspectRatioH;
    /**
     * Does nothing when camera and storage permissions are not granted;
     * ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage decides that. Otherwise it offers
     * a link download, camera, gallery or a blank canvas. Camera and gallery results come back
     * through onActivityResult.
     */
    public  void showBackgroundSelectionDialog(Activity activity) {
        if (ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(activity)) {

            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_pick_photos_layout);
            TextView btn_download = dialog.findViewById(R.id.btn_download);
            EditText edt_download_link = dialog.findViewById(R.id.edt_imageLink);
            TextView btn_blank = dialog.findViewById(R.id.btnBlank);
            btn_download.setOnClickListener(view -> {
                String strUrl = edt_download_link.getText().toString();
                // A blank or whitespace-only entry gets "Please Enter Link." and keeps the dialog
                // open.
                if (!strUrl.trim().equals("")) {
                    // Only direct links to jpg/png images are accepted
                    String lowerCaseLink = strUrl.trim().toLowerCase();
                    // The check is on the trimmed, lower-cased text, so "photo.JPEG " is accepted,
                    // while a link that ends in a query string after the extension is rejected.
                    if (lowerCaseLink.endsWith(".jpg") || lowerCaseLink.endsWith(".png") || lowerCaseLink.endsWith(".jpeg")) {

                        dialog.dismiss();

                        // Reads the field again and passes the trimmed text in its original case,
                        // not the lower-cased copy used for the check.
                        HomeActivity.downloadFromLink(activity, edt_download_link.getText().toString().trim());

                    } else {
                        Toast.makeText(activity, "Please enter valid link.", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(activity, "Please Enter Link.", Toast.LENGTH_SHORT).show();
                }
            });

            dialog.findViewById(R.id.btnCamera).setOnClickListener(view -> {
                dialog.dismiss();
                ExtensionFunctionsKt.chooseImageFromCamera(activity, aspectRatioW, aspectRatioH);

            });

            dialog.findViewById(R.id.btnGallery).setOnClickListener(view -> {
                dialog.dismiss();
                ExtensionFunctionsKt.chooseImageFromGallery(activity, aspectRatioW, aspectRatioH);
            });
            // Stays in the same dialog and swaps the option row for the link-entry row; the
            // download itself starts from btn_download.
            dialog.findViewById(R.id.btnDownload).setOnClickListener(view -> {
                dialog.findViewById(R.id.lin_topLayout).setVisibility(View.GONE);
                dialog.findViewById(R.id.lin_download).setVisibility(View.VISIBLE);
            });
            // Stores a single empty template row and opens the editor on it with IsBlank set; no
            // component or text rows are written on this path.
            btn_blank.setOnClickListener(view -> {

                dialog.dismiss();
                DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
                Gson gson = new Gson();
                // Gson fills the model from the fixed JSON: empty ids, paths and names, SEEK_VALUE
                // 90, TYPE FREESTYLE and empty component and text lists.
                TemplateDataModel templateDataModel = gson.fromJson("{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"\",\"THUMB_URI\":\"\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}", TemplateDataModel.class);
                TemplateInfo templateInfo = new TemplateInfo();
                templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
                templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
                templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
                templateInfo.setRATIO(templateDataModel.getrATIO());
                templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
                templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
                templateInfo.setTYPE(templateDataModel.gettYPE());
                templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
                templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
                templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
                templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
                templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());
                // Unlike loadComponent, this path deletes no earlier template rows before
                // inserting.
                databaseHandler.insertTemplateRow(templateInfo);

                Intent intent = new Intent(this, PosterEditingActivityDemo.class);
                intent.putExtra("position", "0");
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("IsNew", true);
                intent.putExtra("Temp_Type", "FREESTYLE");
                intent.putExtra("IsBlank", true);
                intent.putExtra("canvasHeight", canvasWidth);
                intent.putExtra("canvasWidth", canvasHeight);
                startActivity(intent);

            });

            // Same sizing as the canvas dialog: full width, height wrapped to the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }

    }
    /**
     * Writes the template held in templateDataModel to the database off the UI thread, then hands
     * it to saveComponent on the UI thread. The Integer argument passed to execute is never read.
     */
    class loadComponent extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... integers) {
            DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
            Gson gson = new Gson();
            // Logs the whole model as JSON, components and texts included.
            Log.e("TEMP_DATA_MODEL", "" + gson.toJson(templateDataModel));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            // Keeps the remote background address for saveComponent, which downloads it; the row
            // stored here still holds that address until the download rewrites it.
            strBgArrayURIS[0] = templateDataModel.gettEMPPATH();
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());
            // Both deletes run before the insert, so neither can act on the row written just after
            // them.
            databaseHandler.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());
            databaseHandler.deleteAllTemplateInfo();
            databaseHandler.insertTemplateRow(templateInfo);
            // strComponentArrayURIS is set for each template: null when it has no sticker paths.
            strComponentArrayURIS = null;
            if (templateDataModel.componentInfo.size() > 0) {
                // Only sticker paths that are neither null nor empty are collected, in component
                // order.
                List<String> stickerURIS = new ArrayList<>();
                for (int i = 0; i < templateDataModel.componentInfo.size(); i++) {
                    ComponentInfo componentInfo = templateDataModel.componentInfo.get(i);
                    if (templateDataModel.componentInfo.get(i).getSTKR_PATH() != null) {
                        if (!templateDataModel.componentInfo.get(i).getSTKR_PATH().equals("")) {
                            // Each stored sticker address is strBaseURLForImage followed by the
                            // relative path. Example: components whose paths are "", null and
                            // "s/1.png" give a one-element array holding only the base address
                            // plus "s/1.png".
                            stickerURIS.add(APICall.strBaseURLForImage + templateDataModel.componentInfo.get(i).getSTKR_PATH());
                        }
                    }

                    // Positions and sizes are kept as they are by HelperUtils, so a template with
                    // no canvas height ("") is stored too. The server component and template ids
                    // are kept as they are.
                    databaseHandler.insertComponentInfoRow(new ComponentInfo(componentInfo.getCOMP_ID(), componentInfo.getTEMPLATE_ID(), HelperUtils.getNewX(componentInfo.getPOS_X()), HelperUtils.getNewY(componentInfo.getPOS_Y()), HelperUtils.getNewWidth(componentInfo.getWIDTH()), HelperUtils.getNewHeight(componentInfo.getHEIGHT()), componentInfo.getROTATION(), componentInfo.getY_ROTATION(), componentInfo.getRES_ID(), componentInfo.getTYPE(), componentInfo.getORDER(), componentInfo.getSTC_COLOR(), componentInfo.getSTC_OPACITY(), componentInfo.getXRotateProg(), componentInfo.getYRotateProg(), componentInfo.getZRotateProg(), componentInfo.getScaleProg(), componentInfo.getSTKR_PATH(), componentInfo.getCOLORTYPE(), componentInfo.getSTC_HUE(), componentInfo.getFIELD_ONE(), componentInfo.getFIELD_TWO(), componentInfo.getFIELD_THREE(), componentInfo.getFIELD_FOUR(), null, null));
                }
                // Left null when no component has a usable path, so saveComponent then opens the
                // editor without downloading stickers.
                if (!stickerURIS.isEmpty()) strComponentArrayURIS = stickerURIS.toArray(new String[0]);
            }
            // Text rows keep their server ids and template id, as component rows do.
            if (templateDataModel.textInfo.size() > 0) {
                for (int i = 0; i < templateDataModel.textInfo.size(); i++) {
                    TextInfo textInfo = templateDataModel.textInfo.get(i);
                    // Text positions and sizes use the one-argument helpers, as components do.
                    databaseHandler.insertTextRow(new TextInfo(textInfo.getTEXT_ID(), textInfo.getTEMPLATE_ID(), textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(), textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(), textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X()), HelperUtils.getNewY(textInfo.getPOS_Y()), HelperUtils.getNewWidth(textInfo.getWIDTH()), HelperUtils.getNewHeight(textInfo.getHEIGHT()), textInfo.getROTATION(), textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(), textInfo.getZRotateProg(), textInfo.getCurveRotateProg(), textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR()));
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the field rather than a local, because the download callbacks in
            // saveComponent close it long after this method returns.
            dialog = DialogUtil.ShowLoaderDialog(StoryListingActivity.this);
        }

        @Override
        protected void onPostExecute(Void unused) {

            // Builds a fresh TemplateInfo from the same model on the UI thread; its TEMP_PATH is
            // still the remote address, which saveComponent downloads and then replaces.
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());
            saveComponent(templateInfo, 0);
        }
    }
    /**
     * Downloads the background into a freshly emptied folder, stores its local path on the
     * template row, then branches on strComponentArrayURIS. A background error stops the chain, so
     * stickers are fetched only after the background is stored. An empty TEMP_PATH skips every
     * download and only closes the loader, so no editor opens.
     */
    private void saveComponent(TemplateInfo model, final int position) {
        String bgPath = model.getTEMP_PATH();
        Log.e("RESPONSE", "DOWNLOAD: " + new Gson().toJson(model));

        if (!bgPath.equals("")) {

            File picturePath;
            // On Android 10 and later the folder sits under the app-specific external files
            // directory plus FileUti.FOLDER_NAME; on earlier versions it is FileUti.APP_DIRECTORY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picturePath = new File(StoryListingActivity.this.getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                picturePath = FileUti.APP_DIRECTORY;
            }

            if (!picturePath.exists())
                picturePath.mkdirs();
            // Add component folder path on sd card
            File tempComponentDir = new File(picturePath.getAbsolutePath() + "/.temp_component");
            if (!tempComponentDir.exists()) {
                tempComponentDir.mkdirs();
            } else {
                // Files left by an earlier template are removed and the folder is recreated, so
                // this template's downloads are not mixed with old ones.
                if (tempComponentDir.listFiles().length > 0) {
                    for (File file : tempComponentDir.listFiles()) file.delete();
                    tempComponentDir.delete();
                    tempComponentDir.mkdirs();
                }
            }
            // Add template background folder path on sd card
            File tempTemplateBgDir = new File(picturePath.getAbsolutePath() + "/.temp_template_bg");
            if (!tempTemplateBgDir.exists()) {
                tempTemplateBgDir.mkdirs();
            } else {
                if (tempTemplateBgDir.listFiles().length > 0) {
                    for (File file : tempTemplateBgDir.listFiles()) file.delete();
                    tempTemplateBgDir.delete();
                    tempTemplateBgDir.mkdirs();
                }
            }
            // One handler instance serves both nested download listeners and is closed right
            // before the editor is started.
            final DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());

            // FileLoader writes into the external directory named after
            // FileUti.TEMP_TEMPLATE_BG_DIR, fed from the one-slot strBgArrayURIS.
            FileLoader.multiFileDownload(this).fromDirectory(FileUti.TEMP_TEMPLATE_BG_DIR.getName(), FileLoader.DIR_EXTERNAL).
                    progressListener(new MultiFileDownloadListener() {
                        @Override
                        public void onProgress(File downloadedFile, int progress, final int fileCount) {

                            // Replaces the remote address with the downloaded file's absolute path
                            // and persists it, so the editor loads the local copy.
                            model.setTEMP_PATH(downloadedFile.getAbsolutePath());
                            databaseHandler.updateTemplateRow(model);

                            // null means the template has no stickers to download. Non-empty means
                            // stickers must be downloaded first. Empty opens the editor straight
                            // away.
                            if (strComponentArrayURIS == null) {
                                // Closing the loader is posted to the UI thread, since this method
                                // does not assume which thread the callback runs on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });

                                try {
                                    databaseHandler.close();
                                    strComponentArrayURIS = null;
                                    Intent intent = new Intent(StoryListingActivity.this, PosterEditingActivityDemo.class);
                                    // Here position is the int passed to saveComponent, 0 from
                                    // onPostExecute.
                                    intent.putExtra("position", position);
                                    intent.putExtra("loadUserFrame", false);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("IsNew", true);
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);

                                } catch (Exception e) {
                                    Toast.makeText(StoryListingActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (strComponentArrayURIS.length > 0) {
                                Log.e("TEMPLATE", "DONW:PAD COMP: " + new Gson().toJson(strComponentArrayURIS));
                                // Started from inside the background callback, so sticker
                                // downloads begin only after the background row has been updated.
                                FileLoader.multiFileDownload(StoryListingActivity.this).fromDirectory(FileUti.TEMP_COMPONENT_DIR.getName(), FileLoader.DIR_EXTERNAL).
                                        progressListener(new MultiFileDownloadListener() {
                                            @Override
                                            public void onProgress(File downloadedFile, int progress, int fileCount) {
                                                // point the progress-th row with a sticker path at the downloaded file
                                                List<ComponentInfo> stickerRows = new ArrayList<>();
                                                for (ComponentInfo row : databaseHandler.getComponentInfoList(model.getTEMPLATE_ID(), "STICKER"))
                                                    if (row.getSTKR_PATH() != null && !row.getSTKR_PATH().isEmpty()) stickerRows.add(row);
                                                ComponentInfo componentInfo = stickerRows.get(progress - 1);
                                                componentInfo.setSTKR_PATH(downloadedFile.getAbsolutePath());
                                                databaseHandler.updateComponentInfoRow(componentInfo);
                                                // The editor opens only once the count of finished
                                                // files equals the number of addresses. Example:
                                                // with three stickers it opens on progress 3, after
                                                // all three rows point at local files.
                                                if (strComponentArrayURIS.length == progress) {
                                                    DialogUtil.HideLoaderDialog(dialog);
                                                    try {
                                                        databaseHandler.close();
                                                        strComponentArrayURIS = null;
                                                        Intent intent = new Intent(StoryListingActivity.this, PosterEditingActivityDemo.class);
                                                        intent.putExtra("position", position);
                                                        intent.putExtra("loadUserFrame", false);
                                                        intent.putExtra("Temp_Type", "FREESTYLE");
                                                        intent.putExtra("IsNew", true);
                                                        intent.putExtra("canvasHeight", canvasHeight);
                                                        intent.putExtra("canvasWidth", canvasWidth);
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        Toast.makeText(StoryListingActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Exception exception, int progress) {
                                                super.onError(exception, progress);
                                                runOnUiThread(() -> {
                                                    DialogUtil.HideLoaderDialog(dialog);
                                                    strComponentArrayURIS = null;
                                                    Toast.makeText(StoryListingActivity.this, "**COMP : ERROR" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        }).loadMultiple(strComponentArrayURIS);
                            } else {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });

                                try {

                                    databaseHandler.close();
                                    strComponentArrayURIS = null;
                                    Intent intent = new Intent(StoryListingActivity.this, PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    // This branch opens the editor with IsNew false and
                                    // loadUserFrame true, the reverse of the other two branches.
                                    intent.putExtra("IsNew", false);
                                    intent.putExtra("loadUserFrame", true);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);

                                } catch (Exception e) {
                                    Toast.makeText(StoryListingActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onError(Exception exception, int progress) {
                            super.onError(exception, progress);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtil.HideLoaderDialog(dialog);
                                    strComponentArrayURIS = null;
                                    Log.e("ERROR", "MSG: " + exception.getMessage());
                                    Toast.makeText(StoryListingActivity.this, "))BG ERROR1" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }).loadMultiple(strBgArrayURIS);

        } else {
            // Posted to the UI thread like the other loader closes.
            runOnUiThread(() -> {
                DialogUtil.HideLoaderDialog(dialog);
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_listing);
        init();
        getAllStoryCategory();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only on Android 11 and later, where all-files access can be granted, is the
                // missing grant reported.
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // Only the path part of the returned Uri is used, as a file system path.
            File imageFile = new File(uri.getPath());
            String selectedImagePath = imageFile.getAbsolutePath();
            Toast.makeText(this, "***********: " + selectedImagePath, Toast.LENGTH_SHORT).show();
            DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
            Gson gson = new Gson();
            // The picked path fills TEMP_PATH and THUMB_URI; every other field matches the
            // blank-canvas JSON.
            String jsonString = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"" + selectedImagePath + "\",\"THUMB_URI\":\"" + selectedImagePath + "\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
            TemplateDataModel templateDataModel = gson.fromJson(jsonString, TemplateDataModel.class);
            Log.e("TEMP_DATA_MODEL", "" + gson.toJson(templateDataModel));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());

            // The id returned by the insert, cast to int, becomes the template id of the component
            // and text rows below. The JSON above has empty lists, so for this input neither loop
            // runs.
            int templateId = (int) databaseHandler.insertTemplateRow(templateInfo);
            if (templateDataModel.componentInfo.size() > 0) {

                String[] compArray = new String[templateDataModel.componentInfo.size()];
                for (int i = 0; i < templateDataModel.componentInfo.size(); i++) {
                    ComponentInfo componentInfo = templateDataModel.componentInfo.get(i);
                    if (!templateDataModel.componentInfo.get(i).getSTKR_PATH().equals("")) {
                        compArray[i] = templateDataModel.componentInfo.get(i).getSTKR_PATH();
                    }

                    // Components on this path get their list index as id, unlike loadComponent,
                    // which keeps the server ids.
                    databaseHandler.insertComponentInfoRow(new ComponentInfo(String.valueOf(i), String.valueOf(templateId), HelperUtils.getNewX(componentInfo.getPOS_X()), HelperUtils.getNewY(componentInfo.getPOS_Y()), HelperUtils.getNewWidth(componentInfo.getWIDTH()), HelperUtils.getNewHeight(componentInfo.getHEIGHT()), componentInfo.getROTATION(), componentInfo.getY_ROTATION(), componentInfo.getRES_ID(), componentInfo.getTYPE(), componentInfo.getORDER(), componentInfo.getSTC_COLOR(), componentInfo.getSTC_OPACITY(), componentInfo.getXRotateProg(), componentInfo.getYRotateProg(), componentInfo.getZRotateProg(), componentInfo.getScaleProg(), componentInfo.getSTKR_PATH(), componentInfo.getCOLORTYPE(), componentInfo.getSTC_HUE(), componentInfo.getFIELD_ONE(), componentInfo.getFIELD_TWO(), componentInfo.getFIELD_THREE(), componentInfo.getFIELD_FOUR(), null, null));
                }
            }
            if (templateDataModel.textInfo.size() > 0) {
                for (int i = 0; i < templateDataModel.textInfo.size(); i++) {
                    TextInfo textInfo = templateDataModel.textInfo.get(i);
                    databaseHandler.insertTextRow(new TextInfo(String.valueOf(i), String.valueOf(templateId), textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(), textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(), textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X()), HelperUtils.getNewY(textInfo.getPOS_Y()), HelperUtils.getNewWidth(textInfo.getWIDTH()), HelperUtils.getNewHeight(textInfo.getHEIGHT()), textInfo.getROTATION(), textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(), textInfo.getZRotateProg(), textInfo.getCurveRotateProg(), textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR()));
                }
            }
            // Same folder choice and clean-up as in saveComponent, so the editor starts with empty
            // temp folders.
            File picturePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picturePath = new File(getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                picturePath = FileUti.APP_DIRECTORY;
            }
            if (!picturePath.exists())
                picturePath.mkdirs();
            // Add component folder path on sd card
            File tempComponentDir = new File(picturePath.getAbsolutePath() + "/.temp_component");
            if (!tempComponentDir.exists()) {
                tempComponentDir.mkdirs();
            } else {
                if (tempComponentDir.listFiles().length > 0) {
                    for (File file : tempComponentDir.listFiles()) file.delete();
                    tempComponentDir.delete();
                    tempComponentDir.mkdirs();
                }
            }
            // Add template background folder path on sd card
            File tempTemplateBgDir = new File(picturePath.getAbsolutePath() + "/.temp_template_bg");
            if (!tempTemplateBgDir.exists()) {
                tempTemplateBgDir.mkdirs();
            } else {
                if (tempTemplateBgDir.listFiles().length > 0) {
                    for (File file : tempTemplateBgDir.listFiles()) file.delete();
                    tempTemplateBgDir.delete();
                    tempTemplateBgDir.mkdirs();
                }
            }

            Intent intent = new Intent(this, PosterEditingActivityDemo.class);
            intent.putExtra("position", "0");
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("IsNew", true);
            intent.putExtra("Temp_Type", "FREESTYLE");
            intent.putExtra("canvasHeight", canvasWidth);
            intent.putExtra("IsBlank", true);
            intent.putExtra("canvasWidth", canvasHeight);
            startActivity(intent);
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Fetches the full template by id; no loader is shown during this request. A null parse, a
     * null data field or a network error each end in the same toast, and only a reply with data
     * goes on to be mapped and stored.
     */
    private void getTemplateDataFromApi(String _id) {

        APICall.RxGetJsonRequest(Prefs.getPreference(this, "token", "0000"), "https://api.poster-editor.example/v1/template/GetTemplate/" + _id).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                GetTemplateInfo templateInfo = new Gson().fromJson(response.toString(), GetTemplateInfo.class);
                if (templateInfo == null) {
                    Toast.makeText(StoryListingActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                } else {
                    if (templateInfo.getData() != null) {
                        handleOnTemplatePosterClick(templateInfo.getData());
                    } else {
                        Toast.makeText(StoryListingActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(StoryListingActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the server template onto templateDataModel: addresses made absolute, canvas size
     * stored, component and text colours and numbers normalised. Then loadComponent starts.
     * Overlay, ratio and colour fields are fixed to 0 or "", and the type is always FREESTYLE.
     */
    private void handleOnTemplatePosterClick(CategoryTemplateModel.TemplateAPIModel posterData) {
        Log.e("TEMPLATE", " HELO:  " + new Gson().toJson(posterData));
        // A relative path such as "t/1.png" becomes strBaseURLForImage followed by "t/1.png"; the
        // background path is built the same way.
        strTemplateThumbUrl = APICall.strBaseURLForImage + posterData.getThumburi();
        String templatePath = APICall.strBaseURLForImage + posterData.getTemppath();
        templateDataModel = new TemplateDataModel();
        templateDataModel.settEMPLATEID(posterData.get_id());
        templateDataModel.setoVERLAYBLUR(0);
        templateDataModel.setoVERLAYNAME("");
        templateDataModel.setoVERLAYOPACITY(0);
        templateDataModel.setpROFILETYPE(posterData.getProfiletype());
        templateDataModel.setrATIO("");
        templateDataModel.setsEEKVALUE(posterData.getSeekvalue());
        templateDataModel.settEMPCOLOR("");
        templateDataModel.settEMPPATH(templatePath);
        templateDataModel.settHUMBURI(strTemplateThumbUrl);
        templateDataModel.settYPE("FREESTYLE");
        // The width is taken together with the height, and only when the height is present and
        // non-empty. Example: height "1920" and width "1080" are stored as given; a null or ""
        // height sets both to "".
        if (posterData.getCanvasDetails() != null && posterData.getCanvasDetails().getHeight() != null && !posterData.getCanvasDetails().getHeight().isEmpty()) {
            canvasHeight = posterData.getCanvasDetails().getHeight();
            canvasWidth = posterData.getCanvasDetails().getWidth();
        } else {
            canvasHeight = "";
            canvasWidth = "";
        }

        List<ComponentInfo> componentInfoList = new ArrayList<>();
        for (int i = 0; i < posterData.getComponentInfo().size(); i++) {
            ComponentInfo componentInfo = new ComponentInfo();
            componentInfo.setCOLORTYPE(posterData.getComponentInfo().get(i).getColortype());
            componentInfo.setCOMP_ID(posterData.getComponentInfo().get(i).get_id());
            // A null or empty value becomes 0, as the text field on the same key treats it, and any
            // other value goes through Integer.valueOf.
            componentInfo.setFIELD_ONE((posterData.getComponentInfo().get(i).getFieldone() == null || posterData.getComponentInfo().get(i).getFieldone().equals("")) ? 0 : Integer.valueOf(posterData.getComponentInfo().get(i).getFieldone()));
            componentInfo.setFIELD_TWO(posterData.getComponentInfo().get(i).getFieldtwo() == null ? "" : posterData.getComponentInfo().get(i).getFieldtwo());
            componentInfo.setFIELD_THREE(posterData.getComponentInfo().get(i).getFieldthree() == null ? "" : posterData.getComponentInfo().get(i).getFieldthree());
            componentInfo.setFIELD_FOUR(posterData.getComponentInfo().get(i).getFieldfour() == null ? "" : posterData.getComponentInfo().get(i).getFieldfour());
            componentInfo.setHEIGHT(posterData.getComponentInfo().get(i).getHeight());
            componentInfo.setWIDTH(posterData.getComponentInfo().get(i).getWidth());
            componentInfo.setORDER(posterData.getComponentInfo().get(i).getOrder());
            componentInfo.setPOS_X(posterData.getComponentInfo().get(i).getPosx());
            componentInfo.setPOS_Y(posterData.getComponentInfo().get(i).getPosy());
            componentInfo.setRES_ID(posterData.getComponentInfo().get(i).getResid());
            componentInfo.setROTATION(posterData.getComponentInfo().get(i).getRotation());
            // Accepts a 7-character hex value, which Color.parseColor reads as opaque; for example
            // "#FF0000" gives 0xFFFF0000. A value containing "rgba" is converted with
            // HelperUtils.rgbaToHexa first. Null, empty and any other form give 0. A 7-character
            // value Color.parseColor cannot read throws.
            int stccolor = 0;
            if (posterData.getComponentInfo().get(i).getStccolor() != null && !posterData.getComponentInfo().get(i).getStccolor().equals("")) {
                if (posterData.getComponentInfo().get(i).getStccolor().length() == 7) {
                    stccolor = Color.parseColor(posterData.getComponentInfo().get(i).getStccolor());
                } else {
                    if (posterData.getComponentInfo().get(i).getStccolor().toLowerCase().contains("rgba")) {
                        stccolor = Color.parseColor(HelperUtils.rgbaToHexa(posterData.getComponentInfo().get(i).getStccolor()));
                    } else {
                        stccolor = 0;
                    }
                }
            }
            componentInfo.setSTC_COLOR(stccolor);
            // null becomes 0, and any non-numeric text throws.
            componentInfo.setSTC_HUE(posterData.getComponentInfo().get(i).getStchue() == null ? 0 : Integer.valueOf(posterData.getComponentInfo().get(i).getStchue()));
            // Opacity, scale and rotation progress values are copied unchanged.
            componentInfo.setSTC_OPACITY(posterData.getComponentInfo().get(i).getStcopacity());
            componentInfo.setSTKR_PATH(posterData.getComponentInfo().get(i).getStkrpath());
            componentInfo.setScaleProg(posterData.getComponentInfo().get(i).getStcscale());
            componentInfo.setTEMPLATE_ID(posterData.getComponentInfo().get(i).getTemplateid());
            componentInfo.setTYPE(posterData.getComponentInfo().get(i).getType());
            componentInfo.setXRotateProg(posterData.getComponentInfo().get(i).getXrotateprog());
            componentInfo.setYRotateProg(posterData.getComponentInfo().get(i).getYrotateprog());
            componentInfo.setZRotateProg(posterData.getComponentInfo().get(i).getZrotateprog());
            componentInfo.setY_ROTATION(posterData.getComponentInfo().get(i).getYrotation());
            componentInfoList.add(componentInfo);
        }
        List<TextInfo> textInfoList = new ArrayList<>();
        for (int i = 0; i < posterData.getTextInfo().size(); i++) {
            TextInfo textInfo = new TextInfo();
            textInfo.setBG_ALPHA(posterData.getTextInfo().get(i).getBgalpha());
            // Null, "" and "0" give transparent black, which is 0. A 7-character value or an rgba
            // value is parsed as for stickers. Any other form leaves BG_COLOR at whatever TextInfo
            // starts with.
            String templateBG_COLOR = posterData.getTextInfo().get(i).getBgcolor();
            if (templateBG_COLOR != null) {
                Log.e("templateBG_COLOR >> ", templateBG_COLOR);
                if (templateBG_COLOR.equals("") || templateBG_COLOR.equals("0")) {
                    textInfo.setBG_COLOR(Color.parseColor("#00000000"));
                } else if (templateBG_COLOR.length() == 7) {
                    textInfo.setBG_COLOR(Color.parseColor(templateBG_COLOR));
                } else if (templateBG_COLOR.toLowerCase().contains("rgba")) {
                    textInfo.setBG_COLOR(Color.parseColor(HelperUtils.rgbaToHexa(templateBG_COLOR)));
                }
            } else {
                textInfo.setBG_COLOR(Color.parseColor("#00000000"));
            }
            textInfo.setBG_DRAWABLE(posterData.getTextInfo().get(i).getBgdrawable());
            textInfo.setCurveRotateProg(posterData.getTextInfo().get(i).getCurveprog());
            // Null or empty becomes 0; any other value must parse as an int or this throws.
            if (posterData.getTextInfo().get(i).getFieldone() != null && !posterData.getTextInfo().get(i).getFieldone().equals("")) {
                textInfo.setFIELD_ONE(Integer.parseInt(posterData.getTextInfo().get(i).getFieldone()));
            } else {
                textInfo.setFIELD_ONE(0);
            }
            textInfo.setFIELD_TWO(posterData.getTextInfo().get(i).getFieldtwo() == null ? "" : posterData.getTextInfo().get(i).getFieldtwo());
            textInfo.setFIELD_THREE(posterData.getTextInfo().get(i).getFieldthree() == null ? "" : posterData.getTextInfo().get(i).getFieldthree());
            textInfo.setFIELD_FOUR(posterData.getTextInfo().get(i).getFieldfour() == null ? "" : posterData.getTextInfo().get(i).getFieldfour());
            textInfo.setFONT_NAME(posterData.getTextInfo().get(i).getFontname());
            textInfo.setHEIGHT(posterData.getTextInfo().get(i).getHeight());
            textInfo.setWIDTH(posterData.getTextInfo().get(i).getWidth());
            textInfo.setORDER(posterData.getTextInfo().get(i).getOrder());
            textInfo.setPOS_X(posterData.getTextInfo().get(i).getPosx());
            textInfo.setPOS_Y(posterData.getTextInfo().get(i).getPosy());
            textInfo.setROTATION(posterData.getTextInfo().get(i).getRotation());
            // Starts as opaque black, 0xFF000000, and keeps it for null, empty or unrecognised
            // values. Only a 7-character value or an rgba value, after conversion, replaces it.
            String shadowcolor = "#000000";
            if (posterData.getTextInfo().get(i).getShadowcolor() != null && !posterData.getTextInfo().get(i).getShadowcolor().equals("")) {
                if (posterData.getTextInfo().get(i).getShadowcolor().length() == 7) {
                    shadowcolor = posterData.getTextInfo().get(i).getShadowcolor();
                } else {
                    if (posterData.getTextInfo().get(i).getShadowcolor().toLowerCase().contains("rgba")) {
                        shadowcolor = HelperUtils.rgbaToHexa(posterData.getTextInfo().get(i).getShadowcolor());
                    } else {
                        shadowcolor = "#000000";
                    }
                }
            }
            textInfo.setSHADOW_COLOR(Color.parseColor(shadowcolor));
            // Null becomes 0; any other value, the empty string included, goes through
            // Integer.valueOf.
            textInfo.setSHADOW_PROG(posterData.getTextInfo().get(i).getShadowprog() == null ? 0 : Integer.valueOf(posterData.getTextInfo().get(i).getShadowprog()));
            textInfo.setTEMPLATE_ID(posterData.getTextInfo().get(i).getTemplateid());
            textInfo.setTEXT(posterData.getTextInfo().get(i).getText());
            // If the value has a fraction, the cast drops it: 127.8 would store 127.
            textInfo.setTEXT_ALPHA((int) posterData.getTextInfo().get(i).getTextalpha());


            // Null, the empty string and any other form that is not 7 characters and has no "rgba"
            // all fall back to opaque black.
            String colorAPI = "#000000";
            String textColor = posterData.getTextInfo().get(i).getTextcolor();
            if (textColor != null) {
                if (textColor.length() == 7) {
                    colorAPI = textColor;
                } else {
                    if (textColor.toLowerCase().contains("rgba")) {
                        colorAPI = HelperUtils.rgbaToHexa(textColor);
                    }
                }
            }
            textInfo.setTEXT_COLOR(Color.parseColor(colorAPI));
            textInfo.setTEXT_ID(posterData.getTextInfo().get(i).get_id());
            textInfo.setTYPE(posterData.getTextInfo().get(i).getType());
            textInfo.setXRotateProg(posterData.getTextInfo().get(i).getXrotateprog());
            textInfo.setYRotateProg(posterData.getTextInfo().get(i).getYrotateprog());
            textInfo.setZRotateProg(posterData.getTextInfo().get(i).getZrotateprog());
            textInfoList.add(textInfo);
        }
        // The lists replace whatever the fresh model held; loadComponent reads them on its worker
        // thread.
        templateDataModel.setComponentInfo(componentInfoList);
        templateDataModel.setTextInfo(textInfoList);
        if (templateDataModel != null) {
            Log.e("API_RES", "##>> " + new Gson().toJson(templateDataModel));
            // The task reads the templateDataModel field, so that field must not be replaced until
            // onPostExecute has passed the model on to saveComponent.
            new loadComponent().execute(0);
        }
    }
}
