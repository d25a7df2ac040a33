/*
 * Shows an about page in a WebView and lets the nav bar image open or close the host activity's
 * start-side drawer. When its view is created it hides the add button and bottom bar through
 * static fields of HomeActivity, then loads the page.
 */
package com.brinelin.poster.ui.main.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brinelin.poster.R;
import com.brinelin.poster.ui.main.HomeActivity;

public class AboutUsFragment extends Fragment {
    ImageView navBar;
    WebView webView;

    /**
     * Arguments are set to an empty Bundle, so the fragment reads nothing from them.
     */
    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // Relies on HomeActivity's static views being assigned before this view is created; a null
        // field would throw here.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.llBottomView.setVisibility(View.GONE);
        navBar = view.findViewById(R.id.navbar);
        webView = view.findViewById(R.id.webView);
        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the drawer: a tap closes it when open and opens it from the start edge
                // otherwise.
                if (HomeActivity.drawer_layout.isDrawerOpen(Gravity.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(Gravity.START);
                }

            }
        });
        webView.loadUrl("https://posterly.example/about-us/");
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
