package com.brinelin.poster.ui.posteredit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinelin.poster.model.TextInfo;

/**
 * One sticker or text on the editor's canvas, in canvas pixels: x and y are the top left corner of
 * the unrotated box, and the rotation turns the box about its centre, as a View does. Dragging the
 * body moves it, a tap on it is reported, and while it is selected two corner handles show: the
 * top left one deletes it, the bottom right one resizes and rotates it about its centre. Touches
 * are divided by the canvas's scale on screen.
 */
@SuppressLint("ViewConstructor")
public class ElementView extends FrameLayout {

    public interface Listener {
        void onSelected(ElementView view);

        void onTapped(ElementView view);

        /**
         * before holds the place (and text) that the view had when the gesture began.
         */
        void onChanged(ElementView view, TextInfo before);

        void onDeleted(ElementView view);
    }

    /**
     * The row that the element was opened from, a TextInfo or a ComponentInfo.
     */
    public final Object info;
    public final View content;
    private final TextView btnDelete, btnResize;
    private final Listener listener;
    private float downX, downY, startX, startY, startW, startH, startRot;
    private boolean moved;
    private TextInfo before;

    public ElementView(Context context, Object info, View content, int handleSize, Listener listener) {
        super(context);
        this.info = info;
        this.content = content;
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        btnDelete = handle("X", Gravity.TOP | Gravity.START, handleSize);
        btnResize = handle("\u2198", Gravity.BOTTOM | Gravity.END, handleSize);
        btnDelete.setOnClickListener(v -> listener.onDeleted(this));
        btnResize.setOnTouchListener((v, event) -> resize(event));
        setSelected(false);
    }

    private TextView handle(String label, int gravity, int size) {
        TextView handle = new TextView(getContext());
        handle.setText(label);
        handle.setGravity(Gravity.CENTER);
        handle.setTextColor(Color.WHITE);
        handle.setBackgroundColor(Color.parseColor("#1E88E5"));
        handle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.6f);
        addView(handle, new LayoutParams(size, size, gravity));
        return handle;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        btnDelete.setVisibility(selected ? VISIBLE : GONE);
        btnResize.setVisibility(selected ? VISIBLE : GONE);
    }

    public void place(float x, float y, int width, int height, float rotation) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        setX(x);
        setY(y);
        setRotation(rotation);
    }

    /**
     * The place and text as they are now, in a TextInfo.
     */
    public TextInfo state() {
        TextInfo state = new TextInfo();
        state.setPOS_X(getX());
        state.setPOS_Y(getY());
        state.setWIDTH(getLayoutParams().width);
        state.setHEIGHT(getLayoutParams().height);
        state.setROTATION(getRotation());
        if (content instanceof TextView)
            state.setTEXT(((TextView) content).getText().toString());
        return state;
    }

    public void apply(TextInfo state) {
        place(state.getPOS_X(), state.getPOS_Y(), state.getWIDTH(), state.getHEIGHT(), state.getROTATION());
        if (content instanceof TextView)
            ((TextView) content).setText(state.getTEXT());
    }

    private void begin(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        startX = getX();
        startY = getY();
        startW = getLayoutParams().width;
        startH = getLayoutParams().height;
        startRot = getRotation();
        moved = false;
        before = state();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float scale = ((View) getParent()).getScaleX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onSelected(this);
                begin(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                    moved = true;
                if (moved) {
                    setX(startX + (event.getRawX() - downX) / scale);
                    setY(startY + (event.getRawY() - downY) / scale);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (moved)
                    listener.onChanged(this, before);
                else
                    listener.onTapped(this);
                return true;
        }
        return false;
    }

    /**
     * The handle's corner follows the finger: the box keeps its centre and its proportions, grows
     * with the corner's distance from the centre and turns with the corner's angle about it.
     */
    private boolean resize(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                begin(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = ((View) getParent()).getScaleX();
                double angle = Math.toRadians(startRot);
                double cornerX = startW / 2 * Math.cos(angle) - startH / 2 * Math.sin(angle);
                double cornerY = startW / 2 * Math.sin(angle) + startH / 2 * Math.cos(angle);
                double newX = cornerX + (event.getRawX() - downX) / scale;
                double newY = cornerY + (event.getRawY() - downY) / scale;
                double factor = Math.hypot(newX, newY) / Math.hypot(cornerX, cornerY);
                float width = (float) (startW * factor), height = (float) (startH * factor);
                place(startX + (startW - width) / 2, startY + (startH - height) / 2, Math.round(width), Math.round(height),
                        (float) (startRot + Math.toDegrees(Math.atan2(newY, newX) - Math.atan2(cornerY, cornerX))));
                moved = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (moved)
                    listener.onChanged(this, before);
                return true;
        }
        return false;
    }
}
