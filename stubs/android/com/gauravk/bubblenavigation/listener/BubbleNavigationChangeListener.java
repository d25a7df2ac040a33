// Stands in for the bubble navigation library's listener (com.gauravk.bubblenavigation, not served here).
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    /** view is the item now active, position its index among the items. */
    void onNavigationChanged(View view, int position);
}
