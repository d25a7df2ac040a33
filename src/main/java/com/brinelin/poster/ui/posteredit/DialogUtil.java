/*
 * Builds two kinds of dialog: a yes/no confirmation that reports the choice through
 * onDialogActionListener, and a non-cancelable loader. The newest loader is kept in the static
 * dialog field, which setProgress writes into and which clears itself when that loader is
 * dismissed. The HideLoaderDialog overloads close a loader that ShowLoaderDialog returned, one
 * directly and one by posting to the activity's UI thread.
 */
package com.brinelin.poster.ui.posteredit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brinelin.poster.R;

public class DialogUtil {
    /**
     * Holds the most recently created loader dialog until it is dismissed. setProgress writes into
     * this one, so every new ShowLoaderDialog call sends progress text to the newer dialog.
     */
    public static Dialog dialog;
    public onDialogActionListener actionListener;

    /**
     * Callbacks for showConfirmationDialog: positive for the yes view, negative for the no view.
     */
    public interface onDialogActionListener{
        void onPositiveAction();
        void onNegativeAction();
    }

    /**
     * The window background is made transparent so the inflated layout draws its own shape, and
     * the width is set to match the parent after create. Each button dismisses the dialog before
     * calling the listener, so the listener runs with the dialog already closed.
     */
    public static void showConfirmationDialog(Context context, String msg, final onDialogActionListener actionListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = inflater.inflate(R.layout.dialog_confirmation, null);
        builder.setView(viewInflated);
        final AlertDialog alertDialog = builder.create();
        Window window= alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        builder.setOnCancelListener(dialog -> dialog.cancel());
        TextView txt_message = viewInflated.findViewById(R.id.txt_message);
        txt_message.setText(msg);
        viewInflated.findViewById(R.id.txt_yes).setOnClickListener(v -> {
            alertDialog.dismiss();
            actionListener.onPositiveAction();
        });

        viewInflated.findViewById(R.id.txt_no).setOnClickListener(v -> {
            alertDialog.dismiss();
            actionListener.onNegativeAction();
        });
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.show();
        alertDialog.setCancelable(true);


    }


    /**
     * Returns null for a null context; otherwise context must be an Activity because of the cast
     * below. The dialog is returned even when the activity is finishing and it was never shown, so
     * callers can still pass it to HideLoaderDialog.
     */
    public static Dialog ShowLoaderDialog(Context context) {
        if (context == null) {
            return null;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_progress_layout);
        // The field is cleared only while it still points to this dialog, so dismissing an older
        // loader does not drop a newer one that setProgress should reach.
        dialog.setOnDismissListener(d -> { if (DialogUtil.dialog == d) DialogUtil.dialog = null; });
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Activity activity = (Activity)context;
        if(!activity.isFinishing())
            dialog.show();
        return dialog;
    }


    public static void HideLoaderDialog(Dialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Posts to the UI thread, so it can be called from a background thread, and skips the dismiss
     * when the activity is finishing or destroyed.
     */
    public static void HideLoaderDialog(Dialog dialog, Activity activity) {
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (dialog != null && dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Does nothing when no loader is open. For example, "45%" is shown as "45%" followed by a line
     * with "Loading...".
     */
    public static void setProgress(String s){
        if(dialog != null) {
            TextView txt_loadingProgress = dialog.findViewById(R.id.txt_loadingProgress);
            txt_loadingProgress.setText(s + "\nLoading...");
        }
    }
}
