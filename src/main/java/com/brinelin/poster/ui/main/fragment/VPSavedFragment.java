/*
 * Lists the user's saved templates in a three-column grid, deletes one through a server call, and
 * opens one in the poster editor. A tap hands the template and canvas details to loadComponent,
 * which rewrites the local database off the main thread and collects the background URL and
 * sticker URLs into shared fields. Its onPostExecute calls saveComponent. That method downloads
 * the background, then the stickers, writes the local file paths back into the stored rows, and
 * starts PosterEditingActivityDemo when the last file is in. The loader dialog is shown in
 * onPreExecute and hidden from the download callbacks. The fields templateDataModel,
 * mCanvasDetails, canvasHeight, canvasWidth, strBgArrayURIS and strComponentArrayURIS carry state
 * between these steps, so each step reads whatever the latest tap left in them.
 */
package com.brinelin.poster.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.JoinUsResponse;
import com.brinelin.poster.model.ResUserSavedTemplateModel;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.ui.adapter.SavedImagesAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.MultiFileDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Fragment for one page of saved templates; it holds its list in a field and rebuilds the grid
 * from it whenever the view is created.
 */
public class VPSavedFragment extends Fragment {
    /**
     * Canvas size details of the tapped template, set by the adapter callback and read in
     * doInBackground to pick the reference height.
     */
    private CategoryTemplateModel.CanvasDetails mCanvasDetails;

    /**
     * The Bundle set as arguments stays empty, because the list lives only in the dataArrayList
     * field of the new instance.
     */
    public static VPSavedFragment newInstance(ArrayList<ResUserSavedTemplateModel.SavedTempData> dataArrayList) {
        Bundle args = new Bundle();
        VPSavedFragment fragment = new VPSavedFragment();
        // Each instance keeps its own copy of the list, so pages don't share one list and
        // reversing it in callAdapter leaves the caller's list in the server's order.
        fragment.dataArrayList = new ArrayList<>(dataArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    RecyclerView vpimages_recyclerview;
    TextView vpnodata_image;
    /**
     * Loader shown by loadComponent.onPreExecute and hidden by the download callbacks in
     * saveComponent; callAPIForDelete uses its own local dialog instead.
     */
    Dialog dialog;
    /**
     * Template most recently tapped in the grid; both phases of loadComponent read it, so it must
     * be set before execute is called.
     */
    TemplateDataModel templateDataModel;
    ArrayList<ResUserSavedTemplateModel.SavedTempData> dataArrayList;
    SavedImagesAdapter savedImagesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.raw_viewpager_adapter, container, false);
        // Each time the view is created it adjusts the host activity's shared views: the add
        // button is hidden and the ad, bottom bar and navigation are shown.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.adView.setVisibility(View.VISIBLE);
        HomeActivity.llBottomView.setVisibility(View.VISIBLE);
        HomeActivity.bubbleNavigationLinearView.setVisibility(View.VISIBLE);
        vpimages_recyclerview = view.findViewById(R.id.vpimages_recyclerview);
        vpnodata_image = view.findViewById(R.id.vpnodata_image);
        // Three cells per row, filled left to right in list order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        vpimages_recyclerview.setLayoutManager(gridLayoutManager);
        vpimages_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that item changes never resize the list view itself, so it can skip a
        // relayout of the parent.
        vpimages_recyclerview.setHasFixedSize(true);
        callAdapter();
        return view;
    }

    private void callAdapter() {

        // A null or empty list shows the no-data text instead of the grid; the adapter is still
        // built and attached with that list.
        if (dataArrayList != null) {
            if (dataArrayList.size() > 0) {
                vpimages_recyclerview.setVisibility(View.VISIBLE);
                // Reverses this instance's copy in place, so the adapter positions and the delete
                // handler's dataArrayList.get(position) refer to the same order.
                Collections.reverse(dataArrayList);
                vpnodata_image.setVisibility(View.GONE);
            } else {
                vpimages_recyclerview.setVisibility(View.GONE);
                vpnodata_image.setVisibility(View.VISIBLE);
            }

        } else {
            vpimages_recyclerview.setVisibility(View.GONE);
            vpnodata_image.setVisibility(View.VISIBLE);
        }
        // The adapter reports three events: a tap loads the template for editing, a delete asks
        // the server to remove it, and a plan condition opens the plans screen.
        savedImagesAdapter = new SavedImagesAdapter(getContext(), dataArrayList, new SavedImagesAdapter.onTemplateClick() {
            @Override
            public void getTemplateDetail(TemplateDataModel _templateDataModel, CategoryTemplateModel.CanvasDetails _canvasDetails) {
                templateDataModel = _templateDataModel;
                mCanvasDetails = _canvasDetails;
                // The Integer argument is not read by doInBackground; the template comes from the
                // fields set on the lines above.
                new loadComponent().execute(0);
            }

            @Override
            public void deleteTemplateDetail(int position) {
                // The adapter position indexes the same list that was reversed in callAdapter.
                callAPIForDelete(dataArrayList.get(position));
            }

            @Override
            public void onImageTypePlanCondition() {

                // Opens the plans screen through the host activity's static helper, with a fresh
                // PlansFragment.
                HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());

            }
        });
        vpimages_recyclerview.setAdapter(savedImagesAdapter);
    }

    /**
     * Sends a delete request for one saved template and updates the grid only after the server
     * reports success. The loader is dismissed on every path: a response, a network error, or an
     * exception thrown while the request is built.
     */
    private void callAPIForDelete(ResUserSavedTemplateModel.SavedTempData savedTemplate) {
        Dialog dialog = DialogUtil.ShowLoaderDialog(getActivity());
        try {
            // The saved item's id is appended as the last path segment of the delete endpoint.
            String strURL = "https://api.poster-app.example/v1/template/DeleteTemplate/" + savedTemplate.get_id();
            // The auth token comes from preferences, with a fixed default when none is stored.
            APICall.RxDeleteRequest(Prefs.getPreference(getActivity(), "token", "0000"), strURL)
                    .getAsJSONObject(new JSONObjectRequestListener() {

                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            Log.e("Tag", "Delete : Response --- " + response);
                            // The JSON reply is mapped onto JoinUsResponse; its success flag picks
                            // the branch, and its message is shown to the user in both branches.
                            JoinUsResponse joinUsResponse = new Gson().fromJson(response.toString(), JoinUsResponse.class);
                            if (joinUsResponse.success) {
                                // remove(Object) drops the first element equal to the saved item,
                                // and notifyDataSetChanged then rebinds every cell, because the
                                // removed index is not tracked.
                                dataArrayList.remove(savedTemplate);
                                savedImagesAdapter.notifyDataSetChanged();
                                Toast.makeText(getActivity(), joinUsResponse.message, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), joinUsResponse.message, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            dialog.dismiss();
                            Toast.makeText(getActivity(), "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
                            Log.e("Tag", "Error --- " + error.getErrorDetail());
                        }
                    });
        } catch (Exception e) {
            // Catches errors raised while building the request; failures that happen during the
            // network call arrive in onError instead.
            e.printStackTrace();
            dialog.dismiss();
            Toast.makeText(getActivity(), "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sticker download URLs for the template being opened. They are built in doInBackground, read
     * by the download callbacks, and reset to null once the editor starts or a download fails.
     */
    String[] strComponentArrayURIS;
    /**
     * Canvas size as strings, taken from mCanvasDetails, or both set to empty strings when details
     * are missing; both are passed to the editor as extras.
     */
    private String canvasHeight, canvasWidth;

    /**
     * AsyncTask that stores the tapped template in the local database on a background thread, then
     * starts the downloads from onPostExecute on the main thread.
     */
    class loadComponent extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... params) {
            // The handler is fetched with the application context, so it does not hold on to the
            // activity.
            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());
            Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(templateDataModel));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            // The seek value is stored as a string.
            templateInfo.setSEEK_VALUE(String.valueOf(templateDataModel.getsEEKVALUE()));
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());

            // The remote background path fills the single slot that saveComponent later passes to
            // the background download.
            strBgArrayURIS[0] = templateDataModel.gettEMPPATH();
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());

            // Both canvas values are kept only when width and height are non-null and height is
            // non-empty; otherwise both fall back to empty strings, which the parsing below treats
            // as zero.
            if (mCanvasDetails != null) {
                if (mCanvasDetails.getWidth() != null && mCanvasDetails.getHeight() != null && !mCanvasDetails.getHeight().isEmpty()) {
                    canvasHeight = mCanvasDetails.getHeight();
                    canvasWidth = mCanvasDetails.getWidth();
                } else {
                    canvasHeight = "";
                    canvasWidth = "";
                }
            } else {
                canvasHeight = "";
                canvasWidth = "";
            }

            // The deletes run before the insert, so the stored template row is the one just built
            // from templateDataModel.
            dbHandler.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());
            dbHandler.deleteAllTemplateInfo();
            dbHandler.insertTemplateRow(templateInfo);

            // The reference height defaults to 0 when none is given; a canvas height of "1080"
            // gives _oldHeight 1080.0f, which is passed to HelperUtils for every position and size
            // below.
            float _oldHeight = 0;
            float _oldWidth = 0;

            // An empty string is skipped, because Float.parseFloat would throw on it.
            if (!canvasHeight.equals(""))
                _oldHeight = Float.parseFloat(canvasHeight);

            if (!canvasWidth.equals(""))
                _oldWidth = Float.parseFloat(canvasWidth);

            // Set from this template's own components only; it stays null when none has a sticker.
            strComponentArrayURIS = null;
            // Every component gets a database row, whether or not it has a sticker; only the URL
            // list is limited to components with a sticker path.
            if (templateDataModel.componentInfo.size() > 0) {
                // Only the sticker paths that are set are downloaded, in component order.
                ArrayList<String> stickerURIs = new ArrayList<>();
                for (int i = 0; i < templateDataModel.componentInfo.size(); i++) {
                    ComponentInfo componentInfo = templateDataModel.componentInfo.get(i);
                    if (templateDataModel.componentInfo.get(i).getSTKR_PATH() != null && !templateDataModel.componentInfo.get(i).getSTKR_PATH().equals("")) {
                        // Sticker URLs are the image base URL followed by the stored relative
                        // path; the background path, by contrast, is used exactly as stored.
                        stickerURIs.add(APICall.strBaseURLForImage + templateDataModel.componentInfo.get(i).getSTKR_PATH());
                    }
                    // Each row is stored under this template's id, with X, Y, width and height
                    // recomputed against _oldHeight and every other field copied as is; the last
                    // two constructor arguments are null.
                    dbHandler.insertComponentInfoRow(new ComponentInfo(componentInfo.getCOMP_ID(), templateDataModel.gettEMPLATEID(),
                            HelperUtils.getNewX(componentInfo.getPOS_X(), _oldHeight), HelperUtils.getNewY(componentInfo.getPOS_Y(), _oldHeight),
                            HelperUtils.getNewWidth(componentInfo.getWIDTH(), _oldHeight),
                            HelperUtils.getNewHeight(componentInfo.getHEIGHT(), _oldHeight), componentInfo.getROTATION(), componentInfo.getY_ROTATION(),
                            componentInfo.getRES_ID(), componentInfo.getTYPE(), componentInfo.getORDER(), componentInfo.getSTC_COLOR(),
                            componentInfo.getSTC_OPACITY(), componentInfo.getXRotateProg(), componentInfo.getYRotateProg(),
                            componentInfo.getZRotateProg(), componentInfo.getScaleProg(), componentInfo.getSTKR_PATH(), componentInfo.getCOLORTYPE(),
                            componentInfo.getSTC_HUE(), componentInfo.getFIELD_ONE(), componentInfo.getFIELD_TWO(), componentInfo.getFIELD_THREE(),
                            componentInfo.getFIELD_FOUR(), null, null));

                }
                // toArray with a zero-length array returns a new array sized to the list, so its
                // length equals the number of downloads to wait for.
                if (!stickerURIs.isEmpty())
                    strComponentArrayURIS = stickerURIs.toArray(new String[0]);
            }

            // Text rows are copied the same way, with position and size rescaled against
            // _oldHeight and the remaining style fields copied unchanged.
            if (templateDataModel.textInfo.size() > 0) {
                for (int i = 0; i < templateDataModel.textInfo.size(); i++) {
                    TextInfo textInfo = templateDataModel.textInfo.get(i);
                    dbHandler.insertTextRow(new TextInfo(textInfo.getTEXT_ID(), templateDataModel.gettEMPLATEID(), textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(),
                            textInfo.getTEXT_ALPHA(), textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(),
                            textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X(), _oldHeight), HelperUtils.getNewY(textInfo.getPOS_Y(), _oldHeight),
                            HelperUtils.getNewWidth(textInfo.getWIDTH(), _oldHeight),
                            HelperUtils.getNewHeight(textInfo.getHEIGHT(), _oldHeight), textInfo.getROTATION(),
                            textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(),
                            textInfo.getZRotateProg(), textInfo.getCurveRotateProg(), textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(),
                            textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR(), textInfo.isUnderLine(), textInfo.getLineSpacing(), textInfo.getLetterSpacing()));
                }
            }

            return null;
        }


        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; the dialog goes into the field so
            // that later callbacks can hide it.
            dialog = DialogUtil.ShowLoaderDialog(getActivity());
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // A fresh TemplateInfo that still carries the remote TEMP_PATH, which saveComponent
            // uses to decide whether to download; the local path replaces it in the database once
            // the download completes.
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

            // Position 0 is passed through to the editor as the "position" extra.
            saveComponent(templateInfo, 0);
        }
    }


    /**
     * One-element array holding the background URL, filled in doInBackground and passed to
     * loadMultiple.
     */
    String[] strBgArrayURIS = new String[1];

    /**
     * Chooses one of three paths based on TEMP_PATH. A real path downloads the background, then
     * any stickers. An empty string only hides the loader. The literal "null" skips the background
     * and downloads stickers, or opens the editor straight away when there are none.
     */
    private void saveComponent(TemplateInfo templateInfo, int position) {
        String temp_bg_path = templateInfo.getTEMP_PATH();

        Log.e("RESPONSE", "DOWNLOAD: " + new Gson().toJson(templateInfo));

        if (!temp_bg_path.equals("") && !temp_bg_path.equals("null")) {
            File mainAPPDir = null;
            // From Android Q on, files go under the app-specific external files directory plus the
            // folder name; older versions use FileUti.APP_DIRECTORY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mainAPPDir = new File(getActivity().getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                mainAPPDir = FileUti.APP_DIRECTORY;
            }
            if (!mainAPPDir.exists())
                mainAPPDir.mkdirs();

            // Both temp folders are emptied before each load so that files from an earlier
            // template do not remain; the files are deleted first because File.delete removes a
            // directory only when it is empty.
            File COMP_DIR = new File(mainAPPDir.getAbsolutePath() + "/.temp_component");
            if (!COMP_DIR.exists())
                COMP_DIR.mkdirs();
            else {
                if (COMP_DIR.listFiles().length > 0) {
                    for (File file : COMP_DIR.listFiles()) file.delete();
                    COMP_DIR.delete();
                    COMP_DIR.mkdirs();
                }
            }

            File BG_DIR = new File(mainAPPDir.getAbsolutePath() + "/.temp_template_bg");
            if (!BG_DIR.exists())
                BG_DIR.mkdirs();
            else {
                if (BG_DIR.listFiles().length > 0) {
                    for (File file : BG_DIR.listFiles()) file.delete();
                    BG_DIR.delete();
                    BG_DIR.mkdirs();
                }
            }
            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());
            // Downloads the single background URL into the external directory named after
            // FileUti.TEMP_TEMPLATE_BG_DIR.
            FileLoader.multiFileDownload(getActivity())
                    .fromDirectory(FileUti.TEMP_TEMPLATE_BG_DIR.getName(), FileLoader.DIR_EXTERNAL)
                    .progressListener(new MultiFileDownloadListener() {
                        @Override
                        public void onProgress(File downloadedFile, int progress, int total) {
                            // With one URL this runs once, with progress 1 of total 1; it stores
                            // the downloaded file's local path in the template row.
                            templateInfo.setTEMP_PATH(downloadedFile.getAbsolutePath());
                            dbHandler.updateTemplateRow(templateInfo);
                            // strComponentArrayURIS is only assigned when the template has
                            // components with a sticker path, and is null otherwise.
                            // Null here therefore means there are no components to fetch, so the
                            // editor opens right after the background download.
                            if (strComponentArrayURIS == null) {
                                // runOnUiThread makes the dialog hide run on the main thread,
                                // whichever thread delivers the callback.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });
                                try {
                                    // The handler is closed and the URL list cleared before the
                                    // editor starts, so the next tap begins from a null list.
                                    dbHandler.close();
                                    strComponentArrayURIS = null;
                                    // Background-only template: the editor opens as new, with
                                    // loadUserFrame false.
                                    Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("loadUserFrame", false);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("IsNew", true);
                                    intent.putExtra("IsEdit", true);
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (strComponentArrayURIS.length > 0) {
                                // The sticker download starts only after the background path has
                                // been stored, so the two downloads run one after the other rather
                                // than side by side.
                                FileLoader.multiFileDownload(getActivity())
                                        .fromDirectory(FileUti.TEMP_COMPONENT_DIR.getName(), FileLoader.DIR_EXTERNAL)
                                        .progressListener(new MultiFileDownloadListener() {
                                            @Override
                                            public void onProgress(File downloadedFile, int progress, int total) {
                                                // The loader is hidden as soon as the first sticker
                                                // arrives, not after the last one.
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        DialogUtil.HideLoaderDialog(dialog);
                                                    }
                                                });
                                                // progress counts finished files from 1 in the order
                                                // of strComponentArrayURIS, so the n-th download
                                                // belongs to the n-th row that has a sticker path.
                                                ComponentInfo componentInfo = stickerRow(dbHandler, progress);
                                                componentInfo.setSTKR_PATH(downloadedFile.getAbsolutePath());
                                                dbHandler.updateComponentInfoRow(componentInfo);
                                                // The editor opens when progress reaches the number
                                                // of URLs; with three stickers, calls come with
                                                // progress 1, 2 and 3, and only the third call
                                                // starts the editor.
                                                if (strComponentArrayURIS.length == progress) {
                                                    try {
                                                        dbHandler.close();
                                                        strComponentArrayURIS = null;
                                                        Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                                        intent.putExtra("position", position);
                                                        intent.putExtra("IsEdit", true);
                                                        intent.putExtra("loadUserFrame", false);
                                                        intent.putExtra("Temp_Type", "FREESTYLE");
                                                        intent.putExtra("IsNew", true);
                                                        intent.putExtra("canvasHeight", canvasHeight);
                                                        intent.putExtra("canvasWidth", canvasWidth);
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Exception e, int progress) {
                                                // A failed sticker hides the loader, clears the URL
                                                // list and shows the error, and the editor is not
                                                // opened.
                                                super.onError(e, progress);
                                                getActivity().runOnUiThread(() -> {
                                                    DialogUtil.HideLoaderDialog(dialog);
                                                    strComponentArrayURIS = null;
                                                    Toast.makeText(getActivity(), "**COMP : ERROR" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        }).loadMultiple(strComponentArrayURIS);
                            } else {
                                // Reached only when the URL array is non-null but empty; the
                                // editor then opens with IsNew false and loadUserFrame true.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });
                                try {
                                    dbHandler.close();
                                    strComponentArrayURIS = null;
                                    Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("IsNew", false);
                                    intent.putExtra("IsEdit", true);
                                    intent.putExtra("loadUserFrame", true);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e, int progress) {
                            super.onError(e, progress);
                            // A failed background download clears the sticker list too, so no
                            // sticker download starts and the editor is not opened.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtil.HideLoaderDialog(dialog);
                                    strComponentArrayURIS = null;
                                    Log.e("ERROR", "MSG: " + e.getMessage());
                                    Toast.makeText(getActivity(), "))BG ERROR1" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    })
                    .loadMultiple(strBgArrayURIS);
        } else if (!temp_bg_path.equals("null")) {
            // Empty background path: nothing to load
            getActivity().runOnUiThread(() -> {
                // Only the loader is hidden here; no database handle is opened and the editor is
                // not started.
                DialogUtil.HideLoaderDialog(dialog);
            });
        } else {
            // The literal "null" path skips the background download entirely; stickers, if any,
            // are fetched directly into the component directory.
            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());
            if (strComponentArrayURIS != null && strComponentArrayURIS.length > 0) {
                FileLoader.multiFileDownload(getActivity())
                        .fromDirectory(FileUti.TEMP_COMPONENT_DIR.getName(), FileLoader.DIR_EXTERNAL)
                        .progressListener(new MultiFileDownloadListener() {
                            @Override
                            public void onProgress(File downloadedFile, int progress, int total) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });
                                // Same rule as the component download above: the n-th finished
                                // file belongs to the n-th stored row that has a sticker path.
                                ComponentInfo componentInfo = stickerRow(dbHandler, progress);
                                componentInfo.setSTKR_PATH(downloadedFile.getAbsolutePath());
                                dbHandler.updateComponentInfoRow(componentInfo);
                                // Same completion rule as above: the editor opens once progress
                                // equals the number of sticker URLs.
                                if (strComponentArrayURIS.length == progress) {
                                    try {
                                        dbHandler.close();
                                        strComponentArrayURIS = null;
                                        Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                        intent.putExtra("position", position);
                                        intent.putExtra("IsEdit", true);
                                        intent.putExtra("loadUserFrame", false);
                                        intent.putExtra("Temp_Type", "FREESTYLE");
                                        intent.putExtra("IsNew", true);
                                        intent.putExtra("canvasHeight", canvasHeight);
                                        intent.putExtra("canvasWidth", canvasWidth);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception e, int progress) {
                                super.onError(e, progress);
                                // Errors here are handled as in the nested sticker download: the
                                // loader is hidden, the list is cleared and a toast is shown.
                                getActivity().runOnUiThread(() -> {
                                    DialogUtil.HideLoaderDialog(dialog);
                                    strComponentArrayURIS = null;
                                    Toast.makeText(getActivity(), "**COMP : ERROR" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                });
                            }
                        }).loadMultiple(strComponentArrayURIS);
            } else {
                // No background and no stickers: the handler is closed and the editor opens at
                // once from the calling thread, with IsNew false and loadUserFrame true.
                dbHandler.close();
                strComponentArrayURIS = null;
                Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                intent.putExtra("position", position);
                intent.putExtra("IsNew", false);
                intent.putExtra("IsEdit", true);
                intent.putExtra("loadUserFrame", true);
                intent.putExtra("Temp_Type", "FREESTYLE");
                intent.putExtra("canvasHeight", canvasHeight);
                intent.putExtra("canvasWidth", canvasWidth);
                startActivity(intent);
            }
        }
    }

    /**
     * The progress-th component row (from 1) whose sticker path is set. Rows already updated keep
     * a non-empty local path, so the count stays in step with the download order.
     */
    private ComponentInfo stickerRow(DatabaseHandler dbHandler, int progress) {
        int found = 0;
        // Counting follows the order returned by getComponentInfoList and skips rows with a null
        // or empty path; for example, progress 2 returns the second row that has a path set.
        for (ComponentInfo row : dbHandler.getComponentInfoList()) {
            if (row.getSTKR_PATH() != null && !row.getSTKR_PATH().equals("") && ++found == progress)
                return row;
        }
        // Returns null when fewer than progress rows have a sticker path set.
        return null;
    }
}
