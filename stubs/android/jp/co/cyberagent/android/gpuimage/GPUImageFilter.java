// Stand-in for GPUImage's filter base (jp.co.cyberagent.android.gpuimage): works on ARGB pixels
// on the CPU; this base filter leaves them as they are.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    /** Changes pixels (row by row, width x height) in place. */
    void apply(int[] pixels, int width, int height) {
    }
}
