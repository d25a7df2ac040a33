/*
 * Offers the poster editor's background choices and returns the chosen one as an image file to the
 * calling activity. A caller sets the static settings through newInstance, then onCreateView
 * inflates the layout, wires the tools in init and attaches the list adapter in setupAdapter.
 * Bundled backgrounds and the transparent tile are each decoded to a bitmap and passed to
 * moveToResult. moveToResult saves the bitmap as a PNG, puts its path in the activity result and
 * finishes the host activity.
 */
package com.brinelin.poster.ui.posteredit.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.R;
import com.brinelin.poster.ui.adapter.AdapterBackground;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.io.File;
import java.util.ArrayList;

public class CustomBackFragment extends Fragment{

    RecyclerView recyclerview_colors;
    AdapterBackground adapterBackground;
    /**
     * These settings are static, so every instance shares them and the last newInstance call wins.
     */
    public static int Bheight,Bwidth;
    public ImageView img_transperent;
    ImageView img_gallery,img_camera,img_custom,img_album;
    Dialog dialog;
    LinearLayout lin_otherTool,lin_background;
    public static String strIsOnlyAlbum = "0";
    /**
     * Holds drawable resource ids, since setupAdapter passes each entry to
     * BitmapFactory.decodeResource.
     */
    public static ArrayList<Integer> dataArrayList;
    /**
     * The arguments go into the static fields rather than into the Bundle, which stays empty.
     */
    public static CustomBackFragment newInstance(ArrayList<Integer> mDataArrayList,String mstrIsOnlyAlbum,int mBHeight,int mBWidth) {
        Bundle args = new Bundle();

        dataArrayList = mDataArrayList;
        strIsOnlyAlbum = mstrIsOnlyAlbum;
        Bheight = mBHeight;
        Bwidth = mBWidth;
        CustomBackFragment fragment = new CustomBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.raw_viewpager_bg_adapter, container, false);

        // init must run before setupAdapter because setupAdapter attaches the adapter to the
        // RecyclerView that init looks up.
        init(view);
        setupAdapter();
        return view;
    }

    private void init(@NonNull View view) {

        lin_otherTool = view.findViewById(R.id.lin_otherTool);
        lin_background = view.findViewById(R.id.lin_background);
        // "1" shows only the album/camera/gallery tools instead of the background list
        if (strIsOnlyAlbum.equals("1")){
            lin_background.setVisibility(View.GONE);
            lin_otherTool.setVisibility(View.VISIBLE);
        }else {
            lin_background.setVisibility(View.VISIBLE);
            lin_otherTool.setVisibility(View.GONE);
        }
        img_album = view.findViewById(R.id.img_album);
        img_album.setOnClickListener(this::onclick);
        img_transperent = view.findViewById(R.id.img_transperent);
        img_transperent.setOnClickListener(this::onclick);
        img_custom = view.findViewById(R.id.img_custom);
        img_custom.setOnClickListener(this::onclick);
        img_gallery = view.findViewById(R.id.img_gallery);
        img_gallery.setOnClickListener(this::onclick);
        img_camera = view.findViewById(R.id.img_camera);
        img_camera.setOnClickListener(this::onclick);

        recyclerview_colors = view.findViewById(R.id.recyclerview_colors);
        // The background list scrolls horizontally, left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerview_colors.setLayoutManager(linearLayoutManager);
        recyclerview_colors.setItemAnimator(new DefaultItemAnimator());
        recyclerview_colors.setHasFixedSize(true);

    }

    /**
     * Each tool is matched by view id, and an id with no branch does nothing.
     */
    private void onclick(View view) {
        if (view.getId() == R.id.img_transperent) {
            moveToResult(BitmapFactory.decodeResource(getResources(), R.drawable.ic_bg_transperent));
        } else if (view.getId() == R.id.img_custom) {
            // Opens the custom picker with black preselected and without presets or an alpha
            // slider; no code in this class receives the chosen colour.
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                    .setAllowPresets(false)
                    .setDialogId(0)
                    .setColor(Color.BLACK)
                    .setShowAlphaSlider(false).show(getActivity());
        }else if (view.getId() == R.id.img_gallery){
            ExtensionFunctionsKt.chooseImageFromGallery(getActivity());
        }else if (view.getId() == R.id.img_camera){
            ExtensionFunctionsKt.chooseImageFromCamera(getActivity());
        } else if (view.getId() == R.id.img_album) {
            ExtensionFunctionsKt.chooseImageOption(getActivity());
        }
    }

    private void setupAdapter() {

        // The click callback receives the adapter position and looks it up in the same list the
        // adapter displays.
        adapterBackground = new AdapterBackground(getActivity(), dataArrayList, position -> {
            // The loader dialog is shown before the decode and save, and moveToResult hides it
            // again.
            dialog = DialogUtil.ShowLoaderDialog(getActivity());

            moveToResult(BitmapFactory.decodeResource(getResources(), dataArrayList.get(position)));
        });

        recyclerview_colors.setAdapter(adapterBackground);
    }

    /**
     * Saves the bitmap to a timestamped PNG, reports its path with RESULT_OK and closes the host
     * activity.
     */
    private void moveToResult(Bitmap bmp) {

        // Save this bitmap to a file.
        String photoName = "tmp_bg_" + System.currentTimeMillis() + ".png";
        // The name "tmp_bg_" plus the current milliseconds plus ".png" gives, for example,
        // "tmp_bg_12345.png" for a value of 12345.
        File appDir;
        // From Android 10 (API 29) on, the base folder is the app's external files directory plus
        // FileUti.FOLDER_NAME; on older versions it is FileUti.APP_DIRECTORY.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appDir = new File(getActivity().getExternalFilesDir(null) + FileUti.FOLDER_NAME);
        } else {
            appDir = FileUti.APP_DIRECTORY;
        }

        // mkdirs also creates any missing parent folders.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // The dot prefix makes the subfolder hidden on common file browsers.
        File folder = new File(appDir.getAbsolutePath(), "/.temp_template_bg");

        // PNG is lossless, so the quality of 100 has no effect on the saved pixels.
        FileUti.saveBitmapToFile(getActivity(),folder, photoName, bmp, Bitmap.CompressFormat.PNG, 100);

        DialogUtil.HideLoaderDialog(dialog);

        Bundle bundle = new Bundle();
        // The path is rebuilt from the same folder and name given to saveBitmapToFile, so the
        // caller gets that file's location.
        bundle.putString("path", new File(folder.getAbsolutePath(), photoName).getAbsolutePath());
        // strIsOnlyAlbum is returned too, so the caller can tell which mode produced the result.
        bundle.putString("strIsOnlyAlbum", strIsOnlyAlbum);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();

    }
}
