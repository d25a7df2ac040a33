package com.brinelin.poster.ui.posteredit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.brinelin.poster.utils.GPUImageFilterTools;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

/**
 * Blurs the given bitmap off the UI thread and then shows the result in background_blur. A
 * non-cancelable loader dialog stays up until the result is set, unless the activity has gone.
 */
public class BlurOperationAsync extends AsyncTask<String, Void, String>  {
    Bitmap bitmap;
    ImageView background_blur;
    Activity context;

    private Dialog dialog;
    public BlurOperationAsync(Activity context, Bitmap bitmap, ImageView background_blur) {
        this.context = context;
        this.bitmap = bitmap;
        this.background_blur = background_blur;
    }

    @Override
    public void onPreExecute() {
        dialog = DialogUtil.ShowLoaderDialog(context);
    }

    @Override
    public String doInBackground(String... params) {
        // The blurred copy replaces bitmap, because onPostExecute reads this field. The returned
        // string carries no data.
        bitmap = gaussinBlur(context, bitmap);
        return "yes";
    }

    @Override
    public void onPostExecute(String value) {
        if (context.isFinishing() || context.isDestroyed())
            return;
        dialog.dismiss();
        background_blur.setImageBitmap(bitmap);
    }


    private Bitmap gaussinBlur(Activity context, Bitmap bitmap) {

        GPUImage mGPUImage = new GPUImage(context);
        GPUImageGaussianBlurFilter mFilter = new GPUImageGaussianBlurFilter();
        mGPUImage.setFilter(mFilter);
        float value = 100;
        // The adjuster sets the blur strength before rendering. Changing value changes how strong
        // the blur is.
        new GPUImageFilterTools.FilterAdjuster(mFilter).adjust((int) value);
        mGPUImage.requestRender();
        return mGPUImage.getBitmapWithFilterApplied(bitmap);
    }

}
