// Stand-in for GPUImage's Gaussian blur (jp.co.cyberagent.android.gpuimage): three box blurs in a
// row, which come close to a Gaussian, done on the CPU. The radius in pixels is blurSize times 2%
// of the image's shorter side, so a blur looks alike at any image size.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private float blurSize = 1f;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    void apply(int[] pixels, int width, int height) {
        int radius = Math.round(blurSize * Math.min(width, height) / 50f);
        if (radius < 1) {
            return;
        }
        int[] transposed = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            blurRows(pixels, transposed, width, height, radius);
            blurRows(transposed, pixels, height, width, radius);
        }
    }

    /**
     * Averages each pixel of src (rows of width) with the radius pixels on either side in its row,
     * edges repeated, and writes the result transposed into dst (rows of height).
     */
    private static void blurRows(int[] src, int[] dst, int width, int height, int radius) {
        int window = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[row + clamp(i, width)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                dst[x * height + y] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                int out = src[row + clamp(x - radius, width)];
                int in = src[row + clamp(x + radius + 1, width)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int index, int size) {
        return index < 0 ? 0 : index >= size ? size - 1 : index;
    }
}
