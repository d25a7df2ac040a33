package com.brinelin.poster.utils;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

public class GPUImageFilterTools {

    /**
     * Sets a filter's strength from a percentage, 0 to 100. Only the Gaussian blur has one here:
     * its blur size runs from 0 to 1.
     */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int percentage) {
            if (filter instanceof GPUImageGaussianBlurFilter) {
                ((GPUImageGaussianBlurFilter) filter).setBlurSize(percentage / 100f);
            }
        }
    }
}
