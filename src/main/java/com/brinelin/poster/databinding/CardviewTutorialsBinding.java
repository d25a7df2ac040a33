/*
 * Binds the cardview_tutorials layout. inflate creates the tree, and bind finds an ImageView, a
 * TextView and a RelativeLayout under the LinearLayout root and stores them in public final
 * fields. A missing child stops bind with a NullPointerException that names its resource id, so a
 * caller gets either a binding whose fields are all non-null or no binding at all.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class CardviewTutorialsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the private constructor, so a binding's references never change. A newly
   * inflated tree needs a new call to bind.
   */
  @NonNull
  public final ImageView imgTutorails;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout layItem;

  private CardviewTutorialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTutorails,
      @NonNull TextView itemText, @NonNull RelativeLayout layItem) {
    this.rootView = rootView;
    this.imgTutorails = imgTutorails;
    this.itemText = itemText;
    this.layItem = layItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches. Adding the view happens only through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTutorialsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // Lookups run in the order img_tutorails, item_text, layItem. If item_text and layItem are
    // both absent, only item_text is reported.
    missingId: {
      id = R.id.img_tutorails;
      ImageView imgTutorails = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorails == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.layItem;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CardviewTutorialsBinding((LinearLayout) rootView, imgTutorails, itemText, layItem);
    }
    // id still holds the failed lookup's value, which is turned into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
