// Stands in for the bubble navigation library's item (com.gauravk.bubblenavigation, not served
// here): a LinearLayout that holds the item's icon and title views; the active item is selected,
// and so are its children, which can show it through state lists.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleToggleView extends LinearLayout {

    public BubbleToggleView(Context context) {
        super(context);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
