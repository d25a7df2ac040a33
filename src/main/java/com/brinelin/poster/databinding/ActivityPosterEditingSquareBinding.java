/*
 * Gives typed, final access to the views of the activity_poster_editing_square layout, so callers
 * do not need their own id lookups. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind looks up twenty-eight required child views by id and calls the private
 * constructor only when every one is found. The first absent id ends the lookups and raises a
 * NullPointerException carrying that id's resource name. Each field is set once, so a binding
 * keeps pointing at the views of the tree it was built from.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

/**
 * View binding for the activity_poster_editing_square layout.
 */
public final class ActivityPosterEditingSquareBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it was given to RelativeLayout
     * before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field holds a descendant of the root found through its matching R.id in bind.
     * None can be null, because bind throws before construction if any lookup fails. The fields
     * are final, so binding a different view tree needs a new instance from bind or inflate.
     */
    public final RelativeLayout aspectRatio;
    public final ImageView backgroundBlur;
    public final ImageView backgroundImg;
    public final ImageView blr;
    public final ImageButton btnUpDown;
    public final ConstraintLayout centerRel;
    public final ImageView guidelines;
    public final ImageView ii;
    public final ImageView imgLayControls;
    public final RelativeLayout layBlr;
    public final FrameLayout layContainer;
    public final LinearLayout layEffects;
    public final RelativeLayout layFilter;
    public final RelativeLayout layHandletails;
    public final LinearLayout layTextEdit;
    public final ConstraintLayout layTouchremove;
    public final LinearLayout linBottomMenu;
    public final RelativeLayout mainRel;
    public final Button o0;
    public final RecyclerView rvEditMenuOption;
    public final RecyclerView rvEffects;
    public final SeekBar seek;
    public final SeekBar seekBlur;
    public final SeekBar seekTailys;
    public final LinearLayout seekbarContainer;
    public final RelativeLayout shapeRel;
    public final ImageView transImg;
    public final RelativeLayout txtStkrRel;

    /**
     * Private so that bind is the only way to build an instance, which means every argument has
     * already passed its null check. The parameter order must match the call in bind, because
     * several neighbouring parameters share a type, such as the ImageView run after aspectRatio,
     * so a swap would still compile.
     */
    private ActivityPosterEditingSquareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout aspectRatio, @NonNull ImageView backgroundBlur,
            @NonNull ImageView backgroundImg, @NonNull ImageView blr,
            @NonNull ImageButton btnUpDown, @NonNull ConstraintLayout centerRel,
            @NonNull ImageView guidelines, @NonNull ImageView ii,
            @NonNull ImageView imgLayControls, @NonNull RelativeLayout layBlr,
            @NonNull FrameLayout layContainer, @NonNull LinearLayout layEffects,
            @NonNull RelativeLayout layFilter, @NonNull RelativeLayout layHandletails,
            @NonNull LinearLayout layTextEdit, @NonNull ConstraintLayout layTouchremove,
            @NonNull LinearLayout linBottomMenu, @NonNull RelativeLayout mainRel,
            @NonNull Button o0, @NonNull RecyclerView rvEditMenuOption,
            @NonNull RecyclerView rvEffects, @NonNull SeekBar seek, @NonNull SeekBar seekBlur,
            @NonNull SeekBar seekTailys, @NonNull LinearLayout seekbarContainer,
            @NonNull RelativeLayout shapeRel, @NonNull ImageView transImg,
            @NonNull RelativeLayout txtStkrRel) {
        this.rootView = rootView;
        this.aspectRatio = aspectRatio;
        this.backgroundBlur = backgroundBlur;
        this.backgroundImg = backgroundImg;
        this.blr = blr;
        this.btnUpDown = btnUpDown;
        this.centerRel = centerRel;
        this.guidelines = guidelines;
        this.ii = ii;
        this.imgLayControls = imgLayControls;
        this.layBlr = layBlr;
        this.layContainer = layContainer;
        this.layEffects = layEffects;
        this.layFilter = layFilter;
        this.layHandletails = layHandletails;
        this.layTextEdit = layTextEdit;
        this.layTouchremove = layTouchremove;
        this.linBottomMenu = linBottomMenu;
        this.mainRel = mainRel;
        this.o0 = o0;
        this.rvEditMenuOption = rvEditMenuOption;
        this.rvEffects = rvEffects;
        this.seek = seek;
        this.seekBlur = seekBlur;
        this.seekTailys = seekTailys;
        this.seekbarContainer = seekbarContainer;
        this.shapeRel = shapeRel;
        this.transImg = transImg;
        this.txtStkrRel = txtStkrRel;
    }

    /**
     * Returns the same object that was cast and stored in bind, declared as RelativeLayout rather
     * than View so callers get the narrower type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. The inflater therefore has no parent type from which
     * to build layout params for the root.
     */
    @NonNull
    public static ActivityPosterEditingSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws a NullPointerException after inflation has already run.
     */
    @NonNull
    public static ActivityPosterEditingSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach. parent is
        // still given so the root gets layout params generated by that parent. Attaching here with
        // true would make the inflater return parent instead of the inflated root, and bind must
        // receive the inflated root.
        View root = inflater.inflate(R.layout.activity_poster_editing_square, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws for a missing view, the root
            // stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when any required id has no view beneath rootView. Throws
     * ClassCastException when all ids are found but rootView itself is not a RelativeLayout.
     */
    @NonNull
    public static ActivityPosterEditingSquareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Lookups run in field order, so the reported id is the earliest missing one in this
            // sequence. For example, if aspectRatio and background_blur are found but
            // background_img is not, id still holds R.id.background_img when the break runs, and
            // no later id is looked up.
            id = R.id.aspectRatio;
            RelativeLayout aspectRatio = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatio == null) {
                break missingId;
            }

            id = R.id.background_blur;
            ImageView backgroundBlur = ViewBindings.findChildViewById(rootView, id);
            if (backgroundBlur == null) {
                break missingId;
            }

            id = R.id.background_img;
            ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.blr;
            ImageView blr = ViewBindings.findChildViewById(rootView, id);
            if (blr == null) {
                break missingId;
            }

            id = R.id.btn_up_down;
            ImageButton btnUpDown = ViewBindings.findChildViewById(rootView, id);
            if (btnUpDown == null) {
                break missingId;
            }

            id = R.id.center_rel;
            ConstraintLayout centerRel = ViewBindings.findChildViewById(rootView, id);
            if (centerRel == null) {
                break missingId;
            }

            id = R.id.guidelines;
            ImageView guidelines = ViewBindings.findChildViewById(rootView, id);
            if (guidelines == null) {
                break missingId;
            }

            id = R.id.ii;
            ImageView ii = ViewBindings.findChildViewById(rootView, id);
            if (ii == null) {
                break missingId;
            }

            id = R.id.img_layControls;
            ImageView imgLayControls = ViewBindings.findChildViewById(rootView, id);
            if (imgLayControls == null) {
                break missingId;
            }

            id = R.id.lay_blr;
            RelativeLayout layBlr = ViewBindings.findChildViewById(rootView, id);
            if (layBlr == null) {
                break missingId;
            }

            id = R.id.lay_container;
            FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) {
                break missingId;
            }

            id = R.id.lay_effects;
            LinearLayout layEffects = ViewBindings.findChildViewById(rootView, id);
            if (layEffects == null) {
                break missingId;
            }

            id = R.id.lay_filter;
            RelativeLayout layFilter = ViewBindings.findChildViewById(rootView, id);
            if (layFilter == null) {
                break missingId;
            }

            id = R.id.lay_handletails;
            RelativeLayout layHandletails = ViewBindings.findChildViewById(rootView, id);
            if (layHandletails == null) {
                break missingId;
            }

            id = R.id.lay_textEdit;
            LinearLayout layTextEdit = ViewBindings.findChildViewById(rootView, id);
            if (layTextEdit == null) {
                break missingId;
            }

            id = R.id.lay_touchremove;
            ConstraintLayout layTouchremove = ViewBindings.findChildViewById(rootView, id);
            if (layTouchremove == null) {
                break missingId;
            }

            id = R.id.lin_bottomMenu;
            LinearLayout linBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (linBottomMenu == null) {
                break missingId;
            }

            id = R.id.main_rel;
            RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
            if (mainRel == null) {
                break missingId;
            }

            id = R.id.o0;
            Button o0 = ViewBindings.findChildViewById(rootView, id);
            if (o0 == null) {
                break missingId;
            }

            id = R.id.rv_editMenuOption;
            RecyclerView rvEditMenuOption = ViewBindings.findChildViewById(rootView, id);
            if (rvEditMenuOption == null) {
                break missingId;
            }

            id = R.id.rv_effects;
            RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
            if (rvEffects == null) {
                break missingId;
            }

            id = R.id.seek;
            SeekBar seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.seek_blur;
            SeekBar seekBlur = ViewBindings.findChildViewById(rootView, id);
            if (seekBlur == null) {
                break missingId;
            }

            id = R.id.seek_tailys;
            SeekBar seekTailys = ViewBindings.findChildViewById(rootView, id);
            if (seekTailys == null) {
                break missingId;
            }

            id = R.id.seekbar_container;
            LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarContainer == null) {
                break missingId;
            }

            id = R.id.shape_rel;
            RelativeLayout shapeRel = ViewBindings.findChildViewById(rootView, id);
            if (shapeRel == null) {
                break missingId;
            }

            id = R.id.trans_img;
            ImageView transImg = ViewBindings.findChildViewById(rootView, id);
            if (transImg == null) {
                break missingId;
            }

            id = R.id.txt_stkr_rel;
            RelativeLayout txtStkrRel = ViewBindings.findChildViewById(rootView, id);
            if (txtStkrRel == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned non-null views. The cast comes
            // after the lookups, so a root of the wrong type fails with ClassCastException rather
            // than with the missing-view message.
            return new ActivityPosterEditingSquareBinding((RelativeLayout) rootView, aspectRatio,
                    backgroundBlur, backgroundImg, blr, btnUpDown, centerRel, guidelines, ii,
                    imgLayControls, layBlr, layContainer, layEffects, layFilter, layHandletails,
                    layTextEdit, layTouchremove, linBottomMenu, mainRel, o0, rvEditMenuOption,
                    rvEffects, seek, seekBlur, seekTailys, seekbarContainer, shapeRel, transImg,
                    txtStkrRel);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        // getResourceName turns that integer into its readable package:type/entry name for the
        // message. The local name missingId reuses the label's spelling, which Java allows because
        // labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // concat is called on the literal, so the message is the fixed prefix followed directly by
        // the resource name, with no separator added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
