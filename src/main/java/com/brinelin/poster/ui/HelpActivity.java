/*
 * Shows a static help screen inside a shared toolbar layout: the title is set to Help, the undo
 * and redo icons are hidden, and the back icon closes the activity.
 */
package com.brinelin.poster.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_Back, img_undo, img_redo;
    TextView txt_title, txt_helpString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        txt_helpString = findViewById(R.id.txt_helpString);

        img_Back = findViewById(R.id.img_Back);
        img_Back.setOnClickListener(this);

        img_undo = findViewById(R.id.img_undo);
        // GONE takes the undo icon out of the layout, while INVISIBLE on redo keeps its space, so
        // the toolbar does not shift.
        img_undo.setVisibility(View.GONE);

        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.INVISIBLE);

        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Help");

        // Lets the help text scroll within its own TextView.
        txt_helpString.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_Back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
