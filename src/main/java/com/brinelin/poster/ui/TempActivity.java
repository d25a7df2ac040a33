/*
 * Inflates the activity_temp layout when created and attaches no listeners or logic to it.
 */
package com.brinelin.poster.ui;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;

public class TempActivity extends AppCompatActivity {

    Button btnClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
    }
}
