// Stands in for the bubble navigation library's bar (com.gauravk.bubblenavigation, not served
// here): a LinearLayout whose BubbleToggleView children are the items; one is active at a time,
// the first at the start, and a tap or setCurrentActiveItem moves it and tells the listener.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationLinearView extends LinearLayout {
    private final List<BubbleToggleView> items = new ArrayList<>();
    private BubbleNavigationChangeListener listener;
    private int current = -1;

    public BubbleNavigationLinearView(Context context) {
        super(context);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                int position = items.size();
                items.add((BubbleToggleView) child);
                child.setOnClickListener(v -> setCurrentActiveItem(position));
            }
        }
        if (!items.isEmpty()) {
            current = 0;
            items.get(0).setSelected(true);
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    /** Makes the item at position active; an item that is already active, or no item, changes nothing. */
    public void setCurrentActiveItem(int position) {
        if (position < 0 || position >= items.size() || position == current) {
            return;
        }
        if (current >= 0) {
            items.get(current).setSelected(false);
        }
        current = position;
        items.get(position).setSelected(true);
        if (listener != null) {
            listener.onNavigationChanged(items.get(position), position);
        }
    }
}
