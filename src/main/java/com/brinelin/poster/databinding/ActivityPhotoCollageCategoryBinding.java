/*
 * Binds the search field, category list and txtNodata text of the photo collage category layout
 * resource to final fields. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the three views by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityPhotoCollageCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText photoCollageSearchEdittext;

    @NonNull
    public final RecyclerView rvPhotoCollageCategories;

    @NonNull
    public final TextView txtNodata;

    /**
     * Private, so instances exist only after bind has found all three views.
     */
    private ActivityPhotoCollageCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull EditText photoCollageSearchEdittext, @NonNull RecyclerView rvPhotoCollageCategories,
            @NonNull TextView txtNodata) {
        this.rootView = rootView;
        this.photoCollageSearchEdittext = photoCollageSearchEdittext;
        this.rvPhotoCollageCategories = rvPhotoCollageCategories;
        this.txtNodata = txtNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoCollageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is called on it
     * after inflation.
     */
    @NonNull
    public static ActivityPhotoCollageCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens through the
        // addView below so the root is added once.
        View root = inflater.inflate(R.layout.activity_photo_collage_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoCollageCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, to the shared error
        // code below.
        missingId: {
            id = R.id.photo_collage_search_edittext;
            EditText photoCollageSearchEdittext = ViewBindings.findChildViewById(rootView, id);
            if (photoCollageSearchEdittext == null) {
                break missingId;
            }

            id = R.id.rv_photoCollageCategories;
            RecyclerView rvPhotoCollageCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotoCollageCategories == null) {
                break missingId;
            }

            // Reached only after the search field and the list were found; if all three views are
            // absent the error names photo_collage_search_edittext, the first lookup.
            id = R.id.txt_nodata;
            TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
            if (txtNodata == null) {
                break missingId;
            }

            // This cast runs only once every lookup succeeds, so a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ActivityPhotoCollageCategoryBinding((LinearLayout) rootView, photoCollageSearchEdittext,
                rvPhotoCollageCategories, txtNodata);
        }
        // getResourceName turns the failed int id into a readable name, for example one ending in
        // id/txt_nodata.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
