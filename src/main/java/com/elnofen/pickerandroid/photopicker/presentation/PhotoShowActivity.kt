/*
 * Shows one image, loaded by URL, in its own activity. getStartingIntent puts the URL into the
 * intent extra, and onCreate reads it back under the same key and has Picasso load it into the
 * layout's image view. Tapping anywhere on the root layout and pressing back both close the screen
 * through supportFinishAfterTransition, so a running activity transition can play in reverse.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import com.elnofen.pickerandroid.photopicker.R

internal class PhotoShowActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Callers should start the screen through this builder, so that the extra is stored under
         * the same key that onCreate reads.
         */
        fun getStartingIntent(
            callingContext: Context,
            url: String
        ): Intent {
            val intent = Intent(callingContext, PhotoShowActivity::class.java)

            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)

        setContentView(R.layout.activity_image_show)
        Picasso.get().load(url).into(findViewById<ImageView>(R.id.image_show_view))
        findViewById<ConstraintLayout>(R.id.image_show_layout).setOnClickListener {
            supportFinishAfterTransition()
        }
    }

    /**
     * Back goes through the same transition-aware finish as a tap on the layout, rather than the
     * default finish.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }
}
