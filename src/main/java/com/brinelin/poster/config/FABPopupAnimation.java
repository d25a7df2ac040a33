/*
 * Static helpers that animate a view over 200 ms: rotating it to 135 degrees or back to 0, sliding
 * it up from its own height while fading in, and sliding it down while fading out before hiding
 * it. They keep no state; each call drives the given view's own property animator, and a later
 * call replaces the listener set by an earlier one.
 */
package com.brinelin.poster.config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FABPopupAnimation {

    /**
     * Returns rotate unchanged, so a call like open = rotateFab(fab, !open) both animates and
     * stores the new state.
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        // No start() call is needed; a ViewPropertyAnimator starts on its own at the next frame.
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }

    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        // Starts one full height below its resting place; a view not yet laid out has height 0 and
        // so only fades in.
        v.setTranslationY(v.getHeight());
        v.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(1f)
                .start();
    }

    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate()
                .setDuration(200)
                .translationY(v.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility becomes GONE only after the slide ends, so the view stays
                        // visible while it moves out.
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(0f)
                .start();
    }
}
