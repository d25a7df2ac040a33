/*
 * Lists a category's poster templates in a two-column grid, and turns a chosen template or a blank
 * canvas into database rows before opening PosterEditingActivityDemo. A template tap fetches its
 * full details, and handleOnTemplatePosterClick maps them into templateDataModel. loadComponent
 * then writes the template, component and text rows off the main thread and collects the download
 * URIs. saveComponent downloads the background and then the stickers, and points the rows at the
 * local files. A blank poster goes through plan checks, a canvas-size dialog and a background
 * dialog, and an image result is handled in onActivityResult.
 */
package com.brinelin.poster.ui.Posters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterDashboardTemplateList;
import com.brinelin.poster.adapter.AdapterTemplateCategoryContent;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.GetTemplateInfo;
import com.brinelin.poster.model.ResTemplatesModel;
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
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Works as its own click listener, for the back arrow only. The fields below carry state between
 * the asynchronous steps: network callbacks, the AsyncTask and the download listeners each read
 * what the step before them left there.
 */
public class PostersActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so shared by every instance of this activity. The canvas-size dialog or a fetched
     * template's canvas details set it, and it is passed to PosterEditingActivityDemo as an extra.
     * It is an empty string when a template has no canvas height.
     */
    private static String canvasHeight;
    private static String canvasWidth;
    /**
     * Crop aspect ratio handed to the camera and gallery pickers; only the canvas-size dialog sets
     * it, and it is 0 until a size is chosen.
     */
    private float aspectRatioH;
    private float aspectRatioW;
    RecyclerView rv_posters;
    ImageView img_Back, img_undo, img_redo;
    TextView txt_title, txt_nodata;
    EditText photo_collage_search_edittext;
    /**
     * Category id from the launching intent, sent as categoryid in the template list request.
     */
    private String strCategoryId;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each parsed
     * response.
     */
    private ArrayList<CategoryTemplateModel.TemplateAPIModel> templateList = new ArrayList<>();
    /**
     * Base image URL plus the template's thumbnail path, set in handleOnTemplatePosterClick and
     * copied into templateDataModel.
     */
    String strTemplateThumbUrl = "";
    /**
     * Single-slot array because the downloader takes an array; loadComponent puts the template
     * background URL in slot 0 and saveComponent downloads it.
     */
    String[] strBgArrayURIS = new String[1];
    /**
     * One entry per template component that has a sticker path, in component order. It starts
     * empty and is set in loadComponent for each template, to null when it has no sticker paths.
     * It is set to null after a download chain finishes or fails. saveComponent branches on null,
     * empty or non-empty.
     */
    String[] strComponentArrayURIS = new String[0];
    /**
     * Loader shown in loadComponent.onPreExecute; saveComponent hides it when its chain ends,
     * whether it opens the editor or fails.
     */
    Dialog dialog;
    /**
     * Assembled in handleOnTemplatePosterClick; loadComponent reads it both in doInBackground and
     * in onPostExecute, so it must stay the same object between the two.
     */
    TemplateDataModel templateDataModel;
    /**
     * Rebuilt on each setupAdapter call.
     */
    AdapterDashboardTemplateList adapterTemplateList;

    /**
     * Shown after a canvas size is chosen. It offers camera, gallery, a download link or a blank
     * canvas, and passes aspectRatioW and aspectRatioH to the pickers.
     */
    public void showBackgroundSelectionDialog(final Activity activity) {
        // When the permission check fails, the method returns without showing anything.
        if (ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(activity)) {
            // Local dialog, separate from the loader kept in the field of the same name.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_pick_photos_layout);
            TextView btn_download = dialog.findViewById(R.id.btn_download);
            EditText edt_imageLink = dialog.findViewById(R.id.edt_imageLink);
            TextView txtBlank = dialog.findViewById(R.id.btnBlank);
            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String link = edt_imageLink.getText().toString();
                    // The link is trimmed and lower-cased before the extension check. For example,
                    // "  Pic.PNG " passes, "pic.gif" gets the invalid-link toast, and a blank
                    // field gets the enter-link toast.
                    if (!link.trim().equals("")) {
                        String lowerCaseLink = link.trim().toLowerCase();
                        if (lowerCaseLink.endsWith(".jpg") || lowerCaseLink.endsWith(".png") || lowerCaseLink.endsWith(".jpeg")) {
                            dialog.dismiss();
                            // The dialog is dismissed first, then the trimmed link is passed on in
                            // its original case.
                            HomeActivity.downloadFromLink(activity, edt_imageLink.getText().toString().trim());
                            return;
                        }
                        Toast.makeText(activity, "Please enter valid link.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(activity, "Please Enter Link.", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.findViewById(R.id.btnCamera).setOnClickListener(v -> {
                dialog.dismiss();
                // The chosen canvas ratio goes to the picker, for example 1 by 1 after the 3000
                // square.
                ExtensionFunctionsKt.chooseImageFromCamera(activity, aspectRatioW, aspectRatioH);
            });
            dialog.findViewById(R.id.btnGallery).setOnClickListener(v -> {
                dialog.dismiss();
                ExtensionFunctionsKt.chooseImageFromGallery(activity, aspectRatioW, aspectRatioH);
            });
            dialog.findViewById(R.id.btnDownload).setOnClickListener(v -> {
                // Swaps the option buttons for the link input inside the same dialog; btn_download
                // then handles the entered link.
                dialog.findViewById(R.id.lin_topLayout).setVisibility(View.GONE);
                dialog.findViewById(R.id.lin_download).setVisibility(View.VISIBLE);
            });
            txtBlank.setOnClickListener(v1 -> {
                // Creates an empty FREESTYLE template row and opens PosterEditingActivityDemo with
                // IsBlank set, without choosing any background.
                dialog.dismiss();
                DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
                // The template has no id, paths, components or texts. Apart from TYPE, the only
                // non-empty settings are SEEK_VALUE 90 and PROFILE_TYPE Temp_Path.
                String blankTemplateJson = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"\",\"THUMB_URI\":\"\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
                // Each parsed field is copied one by one into a TemplateInfo row, with SEEK_VALUE
                // turned into a string.
                TemplateDataModel templateDataModel = new Gson().fromJson(blankTemplateJson, TemplateDataModel.class);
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
                // The returned row id is not kept here, unlike in onActivityResult.
                databaseHandler.insertTemplateRow(templateInfo);
                Intent intent = new Intent(PostersActivity.this, PosterEditingActivityDemo.class);
                intent.putExtra("position", "0");
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("IsNew", true);
                intent.putExtra("Temp_Type", "FREESTYLE");
                intent.putExtra("IsBlank", true);
                intent.putExtra("canvasHeight", canvasWidth);
                intent.putExtra("canvasWidth", canvasHeight);
                startActivity(intent);
            });
            // Stretches the dialog to full screen width and wraps its height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is wired to this listener; it finishes the activity through
        // onBackPressed.
        if (view.getId() == R.id.img_Back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_collage_category);
        // init must run first: it reads strCategoryId and binds rv_posters and txt_nodata, which
        // the request and its callback use.
        init();
        getAllTemplatesByCategoryId();
    }

    private void init() {
        // Both values come from the launching intent's extras.
        strCategoryId = getIntent().getStringExtra("strCategoryId");
        txt_nodata = findViewById(R.id.txt_nodata);
        photo_collage_search_edittext = findViewById(R.id.photo_collage_search_edittext);
        // The layout's search box and its undo and redo controls are hidden on this screen.
        photo_collage_search_edittext.setVisibility(View.GONE);
        rv_posters = findViewById(R.id.rv_photoCollageCategories);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(getIntent().getStringExtra("title"));
        img_Back = findViewById(R.id.img_Back);
        img_Back.setOnClickListener(this);
        img_undo = findViewById(R.id.img_undo);
        img_undo.setVisibility(View.GONE);
        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.GONE);

        // Two templates per row.
        rv_posters.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onBackPressed() {
        // Back just finishes this activity, with no confirmation.
        finish();
    }

    /**
     * Posts the category id with limit 100 and offset 0, asking only for the first page of up to
     * 100 templates, and fills the grid from the response.
     */
    private void getAllTemplatesByCategoryId() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("categoryid", strCategoryId);
            requestJson.put("limit", 100);
            requestJson.put("offset", 0);
            Log.e("Tag", requestJson.toString() + "");
            String url = "https://api.poster-app.example/v1/template/GetAllTemplatesByCategoryId";
            // Sends the stored token, or "0000" when none is saved.
            APICall.RxPostJsonRequest(requestJson, Prefs.getPreference(this, "token", "0000"), url)
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("Tag", "GetCategoryByParentId: Response --- " + response);
                            // Gson maps the whole response onto ResTemplatesModel; a null result
                            // leaves the grid untouched.
                            ResTemplatesModel templatesModel = new Gson().fromJson(response.toString(), ResTemplatesModel.class);
                            if (templatesModel != null) {
                                // The list is cleared before the success check. A failed response
                                // therefore also empties it, and setupAdapter then shows the
                                // no-data view.
                                templateList.clear();
                                if (templatesModel.isSuccess()) {
                                    if (templatesModel.getData().size() > 0) {
                                        ArrayList<CategoryTemplateModel.TemplateAPIModel> tempList = templatesModel.getData();
                                        templateList.addAll(tempList);
                                    }
                                } else
                                    Toast.makeText(PostersActivity.this, "" + templatesModel.getMessage(), Toast.LENGTH_SHORT).show();
                                // Runs for both success and failure once parsing has produced a
                                // model.
                                setupAdapter();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network errors are only logged; no view is changed.
                            Log.e("Tag", "Error --- " + anError.getErrorDetail());
                        }
                    });
        } catch (Exception e) {
            // Catches the JSONException that put can throw and anything thrown while the request
            // is built.
            Log.e("getAllTemplates ", e.getMessage());
        }
    }

    /**
     * Shows the grid or the no-data text depending on list size, then binds a new adapter over
     * templateList.
     */
    private void setupAdapter() {
        if (templateList.size() > 0) {
            rv_posters.setVisibility(View.VISIBLE);
            txt_nodata.setVisibility(View.GONE);
        } else {
            rv_posters.setVisibility(View.GONE);
            txt_nodata.setVisibility(View.VISIBLE);
        }

        // A new adapter replaces the previous one on each call; its callbacks route blank-poster
        // taps, template taps and plan prompts.
        adapterTemplateList = new AdapterDashboardTemplateList(this, templateList, new AdapterTemplateCategoryContent.onClickListener() {
            @Override
            public void onBlankPostClick(int position) {
                // Checked in order. An expired plan offers the plan screen, a plan that is not
                // paid offers an upgrade, and only a paid plan reaches the canvas-size dialog.
                if (HelperUtils.isPlanExpired(PostersActivity.this)) {
                    HelperUtils.planExpired(PostersActivity.this, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            intentToPlan();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                } else if (!Prefs.getPreference(PostersActivity.this, "plantype", "free").equalsIgnoreCase("paid")) {
                    HelperUtils.planUpgradeDialog(PostersActivity.this, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            intentToPlan();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                } else
                    showCanvasSizeSelectionDialog(PostersActivity.this);
            }

            // Category taps are ignored on this screen.
            @Override
            public void onCategoryClick(int position) {
            }

            @Override
            public void onTemplatePostClick(int position, CategoryTemplateModel.TemplateAPIModel templateModel) {

                // Only the id is used here; the full template comes from a second request.
                getTemplateDataFromApi(templateModel.get_id());
            }

            @Override
            public void onImageTypePlanCondition() {
                // Goes straight to the plan screen, with no dialog.
                intentToPlan();
            }
        });
        rv_posters.setAdapter(adapterTemplateList);
    }

    /**
     * Opens HomeActivity on its plan section in a fresh task.
     */
    private void intentToPlan() {
        Intent intent = new Intent(PostersActivity.this, HomeActivity.class);
        intent.putExtra("navigateToPlan", true);
        // CLEAR_TASK together with NEW_TASK empties the task before HomeActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Also finishes this activity and those below it in the same task.
        finishAffinity();
    }

    /**
     * Each size button sets the static canvas size and the picker aspect ratio, closes this dialog
     * and opens the background selection dialog.
     */
    private void showCanvasSizeSelectionDialog(final FragmentActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout_canvas_size);

        TextView txt1080 = dialog.findViewById(R.id.btn_poster_size_1080);
        TextView txt1920 = dialog.findViewById(R.id.btn_poster_size_1920);
        TextView txtSquare = dialog.findViewById(R.id.btn_poster_size_3000);

        txtSquare.setOnClickListener(v -> {
            // Square: 3000 by 3000 with a 1:1 ratio.
            canvasHeight = "3000";
            canvasWidth = "3000";
            aspectRatioW = 1f;
            aspectRatioH = 1f;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });

        txt1920.setOnClickListener(view -> {
            // 1920 high by 1080 wide, with aspectRatioW 16 and aspectRatioH 9 passed to the
            // pickers as they stand.
            canvasHeight = "1920";
            canvasWidth = "1080";
            aspectRatioW = 16;
            aspectRatioH = 9;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });

        txt1080.setOnClickListener(v -> {
            // 1080 high by 1920 wide, with aspectRatioW 9 and aspectRatioH 16.
            canvasHeight = "1080";
            canvasWidth = "1920";
            aspectRatioW = 9;
            aspectRatioH = 16;
            dialog.dismiss();
            showBackgroundSelectionDialog(this);
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Downloads the template background and then any sticker files, rewrites the database rows to
     * the local paths, and opens PosterEditingActivityDemo. It relies on loadComponent having
     * filled strBgArrayURIS and strComponentArrayURIS and on the loader in dialog being shown.
     */
    private void saveComponent(TemplateInfo templateInfo, int position) {
        String templatePath = templateInfo.getTEMP_PATH();
        Log.e("RESPONSE", "DOWNLOAD: " + new Gson().toJson(templateInfo));
        // An empty template path downloads nothing and opens no editor; only the loader is hidden.
        if (templatePath.equals("")) {
            runOnUiThread(() -> DialogUtil.HideLoaderDialog(dialog));
        } else {
            File appDir;

            // From Android Q on, files go under the app-specific external files directory; before
            // that, under FileUti.APP_DIRECTORY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDir = new File(getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                appDir = FileUti.APP_DIRECTORY;
            }
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // A non-empty folder has its files deleted and is then recreated, so files from an
            // earlier template are gone before new downloads start. An empty folder is left as it
            // is.
            File tempComponentDir = new File(appDir.getAbsolutePath() + "/.temp_component");
            if (!tempComponentDir.exists()) {
                tempComponentDir.mkdirs();
            } else {
                if (tempComponentDir.listFiles().length > 0) {
                    for (File file : tempComponentDir.listFiles()) file.delete();
                    tempComponentDir.delete();
                    tempComponentDir.mkdirs();
                }
            }

            // Same clean-up for the background folder.
            File tempTemplateBgDir = new File(appDir.getAbsolutePath() + "/.temp_template_bg");
            if (!tempTemplateBgDir.exists()) {
                tempTemplateBgDir.mkdirs();
            } else {
                if (tempTemplateBgDir.listFiles().length > 0) {
                    for (File file : tempTemplateBgDir.listFiles()) file.delete();
                    tempTemplateBgDir.delete();
                    tempTemplateBgDir.mkdirs();
                }
            }

            // One handler serves both download listeners; it is closed only just before the editor
            // is launched.
            DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
            // Downloads into the external directory named after FileUti.TEMP_TEMPLATE_BG_DIR.
            FileLoader.multiFileDownload(PostersActivity.this)
                    .fromDirectory(FileUti.TEMP_TEMPLATE_BG_DIR.getName(), FileLoader.DIR_EXTERNAL)
                    .progressListener(new MultiFileDownloadListener() {
                        @Override
                        public void onProgress(File downloadedFile, int progress, int totalFiles) {

                            // The template row now points at the downloaded background file
                            // instead of its remote URL.
                            templateInfo.setTEMP_PATH(downloadedFile.getAbsolutePath());
                            databaseHandler.updateTemplateRow(templateInfo);
                            // null means the template has no stickers to download, so the editor
                            // opens right away.
                            if (strComponentArrayURIS == null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });

                                try {
                                    databaseHandler.close();
                                    strComponentArrayURIS = null;
                                    Intent intent = new Intent(PostersActivity.this, PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("loadUserFrame", false);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("IsNew", true);
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(PostersActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (strComponentArrayURIS.length > 0) {
                                Log.e("TEMPLATE", "DONW:PAD COMP: " + new Gson().toJson(strComponentArrayURIS));
                                // Stickers go to the external directory named after
                                // FileUti.TEMP_COMPONENT_DIR, in the order of
                                // strComponentArrayURIS.
                                FileLoader.multiFileDownload(PostersActivity.this)
                                        .fromDirectory(FileUti.TEMP_COMPONENT_DIR.getName(), FileLoader.DIR_EXTERNAL)
                                        .progressListener(new MultiFileDownloadListener() {
                                            @Override
                                            public void onProgress(File downloadedFile, int progress, int totalFiles) {
                                                // Treating progress as a 1-based count, the n-th
                                                // downloaded file goes to the n-th row that has a
                                                // sticker path, the same order as
                                                // strComponentArrayURIS.
                                                List<ComponentInfo> componentInfo = new ArrayList<>();
                                                // The rows are re-read on each callback. A row
                                                // already rewritten to a local absolute path still
                                                // has a non-empty STKR_PATH, so it stays in the
                                                // filter and later indexes do not shift.
                                                for (ComponentInfo row : databaseHandler.getComponentInfoList(templateInfo.getTEMPLATE_ID(), "STICKER"))
                                                    if (row.getSTKR_PATH() != null && !row.getSTKR_PATH().isEmpty()) componentInfo.add(row);
                                                // Example: components A with a.png, B with no path
                                                // and C with c.png give URIs for a and c. Progress 2
                                                // picks index 1 of the filtered rows [A, C], which
                                                // is C.
                                                ComponentInfo component = componentInfo.get(progress - 1);
                                                component.setSTKR_PATH(downloadedFile.getAbsolutePath());
                                                databaseHandler.updateComponentInfoRow(component);
                                                // Ends the chain on the last file, for example at
                                                // progress 2 of two URIs.
                                                if (strComponentArrayURIS.length == progress) {
                                                    DialogUtil.HideLoaderDialog(dialog);
                                                    try {
                                                        // Closed before the launch, since no listener uses
                                                        // it after the last file.
                                                        databaseHandler.close();
                                                        strComponentArrayURIS = null;
                                                        Intent intent = new Intent(PostersActivity.this, PosterEditingActivityDemo.class);
                                                        intent.putExtra("position", position);
                                                        intent.putExtra("loadUserFrame", false);
                                                        intent.putExtra("Temp_Type", "FREESTYLE");
                                                        intent.putExtra("IsNew", true);
                                                        intent.putExtra("canvasHeight", canvasHeight);
                                                        intent.putExtra("canvasWidth", canvasWidth);
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        Toast.makeText(PostersActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onError(Exception e, int progress) {
                                                // A failed sticker download hides the loader, clears
                                                // the URI array and opens no editor. Rows already
                                                // rewritten keep their local paths.
                                                super.onError(e, progress);
                                                runOnUiThread(() -> {
                                                    DialogUtil.HideLoaderDialog(dialog);
                                                    strComponentArrayURIS = null;
                                                    Toast.makeText(PostersActivity.this, "**COMP : ERROR" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        }).loadMultiple(strComponentArrayURIS);
                            } else {
                                // An empty array (the field's first value; loadComponent sets
                                // null or a non-empty array) opens the editor with loadUserFrame
                                // true and IsNew false, unlike the other two launches.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });

                                try {
                                    databaseHandler.close();
                                    strComponentArrayURIS = null;
                                    Intent intent = new Intent(PostersActivity.this, PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("IsNew", false);
                                    intent.putExtra("loadUserFrame", true);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(PostersActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onError(Exception e, int progress) {
                            // A failed background download ends the chain before any sticker is
                            // fetched.
                            super.onError(e, progress);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtil.HideLoaderDialog(dialog);
                                    strComponentArrayURIS = null;
                                    Log.e("ERROR", "MSG: " + e.getMessage());
                                    Toast.makeText(PostersActivity.this, "))BG ERROR1" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    })
                    .loadMultiple(strBgArrayURIS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK image becomes a new template whose background and thumbnail are that file,
        // and PosterEditingActivityDemo then opens it as a blank canvas.
        super.onActivityResult(requestCode, resultCode, data);
        // Only on Android R and later. Without all-files access, a toast asks for storage
        // permission, and the result is still processed below.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            // Takes the path part of the returned URI as the file path.
            File file = new File(data.getData().getPath());
            String strUri = file.getAbsolutePath();
            Toast.makeText(this, "***********: " + strUri, Toast.LENGTH_SHORT).show();

            // The file path is spliced in as both TEMP_PATH and THUMB_URI; the other values match
            // the blank template built in showBackgroundSelectionDialog.
            String json = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"" + strUri
                    + "\",\"THUMB_URI\":\"" + strUri + "\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
            DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
            TemplateDataModel tempData = new Gson().fromJson(json, TemplateDataModel.class);
            Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(tempData));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(tempData.gettEMPLATEID());
            templateInfo.setTHUMB_URI(tempData.gettHUMBURI());
            templateInfo.setFRAME_NAME(tempData.getfRAMENAME());
            templateInfo.setRATIO(tempData.getrATIO());
            templateInfo.setPROFILE_TYPE(tempData.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(tempData.getsEEKVALUE()));
            templateInfo.setTYPE(tempData.gettYPE());
            templateInfo.setTEMP_PATH(tempData.gettEMPPATH());
            templateInfo.setTEMPCOLOR(tempData.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(tempData.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(tempData.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(tempData.getoVERLAYBLUR());
            // The new row id links any component and text rows written below to this template.
            int templateId = (int) databaseHandler.insertTemplateRow(templateInfo);

            // Components are renumbered by list index, and their positions and sizes go through
            // HelperUtils.
            if (tempData.componentInfo.size() > 0) {
                String[] component_path = new String[tempData.componentInfo.size()];
                for (int i = 0; i < tempData.componentInfo.size(); i++) {
                    ComponentInfo comp = tempData.componentInfo.get(i);
                    if (tempData.componentInfo.get(i).getSTKR_PATH().equals("")) {
                    } else {
                        component_path[i] = tempData.componentInfo.get(i).getSTKR_PATH();

                    }
                    // Component rows use the list index as their id and the new row id as their
                    // template id; the last two values are stored as null.
                    databaseHandler.insertComponentInfoRow(new ComponentInfo(String.valueOf(i), String.valueOf(templateId),
                            HelperUtils.getNewX(comp.getPOS_X()),
                            HelperUtils.getNewY(comp.getPOS_Y()),
                            HelperUtils.getNewWidth(comp.getWIDTH()),
                            HelperUtils.getNewHeight(comp.getHEIGHT()),
                            comp.getROTATION(), comp.getY_ROTATION(),
                            comp.getRES_ID(), comp.getTYPE(), comp.getORDER(),
                            comp.getSTC_COLOR(), comp.getSTC_OPACITY(),
                            comp.getXRotateProg(), comp.getYRotateProg(),
                            comp.getZRotateProg(), comp.getScaleProg(),
                            comp.getSTKR_PATH(), comp.getCOLORTYPE(), comp.getSTC_HUE(),
                            comp.getFIELD_ONE(), comp.getFIELD_TWO(), comp.getFIELD_THREE(), comp.getFIELD_FOUR(),
                            null,
                            null));

                }
            }

            // Text rows get ids 0, 1, 2 and so on, all with the same template id.
            if (tempData.textInfo.size() > 0) {
                for (int j = 0; j < tempData.textInfo.size(); j++) {
                    TextInfo textInfo = tempData.textInfo.get(j);
                    TextInfo newTextInfo;
                    newTextInfo = new TextInfo(String.valueOf(j), String.valueOf(templateId), textInfo.getTEXT(),
                            textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(),
                            textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(),
                            textInfo.getBG_ALPHA(),
                            HelperUtils.getNewX(textInfo.getPOS_X()),
                            HelperUtils.getNewY(textInfo.getPOS_Y()),
                            HelperUtils.getNewWidth(textInfo.getWIDTH()),
                            HelperUtils.getNewHeight(textInfo.getHEIGHT()),
                            textInfo.getROTATION(), textInfo.getTYPE(),
                            textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(),
                            textInfo.getZRotateProg(), textInfo.getCurveRotateProg(),
                            textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR());
                    databaseHandler.insertTextRow(newTextInfo);
                }
            }

            // Same folder choice and clean-up as in saveComponent, clearing earlier template
            // downloads.
            File appDir;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDir = new File(getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                appDir = FileUti.APP_DIRECTORY;
            }
            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            File tempComponentDir = new File(appDir.getAbsolutePath() + "/.temp_component");
            if (!tempComponentDir.exists()) {
                tempComponentDir.mkdirs();
            } else {
                if (tempComponentDir.listFiles().length > 0)
                {
                    for (File child : tempComponentDir.listFiles()) child.delete();
                    tempComponentDir.delete();
                    tempComponentDir.mkdirs();
                }
            }

            File tempTemplateBgDir = new File(appDir.getAbsolutePath() + "/.temp_template_bg");
            if (!tempTemplateBgDir.exists()) {
                tempTemplateBgDir.mkdirs();
            } else {
                if (tempTemplateBgDir.listFiles().length > 0) {
                    for (File child : tempTemplateBgDir.listFiles()) child.delete();
                    tempTemplateBgDir.delete();
                    tempTemplateBgDir.mkdirs();
                }
            }

            // Opens the editor as a new blank FREESTYLE poster at position "0".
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
            // A picker error shows the picker's own message; other result codes do nothing.
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        }
    }
    //Fetch Template Data from Api

    private void getTemplateDataFromApi(String templateId) {
        // Fetches one template by id. A null body, missing data or a network error each show the
        // same toast, and only a response with data goes on to handleOnTemplatePosterClick.
        String url = "https://api.poster-app.example/v1/template/GetTemplate/" + templateId;

        APICall.RxGetJsonRequest(Prefs.getPreference(PostersActivity.this, "token", "0000"), url)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Gson maps the body onto GetTemplateInfo, whose data holds the full
                        // template.
                        GetTemplateInfo responseInfo = new Gson().fromJson(response.toString(), GetTemplateInfo.class);
                        if (responseInfo != null) {
                            if (responseInfo.getData() != null) {
                                //setup data for Editing Activity
                                handleOnTemplatePosterClick(responseInfo.getData());
                            } else {
                                Toast.makeText(PostersActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PostersActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(PostersActivity.this, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //Handle On Poster TEMPLATE Click
    private void handleOnTemplatePosterClick(CategoryTemplateModel.TemplateAPIModel templateAPIModel) {
        // Converts the API template into a TemplateDataModel for the database, then starts
        // loadComponent to store it. URLs are made absolute, colors are parsed to ints, empty
        // extra fields get defaults, and components are sorted.
        Log.e("TEMPLATE", " HELO:  " + new Gson().toJson(templateAPIModel));
        // Relative paths from the API get APICall.strBaseURLForImage in front; for example, a
        // thumburi of t.png becomes that base followed by t.png.
        strTemplateThumbUrl = (APICall.strBaseURLForImage + templateAPIModel.getThumburi());

        String templatePath = APICall.strBaseURLForImage + templateAPIModel.getTemppath();

        templateDataModel = new TemplateDataModel();
        templateDataModel.settEMPLATEID(templateAPIModel.get_id());
        // Overlay, ratio and color start empty for each fetched template, and TYPE is always
        // FREESTYLE.
        templateDataModel.setoVERLAYBLUR(0);
        templateDataModel.setoVERLAYNAME("");
        templateDataModel.setoVERLAYOPACITY(0);
        templateDataModel.setpROFILETYPE(templateAPIModel.getProfiletype());
        templateDataModel.setrATIO("");
        templateDataModel.setsEEKVALUE(templateAPIModel.getSeekvalue());
        templateDataModel.settEMPCOLOR("");
        templateDataModel.settEMPPATH(templatePath);
        templateDataModel.settHUMBURI(strTemplateThumbUrl);
        templateDataModel.settYPE("FREESTYLE");

        // The API canvas size is used when it has a non-empty height. Otherwise both values become
        // empty strings, replacing any size chosen in the canvas dialog, because the fields are
        // static.
        if (templateAPIModel.getCanvasDetails() != null && templateAPIModel.getCanvasDetails().getHeight() != null
                && !templateAPIModel.getCanvasDetails().getHeight().isEmpty()) {
            canvasHeight = templateAPIModel.getCanvasDetails().getHeight();
            canvasWidth = templateAPIModel.getCanvasDetails().getWidth();
        } else {
            canvasHeight = "";
            canvasWidth = "";
        }

        List<ComponentInfo> componentList = new ArrayList<>();
        componentList.clear();
        for (int i = 0; i < templateAPIModel.getComponentInfo().size(); i++) {
            // Each API component is copied field by field into a new ComponentInfo; COMP_ID and
            // TEMPLATE_ID keep the API ids.
            ComponentInfo componentInfo = new ComponentInfo();

            componentInfo.setCOLORTYPE(templateAPIModel.getComponentInfo().get(i).getColortype());
            componentInfo.setCOMP_ID(templateAPIModel.getComponentInfo().get(i).get_id());
            // A null or empty FIELD_ONE and a null STC_HUE become 0, and the other null FIELD_*
            // strings become empty.
            componentInfo.setFIELD_ONE((templateAPIModel.getComponentInfo().get(i).getFieldone() == null || templateAPIModel.getComponentInfo().get(i).getFieldone().equals("")) ? 0 : Integer.valueOf(templateAPIModel.getComponentInfo().get(i).getFieldone()));
            componentInfo.setFIELD_TWO(templateAPIModel.getComponentInfo().get(i).getFieldtwo() == null ? "" : templateAPIModel.getComponentInfo().get(i).getFieldtwo());
            componentInfo.setFIELD_THREE(templateAPIModel.getComponentInfo().get(i).getFieldthree() == null ? "" : templateAPIModel.getComponentInfo().get(i).getFieldthree());
            componentInfo.setFIELD_FOUR(templateAPIModel.getComponentInfo().get(i).getFieldfour() == null ? "" : templateAPIModel.getComponentInfo().get(i).getFieldfour());
            componentInfo.setHEIGHT(templateAPIModel.getComponentInfo().get(i).getHeight());
            componentInfo.setWIDTH(templateAPIModel.getComponentInfo().get(i).getWidth());
            componentInfo.setORDER(templateAPIModel.getComponentInfo().get(i).getOrder());
            componentInfo.setPOS_X(templateAPIModel.getComponentInfo().get(i).getPosx());
            componentInfo.setPOS_Y(templateAPIModel.getComponentInfo().get(i).getPosy());
            componentInfo.setRES_ID(templateAPIModel.getComponentInfo().get(i).getResid());
            componentInfo.setROTATION(templateAPIModel.getComponentInfo().get(i).getRotation());

            // Sticker color: a 7-character value such as #FF0000 is parsed directly, and an
            // rgba(...) string goes through HelperUtils.rgbaToHexa. Anything else, including null
            // or empty, leaves 0.
            int templateSTCColor = 0;
            if (templateAPIModel.getComponentInfo().get(i).getStccolor() != null && !templateAPIModel.getComponentInfo().get(i).getStccolor().equals("")) {

                if (templateAPIModel.getComponentInfo().get(i).getStccolor().length() == 7) {
                    templateSTCColor = Color.parseColor(templateAPIModel.getComponentInfo().get(i).getStccolor());
                } else if (templateAPIModel.getComponentInfo().get(i).getStccolor().toLowerCase().contains("rgba")) {
                    templateSTCColor = Color.parseColor(HelperUtils.rgbaToHexa(templateAPIModel.getComponentInfo().get(i).getStccolor()));
                }
            }

            componentInfo.setSTC_COLOR(templateSTCColor);
            // A non-null STC_HUE must be a decimal integer string for Integer.valueOf.
            componentInfo.setSTC_HUE(templateAPIModel.getComponentInfo().get(i).getStchue() == null ? 0 : Integer.valueOf(templateAPIModel.getComponentInfo().get(i).getStchue()));
            componentInfo.setSTC_OPACITY(templateAPIModel.getComponentInfo().get(i).getStcopacity());

            // Still relative here. loadComponent puts the base URL in front for the download,
            // while the row keeps the relative path until saveComponent rewrites it.
            componentInfo.setSTKR_PATH(templateAPIModel.getComponentInfo().get(i).getStkrpath());
            componentInfo.setScaleProg(templateAPIModel.getComponentInfo().get(i).getStcscale());

            componentInfo.setTEMPLATE_ID(templateAPIModel.getComponentInfo().get(i).getTemplateid());
            componentInfo.setTYPE(templateAPIModel.getComponentInfo().get(i).getType());
            componentInfo.setXRotateProg(templateAPIModel.getComponentInfo().get(i).getXrotateprog());
            componentInfo.setYRotateProg(templateAPIModel.getComponentInfo().get(i).getYrotateprog());
            componentInfo.setZRotateProg(templateAPIModel.getComponentInfo().get(i).getZrotateprog());
            componentInfo.setY_ROTATION(templateAPIModel.getComponentInfo().get(i).getYrotation());

            componentList.add(componentInfo);
        }
        // Sorted by ORDER ascending, so orders 3, 1, 2 become 1, 2, 3. Collections.sort is stable,
        // so equal orders keep the API order. loadComponent inserts rows and lists sticker URIs in
        // this order.
        Collections.sort(componentList, new Comparator<ComponentInfo>() {
            @Override
            public int compare(ComponentInfo obj1, ComponentInfo obj2) {
                // ## Ascending order
                return obj1.getORDER() == obj2.getORDER() ? 0 : obj1.getORDER() > obj2.getORDER() ? 1 : -1;
            }
        });

        List<TextInfo> textInfoList = new ArrayList<>();
        textInfoList.clear();
        // Text entries keep the API order; they are not sorted.
        for (int i = 0; i < templateAPIModel.getTextInfo().size(); i++) {
            TextInfo textInfo = new TextInfo();

            textInfo.setBG_ALPHA((templateAPIModel.getTextInfo().get(i).getBgalpha()));

            //TEMPLATE_BG_COLOR......
            String templateBG_COLOR = templateAPIModel.getTextInfo().get(i).getBgcolor();

            // Background color: null, empty or "0" become fully transparent #00000000. A
            // 7-character hex is parsed directly, an rgba(...) string is converted first, and any
            // other form leaves BG_COLOR unset.
            if (templateBG_COLOR != null) {
                Log.e("templateBG_COLOR >> ", templateBG_COLOR);
                if (templateBG_COLOR.equals("") || templateBG_COLOR.equals("0")) {
                    textInfo.setBG_COLOR(Color.parseColor("#00000000"));
                } else {
                    if (templateBG_COLOR.length() == 7) {
                        textInfo.setBG_COLOR(Color.parseColor(templateBG_COLOR));
                    } else if (templateBG_COLOR.toLowerCase().contains("rgba")) {
                        textInfo.setBG_COLOR(Color.parseColor(HelperUtils.rgbaToHexa(templateBG_COLOR)));
                    }
                }
            } else {
                textInfo.setBG_COLOR(Color.parseColor("#00000000"));
            }

            textInfo.setBG_DRAWABLE(templateAPIModel.getTextInfo().get(i).getBgdrawable());
            textInfo.setCurveRotateProg(templateAPIModel.getTextInfo().get(i).getCurveprog());
            // As for components, an empty FIELD_ONE also maps to 0 here.
            if (templateAPIModel.getTextInfo().get(i).getFieldone() != null && !templateAPIModel.getTextInfo().get(i).getFieldone().equals("")) {
                textInfo.setFIELD_ONE(Integer.parseInt(templateAPIModel.getTextInfo().get(i).getFieldone()));
            } else {
                textInfo.setFIELD_ONE(0);
            }
            textInfo.setFIELD_TWO(templateAPIModel.getTextInfo().get(i).getFieldtwo() == null ? "" : templateAPIModel.getTextInfo().get(i).getFieldtwo());
            textInfo.setFIELD_THREE(templateAPIModel.getTextInfo().get(i).getFieldthree() == null ? "" : templateAPIModel.getTextInfo().get(i).getFieldthree());
            textInfo.setFIELD_FOUR(templateAPIModel.getTextInfo().get(i).getFieldfour() == null ? "" : templateAPIModel.getTextInfo().get(i).getFieldfour());
            textInfo.setFONT_NAME(templateAPIModel.getTextInfo().get(i).getFontname());
            textInfo.setHEIGHT(templateAPIModel.getTextInfo().get(i).getHeight());
            textInfo.setWIDTH(templateAPIModel.getTextInfo().get(i).getWidth());
            textInfo.setORDER(templateAPIModel.getTextInfo().get(i).getOrder());
            textInfo.setPOS_X(templateAPIModel.getTextInfo().get(i).getPosx());
            textInfo.setPOS_Y(templateAPIModel.getTextInfo().get(i).getPosy());
            textInfo.setROTATION(templateAPIModel.getTextInfo().get(i).getRotation());

            // Shadow color defaults to black; the same 7-character and rgba rules as for the
            // sticker color pick the value.
            String textShadowColor = "#000000";
            if (templateAPIModel.getTextInfo().get(i).getShadowcolor() != null && !templateAPIModel.getTextInfo().get(i).getShadowcolor().equals("")) {
                if (templateAPIModel.getTextInfo().get(i).getShadowcolor().length() == 7) {
                    textShadowColor = templateAPIModel.getTextInfo().get(i).getShadowcolor();
                } else if (templateAPIModel.getTextInfo().get(i).getShadowcolor().toLowerCase().contains("rgba")) {
                    textShadowColor = HelperUtils.rgbaToHexa(templateAPIModel.getTextInfo().get(i).getShadowcolor());
                }
            }

            textInfo.setSHADOW_COLOR(Color.parseColor(textShadowColor));
            // A null shadow progress becomes 0; otherwise it must parse as an integer.
            textInfo.setSHADOW_PROG(templateAPIModel.getTextInfo().get(i).getShadowprog() == null ? 0 : Integer.valueOf(templateAPIModel.getTextInfo().get(i).getShadowprog()));
            textInfo.setTEMPLATE_ID(templateAPIModel.getTextInfo().get(i).getTemplateid());
            textInfo.setTEXT(templateAPIModel.getTextInfo().get(i).getText());
            textInfo.setTEXT_ALPHA((int) templateAPIModel.getTextInfo().get(i).getTextalpha());

            String textColor = "#000000";
            // Unlike the shadow color, an empty text color is not tested separately. Since it is
            // neither 7 characters nor rgba, it stays black.
            if (templateAPIModel.getTextInfo().get(i).getTextcolor() != null) {
                if (templateAPIModel.getTextInfo().get(i).getTextcolor().length() == 7) {
                    textColor = templateAPIModel.getTextInfo().get(i).getTextcolor();
                } else if (templateAPIModel.getTextInfo().get(i).getTextcolor().toLowerCase().contains("rgba")) {
                    textColor = HelperUtils.rgbaToHexa(templateAPIModel.getTextInfo().get(i).getTextcolor());
                }
            }
            textInfo.setTEXT_COLOR(Color.parseColor(textColor));
            // TEXT_ID keeps the API id, which loadComponent stores as the row id.
            textInfo.setTEXT_ID(templateAPIModel.getTextInfo().get(i).get_id());
            textInfo.setTYPE(templateAPIModel.getTextInfo().get(i).getType());
            textInfo.setXRotateProg(templateAPIModel.getTextInfo().get(i).getXrotateprog());
            textInfo.setYRotateProg(templateAPIModel.getTextInfo().get(i).getYrotateprog());
            textInfo.setZRotateProg(templateAPIModel.getTextInfo().get(i).getZrotateprog());
            textInfoList.add(textInfo);
        }

        // Both lists replace whatever the new model held.
        templateDataModel.setComponentInfo(componentList);
        templateDataModel.setTextInfo(textInfoList);

        if (templateDataModel != null) {
            Log.e("API_RES", "##>> " + new Gson().toJson(templateDataModel));
            // loadComponent writes the rows off the main thread and then hands over to
            // saveComponent for the downloads.
            new loadComponent().execute(0);
        }

    }

    /**
     * AsyncTask pipeline for one template. onPreExecute shows the loader, doInBackground writes
     * the template, component and text rows and fills the two URI arrays, and onPostExecute starts
     * saveComponent on the main thread.
     */
    class loadComponent extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... integers) {
            // Runs on a worker thread and touches only the database and the fields, not any views.
            DatabaseHandler databaseHandler = DatabaseHandler.getDbHandler(getApplicationContext());
            Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(templateDataModel));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            // The background URL is kept for saveComponent's first download.
            strBgArrayURIS[0] = templateDataModel.gettEMPPATH();
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());

            // The deletes run before the insert, so the new row is not removed along with them.
            databaseHandler.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());
            databaseHandler.deleteAllTemplateInfo();//deleting all the previous template from database before inserting new template
            databaseHandler.insertTemplateRow(templateInfo);

            // strComponentArrayURIS is set here for each template: null when it has no sticker
            // paths, which saveComponent then reads.
            strComponentArrayURIS = null;
            // A null or empty component list leaves strComponentArrayURIS null, so saveComponent
            // opens the editor right after the background download.
            if (templateDataModel.componentInfo != null && !templateDataModel.componentInfo.isEmpty()) {
                final int NUM_COMPONENTS = templateDataModel.componentInfo.size();
                List<ComponentInfo> componentInfos = new ArrayList<>(templateDataModel.componentInfo);

                List<String> stickerURIS = new ArrayList<>();
                for (int i = 0; i < NUM_COMPONENTS; i++) {
                    ComponentInfo comp = componentInfos.get(i);
                    // Only components with a sticker path are downloaded, in component order.
                    if (comp.getSTKR_PATH() != null && !comp.getSTKR_PATH().isEmpty()) {
                        // Each URI is the base image URL followed by the relative sticker path,
                        // for example the base followed by s1.png.
                        stickerURIS.add(APICall.strBaseURLForImage + comp.getSTKR_PATH());
                    }
                    // Positions and sizes are kept as they are by HelperUtils. API ids are kept as
                    // row ids.
                    databaseHandler.insertComponentInfoRow(new ComponentInfo(comp.getCOMP_ID(), comp.getTEMPLATE_ID(),
                            HelperUtils.getNewX(comp.getPOS_X()),
                            HelperUtils.getNewY(comp.getPOS_Y()),
                            HelperUtils.getNewWidth(comp.getWIDTH()),
                            HelperUtils.getNewHeight(comp.getHEIGHT()),
                            comp.getROTATION(), comp.getY_ROTATION(),
                            comp.getRES_ID(), comp.getTYPE(), comp.getORDER(),
                            comp.getSTC_COLOR(), comp.getSTC_OPACITY(),
                            comp.getXRotateProg(), comp.getYRotateProg(),
                            comp.getZRotateProg(), comp.getScaleProg(),
                            comp.getSTKR_PATH(), comp.getCOLORTYPE(), comp.getSTC_HUE(),
                            comp.getFIELD_ONE(), comp.getFIELD_TWO(), comp.getFIELD_THREE(), comp.getFIELD_FOUR(),
                            null,
                            null));
                }
                // If there are components but none has a sticker path, the array also stays null.
                if (!stickerURIS.isEmpty()) strComponentArrayURIS = stickerURIS.toArray(new String[0]);
            }

            // Text rows keep the ids and template id from the API, with positions and sizes passed
            // through HelperUtils.
            if (templateDataModel.textInfo.size() > 0) {
                for (int j = 0; j < templateDataModel.textInfo.size(); j++) {
                    TextInfo textInfo = templateDataModel.textInfo.get(j);
                    TextInfo newTextInfo;

                    newTextInfo = new TextInfo(textInfo.getTEXT_ID(), textInfo.getTEMPLATE_ID(), textInfo.getTEXT(),
                            textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(),
                            textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(), textInfo.getBG_ALPHA(),
                            HelperUtils.getNewX(textInfo.getPOS_X()),
                            HelperUtils.getNewY(textInfo.getPOS_Y()),
                            HelperUtils.getNewWidth(textInfo.getWIDTH()),
                            HelperUtils.getNewHeight(textInfo.getHEIGHT()),
                            textInfo.getROTATION(), textInfo.getTYPE(),
                            textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(),
                            textInfo.getZRotateProg(), textInfo.getCurveRotateProg(),
                            textInfo.getFIELD_ONE(),
                            textInfo.getFIELD_TWO(),
                            textInfo.getFIELD_THREE(),
                            textInfo.getFIELD_FOUR());
                    databaseHandler.insertTextRow(newTextInfo);
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = DialogUtil.ShowLoaderDialog(PostersActivity.this);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The TemplateInfo from doInBackground was local, so the same fields are copied again
            // from templateDataModel. TEMP_PATH is still the remote URL, which saveComponent only
            // checks for emptiness before overwriting it.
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
            // Position 0 is passed on to whichever editor launch the chain reaches.
            saveComponent(templateInfo, 0);
        }
    }
}
