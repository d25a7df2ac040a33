/*
 * Activity that only inflates the recommended-photo layout and applies the transparent_black
 * status-bar color; it keeps no state and handles no input.
 */
package com.brinelin.poster.ui.PhotoCollage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;

public class PhotoRecommendedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_recomended_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));
    }
}
