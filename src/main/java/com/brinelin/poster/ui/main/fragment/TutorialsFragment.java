/*
 * Shows the tutorials list fetched from the server in a vertical RecyclerView, with a button that
 * toggles HomeActivity's navigation drawer. init hides the shared bottom bar and add button,
 * starts the request, then attaches an adapter that begins with an empty list. When a successful
 * reply arrives, the items are handed to the adapter through addAll; a failure shows the server's
 * message or the error detail. Both reply handlers return early once the fragment is no longer
 * added.
 */
package com.brinelin.poster.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterTutorialContent;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.GetAllTutorialResponse;
import com.brinelin.poster.ui.main.HomeActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class TutorialsFragment extends Fragment {

    ImageView navBar;
    AdapterTutorialContent mAdapterTutorialContent;
    RecyclerView recyclerview_tutorials;
    /**
     * Reset each time the view is created; once a reply has arrived, this field no longer refers
     * to the list the adapter was built with.
     */
    ArrayList<GetAllTutorialResponse.GetAllTutorial> mGetAllTutorials = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tutorials, container, false);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);


        init(v);
        return v;
    }

    /**
     * The arguments bundle is empty, so nothing is passed in.
     */
    public static TutorialsFragment newInstance() {
        Bundle args = new Bundle();
        TutorialsFragment fragment = new TutorialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void init(View v) {

        // SavedFragment shows the bottom bar again when its own view is created.
        HomeActivity.llBottomView.setVisibility(View.GONE);
        HomeActivity.fabAdd.setVisibility(View.GONE);

        navBar = v.findViewById(R.id.navbar);
        recyclerview_tutorials = v.findViewById(R.id.recyclerview_tutorials);

        mGetAllTutorials = new ArrayList<>();
        // The reply handler uses mAdapterTutorialContent, which is created a few lines below; this
        // order relies on the reply arriving after init has returned.
        getTutorials();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_tutorials.setLayoutManager(layoutManager);

        // The adapter starts with the empty list, and rows appear only after the reply calls
        // addAll.
        mAdapterTutorialContent = new AdapterTutorialContent(getActivity(), mGetAllTutorials);
        recyclerview_tutorials.setAdapter(mAdapterTutorialContent);


        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(GravityCompat.START);
                }
            }
        });

    }

    private void getTutorials() {
        APICall.RxGetJsonRequest(Prefs.getPreference(getContext(), "token", "0000"), "https://api.poster.example/v1/tutorial/GetAllTutorial").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A reply that arrives after the user has left is dropped, since getContext would
                // then give no context for the toast.
                if (!isAdded()) return;

                Log.e("Tag", "Response --- " + response);

                Gson gson = new Gson();
                GetAllTutorialResponse mGetAllTutorialResponse = gson.fromJson(response.toString(), GetAllTutorialResponse.class);

                if (mGetAllTutorialResponse.success) {
                    // A new list is made for the reply's data, so the items reach the adapter only
                    // through addAll and not by sharing the list it was built with.
                    mGetAllTutorials = new ArrayList<>();
                    mGetAllTutorials.addAll(mGetAllTutorialResponse.data);
                    mAdapterTutorialContent.addAll(mGetAllTutorials);
                } else {
                    // An unsuccessful reply shows the server's own message and leaves the list
                    // unchanged.
                    Toast.makeText(getContext(), mGetAllTutorialResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError error) {
                // Same guard as onResponse, so an error after leaving the screen shows no toast.
                if (!isAdded()) return;

                Log.e("Tag", "Error --- " + error.getErrorDetail());
                Toast.makeText(getContext(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
