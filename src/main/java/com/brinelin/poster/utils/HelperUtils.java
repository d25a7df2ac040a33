package com.brinelin.poster.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.databinding.DialogPlanExpiredBinding;
import com.brinelin.poster.databinding.DialogPlanPurchaseWarningBinding;
import com.brinelin.poster.databinding.DialogPlanRemoveWatermarkBinding;
import com.brinelin.poster.databinding.DialogPlanUpgradeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HelperUtils {

    /**
     * No checkout key is shipped: the checkout stand-in needs none.
     */
    public static final String RAZOR_PAY_KEY = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The expiryDate preference holds epoch milliseconds, as the profile reply stores it. An
     * empty date counts as not expired.
     */
    public static boolean isPlanExpired(Context context) {
        String expiryDate = Prefs.getPreference(context, "expiryDate", "");
        if (expiryDate == null || expiryDate.isEmpty()) {
            return false;
        }
        return Long.parseLong(expiryDate) < System.currentTimeMillis();
    }

    public static void planExpired(Context context, DialogListener listener) {
        DialogPlanExpiredBinding binding = DialogPlanExpiredBinding.inflate(LayoutInflater.from(context));
        showDialog(context, binding.getRoot(), binding.txtYes, binding.txtNo, listener);
    }

    public static void planUpgradeDialog(Context context, DialogListener listener) {
        DialogPlanUpgradeBinding binding = DialogPlanUpgradeBinding.inflate(LayoutInflater.from(context));
        showDialog(context, binding.getRoot(), binding.txtYes, binding.txtNo, listener);
    }

    public static void planPurchaseWarning(Context context, DialogListener listener) {
        DialogPlanPurchaseWarningBinding binding = DialogPlanPurchaseWarningBinding.inflate(LayoutInflater.from(context));
        showDialog(context, binding.getRoot(), binding.txtYes, binding.txtNo, listener);
    }

    public static void planRemoveWatermark(Context context, DialogListener listener) {
        DialogPlanRemoveWatermarkBinding binding = DialogPlanRemoveWatermarkBinding.inflate(LayoutInflater.from(context));
        showDialog(context, binding.getRoot(), binding.txtYes, binding.txtNo, listener);
    }

    /**
     * Each button dismisses the dialog before it calls the listener, as in
     * DialogUtil.showConfirmationDialog.
     */
    private static void showDialog(Context context, View view, TextView txtYes, TextView txtNo, DialogListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txtYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.dialogPositiveClicked();
        });
        txtNo.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.dialogNegativeClicked();
        });
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * "rgba(255,0,0,0.5)" becomes "#80FF0000", which Color.parseColor takes; alpha runs from 0
     * to 1.
     */
    public static String rgbaToHexa(String rgba) {
        String inner = rgba.substring(rgba.indexOf('(') + 1, rgba.indexOf(')'));
        String[] parts = inner.split(",");
        int r = Integer.parseInt(parts[0].trim());
        int g = Integer.parseInt(parts[1].trim());
        int b = Integer.parseInt(parts[2].trim());
        int a = Math.round(Float.parseFloat(parts[3].trim()) * 255);
        return String.format(Locale.US, "#%02X%02X%02X%02X", a, r, g, b);
    }

    /**
     * The birthday text of the profile form, e.g. "25/12/1990".
     */
    public static String getFormattedDateShort(Long timeInMillis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(timeInMillis));
    }

    /**
     * Template, story and saved rows hold places and sizes in pixels of the design's own canvas,
     * and the editor opens on a canvas of that size (only scaled on screen), so a value carries
     * over unchanged. oldCanvasHeight is the height of the canvas that the value was measured on,
     * 0 when unknown; it is the canvas the editor opens on, so it changes nothing either.
     */
    public static float getNewX(float x) {
        return x;
    }

    public static float getNewX(float x, float oldCanvasHeight) {
        return getNewX(x);
    }

    public static float getNewY(float y) {
        return y;
    }

    public static float getNewY(float y, float oldCanvasHeight) {
        return getNewY(y);
    }

    public static int getNewWidth(int width) {
        return width;
    }

    public static int getNewWidth(int width, float oldCanvasHeight) {
        return getNewWidth(width);
    }

    public static int getNewHeight(int height) {
        return height;
    }

    public static int getNewHeight(int height, float oldCanvasHeight) {
        return getNewHeight(height);
    }
}
