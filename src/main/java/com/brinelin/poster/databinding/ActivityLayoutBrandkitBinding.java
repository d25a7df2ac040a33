/*
 * Binds the views of the brand kit layout resource to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up each of thirteen child views by id in a fixed order and
 * builds an instance only when every one is found, keeping the LinearLayout root beside them. A
 * missing view stops binding with a NullPointerException naming that id, so a caller never
 * receives a partly filled binding.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityLayoutBrandkitBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the root to LinearLayout, so a root
     * of any other type can never be stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtBrandEmail;

    @NonNull
    public final EditText edtBrandName;

    @NonNull
    public final EditText edtBrandPhone;

    @NonNull
    public final EditText edtBrandSlogan;

    @NonNull
    public final EditText edtBrandWebsite;

    @NonNull
    public final ImageView imgChoseBrandImage;

    @NonNull
    public final ImageView imgColors;

    @NonNull
    public final LinearLayout linBackground;

    @NonNull
    public final RecyclerView recyclerviewColors;

    @NonNull
    public final RecyclerView recyclerviewImages;

    @NonNull
    public final TextView txtBody;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtSubHeader;

    /**
     * Private, so instances come only from bind after every argument has passed its null check;
     * each view reference is stored as given, with no further checks.
     */
    private ActivityLayoutBrandkitBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBrandEmail,
            @NonNull EditText edtBrandName, @NonNull EditText edtBrandPhone, @NonNull EditText edtBrandSlogan,
            @NonNull EditText edtBrandWebsite, @NonNull ImageView imgChoseBrandImage, @NonNull ImageView imgColors,
            @NonNull LinearLayout linBackground, @NonNull RecyclerView recyclerviewColors,
            @NonNull RecyclerView recyclerviewImages, @NonNull TextView txtBody, @NonNull TextView txtHeader,
            @NonNull TextView txtSubHeader) {
        this.rootView = rootView;
        this.edtBrandEmail = edtBrandEmail;
        this.edtBrandName = edtBrandName;
        this.edtBrandPhone = edtBrandPhone;
        this.edtBrandSlogan = edtBrandSlogan;
        this.edtBrandWebsite = edtBrandWebsite;
        this.imgChoseBrandImage = imgChoseBrandImage;
        this.imgColors = imgColors;
        this.linBackground = linBackground;
        this.recyclerviewColors = recyclerviewColors;
        this.recyclerviewImages = recyclerviewImages;
        this.txtBody = txtBody;
        this.txtHeader = txtHeader;
        this.txtSubHeader = txtSubHeader;
    }

    /**
     * Returns the same root bind received, with the covariant return type letting callers use it
     * as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is left detached and its layout_ attributes from the XML
     * are not turned into layout params.
     */
    @NonNull
    public static ActivityLayoutBrandkitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers passing attachToParent as true must also give a non-null parent, because addView is
     * called on it.
     */
    @NonNull
    public static ActivityLayoutBrandkitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build the root's layout params and never attaches
        // here, so attaching happens once, through the addView below.
        View root = inflater.inflate(R.layout.activity_layout_brandkit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any existing view tree whose root is a LinearLayout holding these ids, not only one
     * inflated by this class.
     */
    @NonNull
    public static ActivityLayoutBrandkitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, landing on the
        // shared error code below; the block cannot finish normally because it ends in a return.
        missingId: {
            // Lookups run in field order, so when several views are absent the earliest is named:
            // with both edt_brandName and txt_body absent, id still holds R.id.edt_brandName when
            // the break runs.
            id = R.id.edt_brandEmail;
            EditText edtBrandEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtBrandEmail == null) {
                break missingId;
            }

            id = R.id.edt_brandName;
            EditText edtBrandName = ViewBindings.findChildViewById(rootView, id);
            if (edtBrandName == null) {
                break missingId;
            }

            id = R.id.edt_brandPhone;
            EditText edtBrandPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtBrandPhone == null) {
                break missingId;
            }

            id = R.id.edt_brandSlogan;
            EditText edtBrandSlogan = ViewBindings.findChildViewById(rootView, id);
            if (edtBrandSlogan == null) {
                break missingId;
            }

            id = R.id.edt_brandWebsite;
            EditText edtBrandWebsite = ViewBindings.findChildViewById(rootView, id);
            if (edtBrandWebsite == null) {
                break missingId;
            }

            id = R.id.img_choseBrandImage;
            ImageView imgChoseBrandImage = ViewBindings.findChildViewById(rootView, id);
            if (imgChoseBrandImage == null) {
                break missingId;
            }

            id = R.id.img_colors;
            ImageView imgColors = ViewBindings.findChildViewById(rootView, id);
            if (imgColors == null) {
                break missingId;
            }

            id = R.id.lin_background;
            LinearLayout linBackground = ViewBindings.findChildViewById(rootView, id);
            if (linBackground == null) {
                break missingId;
            }

            id = R.id.recyclerview_colors;
            RecyclerView recyclerviewColors = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewColors == null) {
                break missingId;
            }

            id = R.id.recyclerview_images;
            RecyclerView recyclerviewImages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewImages == null) {
                break missingId;
            }

            id = R.id.txt_body;
            TextView txtBody = ViewBindings.findChildViewById(rootView, id);
            if (txtBody == null) {
                break missingId;
            }

            id = R.id.txt_header;
            TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txt_subHeader;
            TextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtSubHeader == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, so a root of another type
            // with every id present fails here with ClassCastException rather than the
            // missing-view error.
            return new ActivityLayoutBrandkitBinding((LinearLayout) rootView, edtBrandEmail, edtBrandName,
                edtBrandPhone, edtBrandSlogan, edtBrandWebsite, imgChoseBrandImage, imgColors, linBackground,
                recyclerviewColors, recyclerviewImages, txtBody, txtHeader, txtSubHeader);
        }
        // getResourceName turns the int id into a readable name, for example one ending in
        // id/edt_brandEmail; an id unknown to the resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a fully bound instance or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
