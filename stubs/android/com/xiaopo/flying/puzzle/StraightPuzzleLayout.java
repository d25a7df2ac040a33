// Stands in for the puzzle library's straight layouts (com.xiaopo.flying.puzzle, not served
// here): equal lines of pieces cut by straight edges.
package com.xiaopo.flying.puzzle;

public class StraightPuzzleLayout extends PuzzleLayout {

    /**
     * Lines of pieces from top to bottom (columns from left to right when vertical); line i is cut
     * into piecesPerLine[i] equal pieces. For example (false, 1, 2) gives one wide piece over two,
     * and (false, 3, 3, 3) a 3 x 3 grid.
     */
    public StraightPuzzleLayout(boolean vertical, int... piecesPerLine) {
        int lines = piecesPerLine.length;
        for (int line = 0; line < lines; line++) {
            float lineStart = (float) line / lines;
            float lineEnd = (float) (line + 1) / lines;
            int pieces = piecesPerLine[line];
            for (int piece = 0; piece < pieces; piece++) {
                float start = (float) piece / pieces;
                float end = (float) (piece + 1) / pieces;
                if (vertical) {
                    addArea(lineStart, start, lineEnd, end);
                } else {
                    addArea(start, lineStart, end, lineEnd);
                }
            }
        }
    }
}
