// Stands in for the puzzle library's layout type (com.xiaopo.flying.puzzle, not served here): the
// areas that a PuzzleView fills with one photo each.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    private final List<RectF> areas = new ArrayList<>();

    /** Adds one area, given in fractions (0 to 1) of the whole width and height. */
    protected void addArea(float left, float top, float right, float bottom) {
        areas.add(new RectF(left, top, right, bottom));
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The area in fractions of the whole; a copy. */
    public RectF getArea(int index) {
        return new RectF(areas.get(index));
    }
}
