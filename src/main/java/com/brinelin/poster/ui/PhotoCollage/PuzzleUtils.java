package com.brinelin.poster.ui.PhotoCollage;

import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.StraightPuzzleLayout;

/**
 * The collage frames. A frame of pieceSize photos has pieceSize themes: theme 0 is one line of
 * all pieces, theme k splits them into two lines of k and pieceSize - k. Type 0 lays the lines out
 * as rows, type 1 as columns.
 */
public class PuzzleUtils {

    public static final int MAX_PIECE_SIZE = 9;

    /**
     * A pieceSize below 1 gives the single-photo frame, and the theme wraps around within the
     * pieceSize themes.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceSize, int themeId) {
        int size = Math.max(1, pieceSize);
        int theme = themeId % size;
        if (theme == 0) {
            return new StraightPuzzleLayout(type == 1, size);
        }
        return new StraightPuzzleLayout(type == 1, theme, size - theme);
    }
}
