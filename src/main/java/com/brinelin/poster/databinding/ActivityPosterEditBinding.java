/*
 * Wraps the inflated activity_poster_edit layout, whose root is a LinearLayout, in one object that
 * holds direct references to eight required child views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each ID in a fixed order and wraps the included toolbar
 * view in its own ToolbarLayoutBinding. It constructs the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityPosterEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView imgCancel;

    @NonNull
    public final ImageView imgLayControls;

    @NonNull
    public final TextView imgSave;

    /**
     * Holds a nested binding for the included toolbar layout rather than the raw included View, so
     * the toolbar's own children are reached through that object's fields.
     */
    @NonNull
    public final ToolbarLayoutBinding includeToolbar;

    @NonNull
    public final ConstraintLayout mainRel;

    @NonNull
    public final RecyclerView rvEditMenuOption;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * lookup has returned a view.
     */
    private ActivityPosterEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImg,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView imgCancel,
            @NonNull ImageView imgLayControls, @NonNull TextView imgSave,
            @NonNull ToolbarLayoutBinding includeToolbar, @NonNull ConstraintLayout mainRel,
            @NonNull RecyclerView rvEditMenuOption) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.constraintLayout = constraintLayout;
        this.imgCancel = imgCancel;
        this.imgLayControls = imgLayControls;
        this.imgSave = imgSave;
        this.includeToolbar = includeToolbar;
        this.mainRel = mainRel;
        this.rvEditMenuOption = rvEditMenuOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPosterEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached;
        // the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root by hand, but a non-null parent still
        // supplies the root's layout params. When attachToParent is true, parent must be non-null
        // because it is dereferenced.
        View root = inflater.inflate(R.layout.activity_poster_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPosterEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path. For example, if img_cancel is absent, the block exits with id still equal to
        // R.id.img_cancel, and the views after it are never searched.
        missingId: {
            // Each ID is stored in id before its lookup so that a break leaves id naming the view
            // that was missing; assigning it after the lookup would report the previous view.
            // findChildViewById searches rootView's descendants, not rootView itself.
            id = R.id.background_img;
            ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            TextView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.img_layControls;
            ImageView imgLayControls = ViewBindings.findChildViewById(rootView, id);
            if (imgLayControls == null) {
                break missingId;
            }

            id = R.id.img_save;
            TextView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Built only after the include's root view is confirmed present. Any further checks on
            // the toolbar's children happen inside that bind call.
            ToolbarLayoutBinding binding_includeToolbar = ToolbarLayoutBinding.bind(includeToolbar);

            id = R.id.main_rel;
            ConstraintLayout mainRel = ViewBindings.findChildViewById(rootView, id);
            if (mainRel == null) {
                break missingId;
            }

            id = R.id.rv_editMenuOption;
            RecyclerView rvEditMenuOption = ViewBindings.findChildViewById(rootView, id);
            if (rvEditMenuOption == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException. A child
            // whose ID matches but whose type does not already fails at its own assignment above,
            // not with the missing-view message.
            return new ActivityPosterEditBinding((LinearLayout) rootView, backgroundImg,
                    constraintLayout, imgCancel, imgLayControls, imgSave, binding_includeToolbar,
                    mainRel, rvEditMenuOption);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.brinelin.poster:id/img_cancel", which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
