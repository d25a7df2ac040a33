/*
 * Shows the user's saved templates as a list of thumbnails and opens a dialog for each one to
 * export, re-edit or delete it. onBindViewHolder builds each thumbnail URL from
 * APICall.strBaseURLForImage plus the entry's thumburi and wires a tap to popup. In popup, a tag
 * on the type layout records the chosen format. Download fetches the image with FileLoader, adds a
 * watermark for non-paid users if they accept it, and passes the result to downloadImage, which
 * saves it as JPEG, PNG or PDF. Re-edit fetches the full template, converts it into a
 * TemplateDataModel and hands it to the onTemplateClick host, which also handles delete and plan
 * upgrades.
 */
package com.brinelin.poster.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.config.StoreImages;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.GetUserSavedTemplateInfo;
import com.brinelin.poster.model.ResUserSavedTemplateModel;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.MultiFileDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Binds each SavedTempData entry to a thumbnail card. The host supplies the list and the
 * onTemplateClick callback and receives delete, re-edit and upgrade requests through it.
 */
public class SavedImagesAdapter extends RecyclerView.Adapter<SavedImagesAdapter.MyViewHolder> {

    public Context mContext;
    /**
     * Host callback that is given control for plan upgrades, deletion and opening a rebuilt
     * template in the editor.
     */
    onTemplateClick templateClick;
    /**
     * Shared by all downloads. merged is reset to null when each download completes and holds the
     * bitmap passed to downloadImage. icon holds the watermark drawable that was last decoded.
     */
    Bitmap merged, icon;
    /**
     * Set by every MyViewHolder constructor from an android.R.id.content lookup inside its card.
     * popup uses it only as the inflate parent, with attachToRoot false, so nothing is attached to
     * it.
     */
    ViewGroup viewGroup;
    /**
     * Replaced on every re-edit by handleOnTemplatePosterClick before it is passed to the host.
     */
    TemplateDataModel templateDataModel;
    /**
     * The same list reference the host passed to the constructor. The adapter indexes it by
     * position and never changes it itself.
     */
    private ArrayList<ResUserSavedTemplateModel.SavedTempData> dataArrayList;

    /**
     * position indexes dataArrayList for the watermark canvas height, the re-edit id and delete.
     * img_id is only forwarded to screenShot. strURL is both the preview source and the single
     * download URL.
     */
    public void popup(int position, int img_id, String strURL) {

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_save_format, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(popupView);
        AlertDialog alertDialog = builder.create();
        // Valid only after create(), which makes the dialog window exist. The transparent window
        // background leaves only the inflated layout visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();


        LinearLayout type = popupView.findViewById(R.id.type);
        LinearLayout lin_jpeg = popupView.findViewById(R.id.jpeg);
        LinearLayout lin_PNG = popupView.findViewById(R.id.png);
        LinearLayout lin_PDF = popupView.findViewById(R.id.pdf);
        ImageView download = popupView.findViewById(R.id.download);
        ImageView del = popupView.findViewById(R.id.imgDelete);
        ImageView lin_reedit = popupView.findViewById(R.id.lin_reedit);
        ImageView img_preview = popupView.findViewById(R.id.img_popup);
        ImageView radio_jpeg = popupView.findViewById(R.id.radio_jpeg);
        ImageView radio_png = popupView.findViewById(R.id.radio_png);
        ImageView radio_pdf = popupView.findViewById(R.id.radio_pdf);
        ImageView close = popupView.findViewById(R.id.close);
        // Tag holds the selected format: 0 = JPEG, 1 = PNG, 2 = PDF
        type.setTag(0);
        // Loads the preview with a white placeholder while loading and ic_blank if the load fails.
        Glide.with(mContext).load(strURL)
                .fitCenter().error(R.drawable.ic_blank)
                .placeholder(R.color.white)
                .into(img_preview);
        // JPEG has no plan check, so it is always selectable and is the default format.
        lin_jpeg.setOnClickListener(v -> {
            type.setTag(0);
            radio_jpeg.setImageResource(R.drawable.ic_active_radio);
            radio_png.setImageResource(R.drawable.ic_non_active_radio);
            radio_pdf.setImageResource(R.drawable.ic_non_active_radio);
        });
        lin_PNG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Missing preferences default to "free", which counts as not paid.
                String strPlanType = Prefs.getPreference(mContext, "plantype", "free");
                String strPlanName = Prefs.getPreference(mContext, "planname", "free");
                // PNG needs plantype equal to "paid" (ignoring case) and a plan name containing
                // "premium" or "pro" in lower case. For example, "Paid" with "Pro Yearly" passes,
                // while "paid" with "Basic" opens the upgrade dialog and leaves the tag as it was.
                if (strPlanType.equalsIgnoreCase("paid") && (strPlanName.toLowerCase().contains("premium") || strPlanName.toLowerCase().contains("pro")))
                {
                    type.setTag(1);
                    radio_png.setImageResource(R.drawable.ic_active_radio);
                    radio_jpeg.setImageResource(R.drawable.ic_non_active_radio);
                    radio_pdf.setImageResource(R.drawable.ic_non_active_radio);
                }
                else
                {
                    // On the positive button, the export popup closes and the host takes over the
                    // upgrade flow. The negative button does nothing, so the earlier format stays
                    // selected.
                    HelperUtils.planUpgradeDialog(mContext, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            alertDialog.dismiss();
                            templateClick.onImageTypePlanCondition();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                }

            }
        });
        lin_PDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String strPlanType = Prefs.getPreference(mContext, "plantype", "free");
                String strPlanName = Prefs.getPreference(mContext, "planname", "free");
                // PDF is stricter than PNG: it needs a paid plan whose name contains "pro". For
                // example, "paid" with "Premium" may pick PNG but gets the upgrade dialog here.
                if ((strPlanType.equalsIgnoreCase("paid")))
                {
                    if (strPlanType.equalsIgnoreCase("paid") && strPlanName.toLowerCase().contains("pro")) {
                        type.setTag(2);
                        radio_pdf.setImageResource(R.drawable.ic_active_radio);
                        radio_jpeg.setImageResource(R.drawable.ic_non_active_radio);
                        radio_png.setImageResource(R.drawable.ic_non_active_radio);
                    } else {
                        HelperUtils.planUpgradeDialog(mContext, new DialogListener() {
                            @Override
                            public void dialogPositiveClicked() {
                                alertDialog.dismiss();
                                templateClick.onImageTypePlanCondition();
                            }

                            @Override
                            public void dialogNegativeClicked() {

                            }
                        });
                    }
                }
                else
                {
                    // Non-paid users always get the upgrade prompt for PDF.
                    HelperUtils.planUpgradeDialog(mContext, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            alertDialog.dismiss();
                            templateClick.onImageTypePlanCondition();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                }


            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without writable external storage, nothing is downloaded and only a permission
                // toast appears.
                if (StoreImages.isExternalStorageWritable()) {
                    final String[] strings = {strURL};
                    File outputFile;
                    // On Android 10 and later, the folder is FileUti.FOLDER_NAME under the
                    // app-specific external files directory. Older versions use
                    // FileUti.APP_DIRECTORY.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        outputFile = new File(mContext.getExternalFilesDir(null) + FileUti.FOLDER_NAME);
                    } else {
                        outputFile = FileUti.APP_DIRECTORY;
                    }
                    // The folder is created when it is absent, and the result of mkdirs is not
                    // checked.
                    if (!outputFile.exists()) {
                        outputFile.mkdirs();
                    }
                    new File(outputFile.getAbsolutePath(), "/.temp");
                    // FileLoader downloads each URL in strings into "/.temp" under its external
                    // directory and reports every finished file through onProgress.
                    FileLoader.multiFileDownload(mContext).fromDirectory("/.temp", FileLoader.DIR_EXTERNAL)
                            .progressListener(new MultiFileDownloadListener() {
                                @Override
                                public void onProgress(File downloadedFile, int progress, int totalFiles) {
                                    // strings holds exactly one URL, so progress equal to 1 means
                                    // that file is finished. For example, totalFiles 1 and
                                    // progress 1 makes the check true, and processing runs once.
                                    if (strings.length == progress) {
                                        // BitmapFactory returns null for a file it cannot decode.
                                        // In the paid branch that null reaches downloadImage,
                                        // which shows the error toast.
                                        Bitmap bitmap = BitmapFactory.decodeFile(downloadedFile.getAbsolutePath());
                                        ResUserSavedTemplateModel.SavedTempData templateModel = dataArrayList.get(position);

                                        // Clears the bitmap left by a previous download so the
                                        // null check below only sees a watermark made for this
                                        // image.
                                        merged = null;

                                        // For non-paid users the save waits for the watermark
                                        // dialog. Positive goes to the upgrade flow without
                                        // saving, and negative saves the image with a watermark.
                                        if (!Prefs.getPreference(mContext, "plantype", "free").equalsIgnoreCase("paid")) {
                                            HelperUtils.planRemoveWatermark(mContext, new DialogListener() {
                                                @Override
                                                public void dialogPositiveClicked() {
                                                    alertDialog.dismiss();
                                                    templateClick.onImageTypePlanCondition();
                                                }

                                                @Override
                                                public void dialogNegativeClicked() {
                                                    // ic_watermark_02 is the default. A canvas height of
                                                    // exactly "3000" switches to 01 and "1080" switches
                                                    // to 03. Any other height, or missing canvas
                                                    // details, keeps 02 and is handled by the null check
                                                    // below.
                                                    icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_watermark_02);
                                                    if (templateModel.getCanvasDetails() != null && templateModel.getCanvasDetails().getHeight() != null) {
                                                        if (templateModel.getCanvasDetails().getHeight().equals("3000")) {
                                                            icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_watermark_01);
                                                            merged = overlay(bitmap, icon);
                                                        } else if (templateModel.getCanvasDetails().getHeight().equals("1080")) {
                                                            icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_watermark_03);
                                                            merged = overlay(bitmap, icon);
                                                        }
                                                    }
                                                    // Example: a canvas height of "1350" matches neither
                                                    // string, so merged is still null here and the image
                                                    // gets the default ic_watermark_02.
                                                    if (merged == null) {
                                                        // overlay recycles both bitmap and icon, so neither
                                                        // can be drawn again after this call.
                                                        merged = overlay(bitmap, icon);
                                                    }
                                                    // The format tag is read when this runs, after the
                                                    // watermark dialog closes, so it is the format
                                                    // selected at that moment.
                                                    downloadImage(merged, type, img_id, download);

                                                    alertDialog.dismiss();
                                                }
                                            });
                                        } else {
                                            // Paid users save the downloaded bitmap unchanged,
                                            // with no watermark.
                                            merged = bitmap;
                                            downloadImage(merged, type, img_id, download);

                                            alertDialog.dismiss();
                                        }


                                    }
                                }

                                // A download error shows the exception message in a toast and
                                // leaves the export popup open.
                                @Override
                                public void onError(Exception exception, int code) {
                                    super.onError(exception, code);
                                    Toast.makeText(mContext, exception.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            })
                            .loadMultiple(strings);


                } else {
                    Toast.makeText(mContext, "Give Storage Permission", Toast.LENGTH_SHORT).show();
                }

            }
        });

        lin_reedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-edit works only while the plan is not expired. The popup closes before the
                // asynchronous fetch of the entry's full template starts.
                if (!HelperUtils.isPlanExpired(mContext)) {
                    alertDialog.dismiss();

                    getTemplateDataFromApi(dataArrayList.get(position).get_id(), mContext);
                } else {
                    HelperUtils.planExpired(mContext, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            alertDialog.dismiss();
                            templateClick.onImageTypePlanCondition();
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation, then closes both dialogs and hands the position to the
                // host. The adapter does not remove the item or notify changes itself.
                new AlertDialog.Builder(mContext)
                        .setTitle("Delete!")
                        .setMessage("Are you sure you want to delete this template?")
                        .setPositiveButton(mContext.getText(android.R.string.yes), (dialog, which) -> {
                            dialog.dismiss();
                            alertDialog.dismiss();

                            templateClick.deleteTemplateDetail(position);


                        })
                        .setNegativeButton(mContext.getString(android.R.string.cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).show();

            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });


    }

    /**
     * Tag "0" saves a JPEG, "1" saves a PNG, and anything else (2 from the PDF option) goes to
     * pdfmaker. The tag is compared as a string, so Integer 0 matches "0".
     */
    private void downloadImage(Bitmap merged, LinearLayout type, int img_id, ImageView download) {

        // A null bitmap means decoding or watermarking produced nothing, and the user sees a retry
        // message.
        if (merged != null) {
            if (type.getTag().toString().trim().contentEquals("0")) {
                screenShot(merged, img_id, true, download);

            } else if (type.getTag().toString().trim().contentEquals("1")) {
                screenShot(merged, img_id, false, download);
            } else {
                pdfmaker(merged, download);

            }
        } else {
            Toast.makeText(mContext, "Something went wrong, while downloading your image, please try again later!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Keeps the given list and callback as they are, and the context is used for inflating views,
     * reading preferences and showing toasts.
     */
    public SavedImagesAdapter(Context mContext, ArrayList<ResUserSavedTemplateModel.SavedTempData> data, onTemplateClick templateClick) {
        this.mContext = mContext;
        this.dataArrayList = data;
        this.templateClick = templateClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_saved_images, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Thumbnail URL is the shared image base URL followed by the entry's thumburi. ic_blank is
        // shown both while loading and if the load fails.
        String strURL = APICall.strBaseURLForImage + dataArrayList.get(position).getThumburi();
        Glide.with(mContext).load(strURL)
                .fitCenter().error(R.drawable.ic_blank)
                .placeholder(R.drawable.ic_blank)
                .into(holder.img);

        // A new listener is set on every bind and keeps the position given to that bind. On tap,
        // it rebuilds the same thumbnail URL from the list.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strURL_pre = APICall.strBaseURLForImage + dataArrayList.get(position).getThumburi();
                // Passes 0 as img_id, and the thumbnail URL is used both as the preview and as the
                // file to download.
                popup(position, 0, strURL_pre);
            }
        });


        // The plan label is hidden on every card.
        holder.txtPlanType.setVisibility(View.GONE);

    }

    /**
     * StoreImages.ImageStore writes the bitmap as JPEG or PNG, depending on isJpeg, and returns
     * the saved path or null. A media scan broadcast for that path lets gallery apps list the new
     * file.
     */
    public void screenShot(Bitmap bitmap, int imgId, boolean isJpeg, View view) {
        String destination = StoreImages.ImageStore(bitmap, isJpeg, mContext);
        if (destination != null) {
            view.getContext()
                    .sendBroadcast(
                            new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(new File(destination))));
            Toast.makeText(mContext, "Saved in Gallery", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Creates a new bitmap with the image's size and config, draws the image, then draws the
     * watermark stretched to the full image size on top. For example, a 1080x1350 image with a
     * 500x500 watermark scales the watermark to 1080x1350, so the aspect ratio is not kept. Both
     * inputs are recycled before the new bitmap is returned.
     */
    public static Bitmap overlay(Bitmap image, Bitmap watermark) {
        Bitmap bmOverlay = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                watermark, image.getWidth(), image.getHeight(), true);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(image, 0, 0, null);
        canvas.drawBitmap(resizedBitmap, 0, 0, null);
        image.recycle();
        watermark.recycle();
        return bmOverlay;
    }

    /**
     * Same flow as screenShot, except StoreImages.PdfStore writes the bitmap as a PDF and the
     * success toast says it is in Downloads.
     */
    public void pdfmaker(Bitmap bitmap, View view) {
        String destination = StoreImages.PdfStore(bitmap);
        if (destination != null) {
            view.getContext()
                    .sendBroadcast(
                            new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(new File(destination))));
            Toast.makeText(mContext, "Saved in Downloads", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Sends a GET with the stored token (or the default when none is stored) to the user-template
     * endpoint, with templateId appended to the path. Gson maps the JSON into
     * GetUserSavedTemplateInfo. A response with template data goes on to
     * handleOnTemplatePosterClick, and a missing body, missing data or a network error each show
     * the same toast.
     */
    private void getTemplateDataFromApi(String templateId, Context context) {
        APICall.RxGetJsonRequest(Prefs.getPreference(context, "token", "0000"), "https://api.app-backend.example/v1/template/GetUserTemplate/" + templateId).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Gson g = new Gson();
                GetUserSavedTemplateInfo getUserSavedTemplateInfo = g.fromJson(response.toString(), GetUserSavedTemplateInfo.class);
                if (getUserSavedTemplateInfo != null) {
                    if (getUserSavedTemplateInfo.getSavedTempData() != null) {
                        handleOnTemplatePosterClick(getUserSavedTemplateInfo.getSavedTempData());
                    } else {
                        Toast.makeText(context, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(context, "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Converts a saved template from the server format into the editor's TemplateDataModel. It
     * copies every component and text entry and turns colour strings into int colours before
     * passing the model to the host.
     */
    private void handleOnTemplatePosterClick(ResUserSavedTemplateModel.SavedTempData savedTempData) {
        // thumburi gives the thumbnail URL, and temppath gives the template image stored as
        // TEMPPATH.
        String strURL = APICall.strBaseURLForImage + savedTempData.getThumburi();
        String strURL_pre = APICall.strBaseURLForImage + savedTempData.getTemppath();

        templateDataModel = new TemplateDataModel();
        templateDataModel.settEMPLATEID(savedTempData.get_id());
        // Overlay and seek settings are reset to neutral values. Profile type "Temp_Path" and type
        // "FREESTYLE" are fixed for every re-edited template.
        templateDataModel.setoVERLAYBLUR(0);
        templateDataModel.setoVERLAYNAME("");
        templateDataModel.setoVERLAYOPACITY(0);
        templateDataModel.setpROFILETYPE("Temp_Path");
        templateDataModel.setrATIO("");
        templateDataModel.setsEEKVALUE(0);
        templateDataModel.settEMPCOLOR("");
        templateDataModel.settEMPPATH(strURL_pre);
        templateDataModel.settHUMBURI(strURL);
        templateDataModel.settYPE("FREESTYLE");
        List<ComponentInfo> componentInfo = new ArrayList<ComponentInfo>();
        componentInfo.clear();

        // Requires getComponentInfo() to be non-null. Each component is copied into a new
        // ComponentInfo one field at a time.
        for (int i = 0; i < savedTempData.getComponentInfo().size(); i++) {
            ComponentInfo componentModel = new ComponentInfo();

            componentModel.setCOLORTYPE(savedTempData.getComponentInfo().get(i).getColortype());
            componentModel.setCOMP_ID(savedTempData.getComponentInfo().get(i).get_id());
            // A null or empty FIELD_ONE becomes 0, otherwise it is parsed as an integer. For
            // example, "12" gives 12, and non-numeric text throws NumberFormatException.
            componentModel.setFIELD_ONE((savedTempData.getComponentInfo().get(i).getFieldone() == null || savedTempData.getComponentInfo().get(i).getFieldone().equals("")) ? 0 : Integer.valueOf(savedTempData.getComponentInfo().get(i).getFieldone()));
            // Null string fields become "", so the editor always gets a string.
            componentModel.setFIELD_TWO(savedTempData.getComponentInfo().get(i).getFieldtwo() == null ? "" : savedTempData.getComponentInfo().get(i).getFieldtwo());
            componentModel.setFIELD_THREE(savedTempData.getComponentInfo().get(i).getFieldthree() == null ? "" : savedTempData.getComponentInfo().get(i).getFieldthree());
            componentModel.setFIELD_FOUR(savedTempData.getComponentInfo().get(i).getFieldfour() == null ? "" : savedTempData.getComponentInfo().get(i).getFieldfour());

            componentModel.setHEIGHT(savedTempData.getComponentInfo().get(i).getHeight());
            componentModel.setWIDTH(savedTempData.getComponentInfo().get(i).getWidth());
            componentModel.setORDER(savedTempData.getComponentInfo().get(i).getOrder());
            componentModel.setPOS_X(savedTempData.getComponentInfo().get(i).getPosx());
            componentModel.setPOS_Y(savedTempData.getComponentInfo().get(i).getPosy());
            componentModel.setRES_ID(savedTempData.getComponentInfo().get(i).getResid());
            componentModel.setROTATION(savedTempData.getComponentInfo().get(i).getRotation());
            // Colour stays 0 when the value is missing or unrecognised. A 7-character value such
            // as "#FF0000" is parsed directly, and values containing "rgba" go through
            // HelperUtils.rgbaToHexa first. A short form such as "#FFF" has 4 characters and stays
            // 0.
            int color = 0;
            if (savedTempData.getComponentInfo().get(i).getStccolor() != null && !savedTempData.getComponentInfo().get(i).getStccolor().equals("")) {
                if (savedTempData.getComponentInfo().get(i).getStccolor().length() == 7) {
                    color = Color.parseColor(savedTempData.getComponentInfo().get(i).getStccolor());
                } else if (savedTempData.getComponentInfo().get(i).getStccolor().toLowerCase().contains("rgba")) {
                    color = Color.parseColor(HelperUtils.rgbaToHexa(savedTempData.getComponentInfo().get(i).getStccolor()));
                }
            }

            componentModel.setSTC_COLOR(color);
            // A null hue becomes 0, and any other value is parsed with Integer.valueOf.
            componentModel.setSTC_HUE(savedTempData.getComponentInfo().get(i).getStchue() == null ? 0 : Integer.valueOf(savedTempData.getComponentInfo().get(i).getStchue()));
            componentModel.setSTC_OPACITY(savedTempData.getComponentInfo().get(i).getStcopacity());
            componentModel.setSTKR_PATH(savedTempData.getComponentInfo().get(i).getStkrpath());
            componentModel.setScaleProg(savedTempData.getComponentInfo().get(i).getStcscale());
            componentModel.setTEMPLATE_ID(savedTempData.getComponentInfo().get(i).getTemplateid());
            componentModel.setTYPE(savedTempData.getComponentInfo().get(i).getType());
            componentModel.setXRotateProg(savedTempData.getComponentInfo().get(i).getXrotateprog());
            componentModel.setYRotateProg(savedTempData.getComponentInfo().get(i).getYrotateprog());
            componentModel.setZRotateProg(savedTempData.getComponentInfo().get(i).getZrotateprog());
            componentModel.setY_ROTATION(savedTempData.getComponentInfo().get(i).getYrotation());

            componentInfo.add(componentModel);
        }

        List<TextInfo> textInfos = new ArrayList<TextInfo>();
        textInfos.clear();
        // Requires getTextInfo() to be non-null. Each text layer is rebuilt the same way as the
        // components above.
        for (int i = 0; i < savedTempData.getTextInfo().size(); i++) {
            TextInfo textInfo = new TextInfo();
            // The background alpha and colour are logged at error level before conversion.
            Log.e("BG_ALPHA >> ", "" + savedTempData.getTextInfo().get(i).getBgalpha());

            textInfo.setBG_ALPHA(savedTempData.getTextInfo().get(i).getBgalpha());

            String bgColor = savedTempData.getTextInfo().get(i).getBgcolor();
            Log.e("BG_COLOR >> ", "" + savedTempData.getTextInfo().get(i).getBgcolor());
            // Null, "" or "0" gives a fully transparent ARGB colour. A 7-character hex value is
            // parsed, and rgba strings are converted first. Any other non-null value skips the
            // setter, so BG_COLOR keeps TextInfo's default.
            if (bgColor != null) {
                if (bgColor.equals("") || bgColor.equals("0"))
                    textInfo.setBG_COLOR(Color.parseColor("#00000000"));
                else if (bgColor.length() == 7) {
                    textInfo.setBG_COLOR(Color.parseColor(bgColor));
                } else if (bgColor.toLowerCase().contains("rgba")) {
                    textInfo.setBG_COLOR(Color.parseColor(HelperUtils.rgbaToHexa(bgColor)));
                }
            } else {
                textInfo.setBG_COLOR(Color.parseColor("#00000000"));
            }
            textInfo.setBG_DRAWABLE(savedTempData.getTextInfo().get(i).getBgdrawable());

            textInfo.setCurveRotateProg(savedTempData.getTextInfo().get(i).getCurveprog());
            // Same rule as the component FIELD_ONE: an empty value gives 0, and otherwise the text
            // must be numeric.
            if (savedTempData.getTextInfo().get(i).getFieldone() != null && !savedTempData.getTextInfo().get(i).getFieldone().equals(""))
                textInfo.setFIELD_ONE(Integer.parseInt(savedTempData.getTextInfo().get(i).getFieldone()));
            else
                textInfo.setFIELD_ONE(0);
            textInfo.setFIELD_TWO(savedTempData.getTextInfo().get(i).getFieldtwo() == null ? "" : savedTempData.getTextInfo().get(i).getFieldtwo());
            textInfo.setFIELD_THREE(savedTempData.getTextInfo().get(i).getFieldthree() == null ? "" : savedTempData.getTextInfo().get(i).getFieldthree());
            textInfo.setFIELD_FOUR(savedTempData.getTextInfo().get(i).getFieldfour() == null ? "" : savedTempData.getTextInfo().get(i).getFieldfour());


            textInfo.setFONT_NAME(savedTempData.getTextInfo().get(i).getFontname());
            textInfo.setHEIGHT(savedTempData.getTextInfo().get(i).getHeight());
            textInfo.setWIDTH(savedTempData.getTextInfo().get(i).getWidth());
            textInfo.setORDER(savedTempData.getTextInfo().get(i).getOrder());
            textInfo.setPOS_X(savedTempData.getTextInfo().get(i).getPosx());
            textInfo.setPOS_Y(savedTempData.getTextInfo().get(i).getPosy());
            textInfo.setROTATION(savedTempData.getTextInfo().get(i).getRotation());
            // Shadow colour defaults to black when it is missing or unrecognised, so parseColor
            // below always gets a value.
            String color = "#000000";

            if (savedTempData.getTextInfo().get(i).getShadowcolor() != null && !savedTempData.getTextInfo().get(i).getShadowcolor().equals("")) {
                if (savedTempData.getTextInfo().get(i).getShadowcolor().length() == 7) {
                    color = savedTempData.getTextInfo().get(i).getShadowcolor();
                } else if (savedTempData.getTextInfo().get(i).getShadowcolor().toLowerCase().contains("rgba")) {
                    color = HelperUtils.rgbaToHexa(savedTempData.getTextInfo().get(i).getShadowcolor());
                }
            }

            textInfo.setSHADOW_COLOR(Color.parseColor(color));
            // A null shadow progress becomes 0, and any other value is parsed as an integer.
            textInfo.setSHADOW_PROG(savedTempData.getTextInfo().get(i).getShadowprog() == null ? 0 : Integer.valueOf(savedTempData.getTextInfo().get(i).getShadowprog()));

            textInfo.setTEMPLATE_ID(savedTempData.getTextInfo().get(i).getTemplateid());
            textInfo.setTEXT(savedTempData.getTextInfo().get(i).getText());
            textInfo.setTEXT_ALPHA((int) savedTempData.getTextInfo().get(i).getTextalpha());
            // Text colour defaults to black. An empty string is 0 characters long and contains no
            // "rgba", so it also stays "#000000".
            String textColorHex = "#000000";
            String textColor = savedTempData.getTextInfo().get(i).getTextcolor();
            if (textColor != null) {
                if (textColor.length() == 7) {
                    textColorHex = textColor;
                } else if (textColor.toLowerCase().contains("rgba")) {
                    textColorHex = HelperUtils.rgbaToHexa(textColor);
                }
            }

            textInfo.setTEXT_COLOR(Color.parseColor(textColorHex));
            textInfo.setTEXT_ID(savedTempData.getTextInfo().get(i).get_id());
            textInfo.setTYPE(savedTempData.getTextInfo().get(i).getType());
            textInfo.setXRotateProg(savedTempData.getTextInfo().get(i).getXrotateprog());
            textInfo.setYRotateProg(savedTempData.getTextInfo().get(i).getYrotateprog());
            textInfo.setZRotateProg(savedTempData.getTextInfo().get(i).getZrotateprog());
            textInfo.setUnderLine(savedTempData.getTextInfo().get(i).isIsunderline());
            textInfo.setLineSpacing(savedTempData.getTextInfo().get(i).getLinespacing());
            textInfo.setLetterSpacing(savedTempData.getTextInfo().get(i).getLetterspacing());


            textInfos.add(textInfo);
        }

        // The lists are attached only after both loops have filled them.
        templateDataModel.setComponentInfo(componentInfo);
        templateDataModel.setTextInfo(textInfos);


        // The finished model is logged as JSON, then the host gets it together with the canvas
        // details from the response.
        if (templateDataModel != null) {
            Gson gson = new Gson();
            String json = gson.toJson(templateDataModel);
            Log.e("API_RES", "##>> " + json);
            templateClick.getTemplateDetail(templateDataModel, savedTempData.getCanvasDetails());
        }
    }

    /**
     * Host-side actions: delete the entry at a list position, open a rebuilt template with its
     * canvas details, and run the plan upgrade flow.
     */
    public interface onTemplateClick {
        void deleteTemplateDetail(int position);

        void getTemplateDetail(TemplateDataModel templateDataModel, CategoryTemplateModel.CanvasDetails canvasDetails);

        void onImageTypePlanCondition();
    }

    /**
     * Holds the thumbnail and the plan label of one card.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtPlanType;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtPlanType = view.findViewById(R.id.txtPlanType);
            // Every new holder overwrites the adapter's shared viewGroup field with this lookup.
            viewGroup = view.findViewById(android.R.id.content);

        }
    }
}
