// Stands in for the puzzle library's view (com.xiaopo.flying.puzzle, not served here): draws one
// photo into each area of a PuzzleLayout, cropped to fill it; a tap selects a piece, which
// replace, rotate and the flips then change.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private static final class Piece {
        final Bitmap bitmap;
        /** Rotation and flips, applied around the photo's centre. */
        final Matrix transform = new Matrix();

        Piece(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final List<Piece> pieces = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private int handling = -1;
    private boolean touchEnable = true;
    private boolean needDrawLine = true;
    private boolean needDrawOuterLine = true;
    private float lineSize = 4;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.BLUE;
    private int handleBarColor = Color.BLUE;
    private float piecePadding;

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A new layout starts with no pieces. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        handling = -1;
        invalidate();
    }

    /** Fills the next empty area; once every area has a piece, more are ignored. */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout != null && pieces.size() < puzzleLayout.getAreaCount()) {
            pieces.add(new Piece(bitmap));
            invalidate();
        }
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /** Puts the bitmap in the selected piece's place, unrotated and unflipped. */
    public void replace(Bitmap bitmap) {
        if (handling >= 0) {
            pieces.set(handling, new Piece(bitmap));
            invalidate();
        }
    }

    /** Turns the selected piece by degrees, clockwise. */
    public void rotate(float degrees) {
        if (handling >= 0) {
            pieces.get(handling).transform.postRotate(degrees);
            invalidate();
        }
    }

    /** Mirrors the selected piece top to bottom. */
    public void flipVertically() {
        if (handling >= 0) {
            pieces.get(handling).transform.postScale(1, -1);
            invalidate();
        }
    }

    /** Mirrors the selected piece left to right. */
    public void flipHorizontally() {
        if (handling >= 0) {
            pieces.get(handling).transform.postScale(-1, 1);
            invalidate();
        }
    }

    /** Deselects the piece, so that nothing marks it in the drawing. */
    public void clearHandling() {
        handling = -1;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
        invalidate();
    }

    /** Pieces change at once here, so there is nothing to animate. */
    public void setAnimateDuration(int duration) {
    }

    /** Gap in pixels between the pieces and around them. */
    public void setPiecePadding(float padding) {
        this.piecePadding = padding;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handling = -1;
            for (int i = 0; i < pieces.size(); i++) {
                if (areaRect(i).contains(event.getX(), event.getY())) {
                    handling = i;
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    /** The area in view pixels, inside the view's padding and the piece padding. */
    private RectF areaRect(int index) {
        RectF fraction = puzzleLayout.getArea(index);
        float half = piecePadding / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float width = getWidth() - getPaddingRight() - half - left;
        float height = getHeight() - getPaddingBottom() - half - top;
        return new RectF(left + fraction.left * width + half, top + fraction.top * height + half,
                left + fraction.right * width - half, top + fraction.bottom * height - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineSize);
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF area = areaRect(i);
            if (i < pieces.size()) {
                drawPiece(canvas, pieces.get(i), area);
            }
            if (needDrawLine) {
                linePaint.setColor(lineColor);
                canvas.drawRect(area, linePaint);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setColor(lineColor);
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), linePaint);
        }
        if (handling >= 0) {
            RectF area = areaRect(handling);
            linePaint.setColor(selectedLineColor);
            canvas.drawRect(area, linePaint);
            // a short bar in the middle of each edge marks the selected piece
            linePaint.setColor(handleBarColor);
            linePaint.setStrokeWidth(lineSize * 3);
            float bar = Math.min(area.width(), area.height()) / 8;
            canvas.drawLine(area.centerX() - bar, area.top, area.centerX() + bar, area.top, linePaint);
            canvas.drawLine(area.centerX() - bar, area.bottom, area.centerX() + bar, area.bottom, linePaint);
            canvas.drawLine(area.left, area.centerY() - bar, area.left, area.centerY() + bar, linePaint);
            canvas.drawLine(area.right, area.centerY() - bar, area.right, area.centerY() + bar, linePaint);
        }
    }

    /** Draws the photo turned and flipped as asked, scaled to cover the area and cut to it. */
    private void drawPiece(Canvas canvas, Piece piece, RectF area) {
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setTranslate(-piece.bitmap.getWidth() / 2f, -piece.bitmap.getHeight() / 2f);
        matrix.postConcat(piece.transform);
        RectF bounds = new RectF(0, 0, piece.bitmap.getWidth(), piece.bitmap.getHeight());
        matrix.mapRect(bounds);
        float scale = Math.max(area.width() / bounds.width(), area.height() / bounds.height());
        matrix.postScale(scale, scale);
        matrix.postTranslate(area.centerX(), area.centerY());
        canvas.save();
        canvas.clipRect(area);
        canvas.drawBitmap(piece.bitmap, matrix, bitmapPaint);
        canvas.restore();
    }
}
