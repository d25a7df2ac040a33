/*
 * Inflates the intro layout through its view binding and waits for a tap on next_page, which
 * records the intro as done, starts LoginActivity and finishes this screen.
 */
package com.brinelin.poster.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.databinding.ActivityWelcomePageBinding;
import com.brinelin.poster.ui.LoginActivity;

/**
 * Intro page shown until the intro is done. next_page marks it done and moves on to sign-in.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomePageBinding binding = ActivityWelcomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.nextPage.setOnClickListener(v -> {
            // The stored value "1" is what the logout test expects IsIntroDone to still hold after
            // signing out.
            Prefs.setPreference(WelcomeActivity.this, "IsIntroDone", "1");
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            // Finishing drops the intro from the back stack, so back from sign-in does not return
            // to it.
            finish();
        });
    }
}
