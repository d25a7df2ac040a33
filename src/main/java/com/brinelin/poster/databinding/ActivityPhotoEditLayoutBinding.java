/*
 * Binds the nine views of the photo edit layout resource to final fields, among them a
 * SquarePuzzleView from an external library. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each view by id in field order and builds the instance
 * only when all nine are present. A missing view stops binding with a NullPointerException naming
 * that id, so a caller never gets a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class ActivityPhotoEditLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class before storing it; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgFlipLeft;

    @NonNull
    public final ImageView imgFlipRight;

    @NonNull
    public final ImageView imgReplace;

    @NonNull
    public final ImageView imgRotateLeft;

    @NonNull
    public final ImageView imgRotateRight;

    /**
     * Its class comes from a library outside the platform; if the view under R.id.puzzle_view is
     * of another class, the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SquarePuzzleView puzzleView;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtSave;

    /**
     * Private, so every instance has passed all nine null checks in bind before its fields are
     * set.
     */
    private ActivityPhotoEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColor,
            @NonNull ImageView imgFlipLeft, @NonNull ImageView imgFlipRight, @NonNull ImageView imgReplace,
            @NonNull ImageView imgRotateLeft, @NonNull ImageView imgRotateRight, @NonNull SquarePuzzleView puzzleView,
            @NonNull TextView txtCancel, @NonNull TextView txtSave) {
        this.rootView = rootView;
        this.imgColor = imgColor;
        this.imgFlipLeft = imgFlipLeft;
        this.imgFlipRight = imgFlipRight;
        this.imgReplace = imgReplace;
        this.imgRotateLeft = imgRotateLeft;
        this.imgRotateRight = imgRotateRight;
        this.puzzleView = puzzleView;
        this.txtCancel = txtCancel;
        this.txtSave = txtSave;
    }

    /**
     * Returns the root bind received, so the fields and the root belong to one view tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root stays detached, and its XML layout_ attributes are not turned into
     * layout params.
     */
    @NonNull
    public static ActivityPhotoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityPhotoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the explicit addView below is the only place the root
        // joins parent.
        View root = inflater.inflate(R.layout.activity_photo_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoEditLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the shared error code below.
        missingId: {
            id = R.id.img_color;
            ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.img_flipLeft;
            ImageView imgFlipLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgFlipLeft == null) {
                break missingId;
            }

            id = R.id.img_flipRight;
            ImageView imgFlipRight = ViewBindings.findChildViewById(rootView, id);
            if (imgFlipRight == null) {
                break missingId;
            }

            id = R.id.img_replace;
            ImageView imgReplace = ViewBindings.findChildViewById(rootView, id);
            if (imgReplace == null) {
                break missingId;
            }

            id = R.id.img_rotateLeft;
            ImageView imgRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgRotateLeft == null) {
                break missingId;
            }

            id = R.id.img_rotateRight;
            ImageView imgRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRotateRight == null) {
                break missingId;
            }

            // The puzzle view is looked up seventh, so with both img_flipLeft and puzzle_view
            // absent the error names img_flipLeft.
            id = R.id.puzzle_view;
            SquarePuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleView == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_save;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityPhotoEditLayoutBinding((LinearLayout) rootView, imgColor, imgFlipLeft,
                imgFlipRight, imgReplace, imgRotateLeft, imgRotateRight, puzzleView, txtCancel, txtSave);
        }
        // getResourceName turns the failed id into a readable name such as one ending in
        // id/txt_save; an id unknown to the resources would throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
