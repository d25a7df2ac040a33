/*
 * Presents tabbed image sources for the tool named in the launching intent and returns the chosen
 * image as a file path. onCreate reads toolName, width and height, then init wires the search box
 * and requests the tool's category list; only when that response arrives does setupViewPager build
 * the tab titles and the pager, whose MyPagerAdapter maps each position to a fragment using the
 * same title order. Images come back through onActivityResult and solid colours through
 * onColorSelected; both end in moveToResult, which saves a PNG, sets RESULT_OK with its path and
 * finishes.
 */
package com.brinelin.poster.ui.posteredit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.CategoryModel;
import com.brinelin.poster.categories.models.GetCategoryTypeModel;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.posteredit.Fragment.CustomBackFragment;
import com.brinelin.poster.ui.posteredit.Fragment.SelectCategoriesFragment;
import com.brinelin.poster.ui.posteredit.Fragment.SelectPexelsBGFragment;
import com.brinelin.poster.ui.posteredit.Fragment.SelectUnSplashBGFragment;
import com.brinelin.poster.utils.FileUti;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements ColorPickerDialogListener so that colour picker dialogs shown over this activity
 * deliver their choice to onColorSelected.
 */
public class SelectBackgroundActivity extends AppCompatActivity implements View.OnClickListener , ColorPickerDialogListener {

    ImageView img_Back, img_undo, img_redo;
    TextView txt_title;

    TabLayout tab_layout;
    ViewPager2 viewPager;
    MyPagerAdapter viewPagerAdapter;
    String toolName;
    /**
     * Bitmap size from the intent, 0 when absent; used for the solid colour bitmap and passed to
     * the pick-your-own page.
     */
    int height = 0;
    int width = 0;
    /**
     * Replaced by the API response; setupViewPager and the adapter check it for null or empty
     * before indexing.
     */
    private ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    /**
     * Its order defines the page positions, and createFragment maps each position back to a source
     * using the same order.
     */
    List<String> tabTitles = new ArrayList<String>();
    /**
     * Set to the title of the page being scrolled through; it is static, so it is shared by every
     * instance and survives this activity.
     */
    public static String strCategoryName = "";
    /**
     * "0", as moveToResult only serves the pick-your-own page (own image, camera or colour); the
     * other pages send "1" back themselves. It is sent back with the result.
     */
    String strIsOnlyAlbum = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.transparent_black));

        setContentView(R.layout.activity_select_backgroundlayout);
        toolName = getIntent().getStringExtra("toolName");
        // Width and height must be read before init, because the pager fragments and the colour
        // bitmap use them.
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);
        init();

    }
    SearchView searchView;

    private void init(){
        searchView = findViewById(R.id.searchView);
        img_Back = findViewById(R.id.img_Back);
        img_Back.setOnClickListener(this::onClick);
        img_undo = findViewById(R.id.img_undo);
        img_undo.setVisibility(View.GONE);
        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.INVISIBLE);
        tab_layout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(toolName);
        // Expanding the view gives it focus; the delayed clearFocus and the hidden soft input mode
        // stop the keyboard from opening on entry.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the rest of the submit handling to SearchView.
                checkForCategory(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        final ImageView searchCloseIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        // Replaces the default close handling, so tapping the icon only empties the text and the
        // view stays expanded.
        searchCloseIcon.setOnClickListener(view->{
            searchView.setQuery("", false);
        });
        searchView.postDelayed(() -> searchView.clearFocus(), 100);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );
        // Spaces are removed from the tool name for the request path, e.g. "Sticker Art" becomes
        // "StickerArt".
        callAPIForGetCategoryData(toolName.replace(" ", ""));
    }

    /**
     * Jumps to the first tab whose title contains the query, ignoring case; an empty query matches
     * the first tab. Before the category response arrives tabTitles is empty, so every query shows
     * the toast.
     */
    private void checkForCategory(String s) {

        if(tabTitles != null && !tabTitles.isEmpty()) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if (tabTitles.get(i).toUpperCase(Locale.ROOT).contains(s.toUpperCase(Locale.ROOT))) {
                    // The offscreen limit is lowered for the jump and restored to the default on
                    // the next frame, after the page change has been handled.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.setCurrentItem(i, false);
                    viewPager.post(() -> {
                        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                    });
                    return;
                }
            }
        }

        Toast.makeText(SelectBackgroundActivity.this, "No Category Found", Toast.LENGTH_SHORT).show();
    }

    private void callAPIForGetCategoryData(String categoryTypeName) {
        // The stored token is sent, or "0000" when none is saved.
        APICall.RxGetJsonRequestWithPath(Prefs.getPreference(this, "token", "0000"),
                "https://api.app-backend.example/v1/sticker/GetStiker/{categoryTypeName}", "categoryTypeName", categoryTypeName)
                .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    Log.e("TAG" + categoryTypeName, "Response ---" + json);
                    GetCategoryTypeModel getCategoryTypeModel = new Gson().fromJson(json.toString(), GetCategoryTypeModel.class);
                    categoryModels = getCategoryTypeModel.getData();
                    // The pager is only built here, so without a response the activity shows no
                    // tabs.
                    setupViewPager();
                }
            }

            @Override
            public void onError(ANError anError) {
                // On an error only a log line is written; the pager stays without an adapter.
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });
    }

    /**
     * Titles are ordered as pick-your-own, then Unsplash and Pexels for the "background" tool
     * only, then one title per category. For example, the "background" tool with two categories
     * gives five tabs, and positions 3 and 4 map to categories 0 and 1 in createFragment.
     */
    private void setupViewPager() {
        tabTitles.clear();
        tabTitles.add(getString(R.string.pick_your_own));
        if(toolName.equalsIgnoreCase("background")){
            tabTitles.add("Unsplash");
            tabTitles.add("Pexels");
        }
        if(categoryModels != null && !categoryModels.isEmpty()){
            for(int i = 0; i <categoryModels.size(); i++) {
                tabTitles.add(categoryModels.get(i).getCategoryName());
            }
        }

        viewPagerAdapter = new MyPagerAdapter(this);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.offsetLeftAndRight(1);
        viewPager.setAdapter(viewPagerAdapter);
        new TabLayoutMediator(tab_layout, viewPager, (tab, position) -> {
            tab.setText(tabTitles.get(position));
        }).attach();

        viewPager.setCurrentItem(0, true);
        // The scrolled position is the page being left or entered, so strCategoryName follows the
        // swipe, not only settled pages.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                strCategoryName = tabTitles.get(position);

            }
        });

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Custom tab views are set after attach, because the mediator creates the tabs only when
        // it is attached.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.tab_layout,  tab_layout, false);
            TextView tabTextView = linearLayout.findViewById(R.id.tab_title);
            tabTextView.setText(tab.getText());
            tab.setCustomView(linearLayout);
        }

        // Switch to fixed tabs when all of them fit on the screen
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenwidth = displayMetrics.widthPixels;
                // A measure spec of 0 is UNSPECIFIED, so the measured width is the natural width
                // of all tabs laid out side by side.
                tab_layout.measure(0, 0);
                if(screenwidth > tab_layout.getMeasuredWidth()){
                    tab_layout.setTabMode(TabLayout.MODE_FIXED);
                    tab_layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewPager2.LayoutParams.MATCH_PARENT, ViewPager2.LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }

    /**
     * Page count equals tabTitles.size(), and each position is mapped in createFragment with the
     * offsets set up in setupViewPager.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public MyPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            // A local, so creating a page leaves the field that moveToResult returns unchanged.
            String strIsOnlyAlbum = "1";
            if(position == 0) {
                strIsOnlyAlbum = "0";
                return CustomBackFragment.newInstance(new ArrayList<Integer>(), strIsOnlyAlbum, height, width);
            }
            CategoryModel categoryModel = null;
            if(toolName.equalsIgnoreCase("background")){
                if(position == 1)
                    return SelectUnSplashBGFragment.newInstance(toolName, strIsOnlyAlbum, tabTitles.get(position));
                if(position == 2)
                    return SelectPexelsBGFragment.newInstance(toolName, strIsOnlyAlbum, tabTitles.get(position));

                // For the "background" tool the first three positions are fixed pages, so
                // categories start at position 3.
                if(categoryModels.size() > 0)
                    categoryModel = categoryModels.get(position - 3);
            }
            else if(categoryModels != null && categoryModels.size() > 0) {
                // For other tools only the pick-your-own page comes first, so categories start at
                // position 1; an index past the list leaves categoryModel null.
                int i = position - 1;
                if(i < categoryModels.size())
                    categoryModel = categoryModels.get(position - 1);
            }
            return SelectCategoriesFragment.newInstance(toolName, strIsOnlyAlbum, tabTitles.get(position), categoryModel);
        }

        @Override
        public int getItemCount() {
            return tabTitles.size();
        }
    }


    @Override
    public void onColorSelected(int dialogId, @ColorInt int color) {
        Log.e("COLOR", "code: "+ color);
        switch (dialogId){
            case 0:
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(color);
                moveToResult(bitmap);
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_Back) {
            onBackPressed();
        }
    }


    /**
     * finish without setResult, so the caller receives RESULT_CANCELED and no path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }



    /**
     * Loader shown while a chosen image is compressed; it stays null for a colour result, and
     * HideLoaderDialog skips null.
     */
    Dialog dialog;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getData() == null || data.getData().getPath() == null)
            return;

        final File file = new File(data.getData().getPath());
        if (!file.exists())
            return;


        dialog = DialogUtil.ShowLoaderDialog(this);
        // Compression runs on a plain worker thread, and all dialog and toast work is posted back
        // with runOnUiThread. The image is scaled to fit 640 by 480 at quality 30.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmapImage = new Compressor(SelectBackgroundActivity.this).setMaxHeight(480).setMaxWidth(640)
                            .setQuality(30).compressToBitmap(file);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmapImage != null)
                            {
                                dialog.dismiss();
                                moveToResult(bitmapImage);
                            }
                            else
                            {
                                dialog.dismiss();
                                Toast.makeText(SelectBackgroundActivity.this, "Image failed to load.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(SelectBackgroundActivity.this, "Image failed to load.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * The timestamp in the name gives each result its own file. Android Q and above write under
     * the app's external files directory; older versions use FileUti.APP_DIRECTORY.
     */
    private void moveToResult(Bitmap bitmap) {
        String filename = "tmp_bg_" + System.currentTimeMillis() + ".png";

        File dir;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            dir = new File(getExternalFilesDir(null) + FileUti.FOLDER_NAME);
        } else {
            dir = FileUti.APP_DIRECTORY;
        }
        if (!dir.exists())
            dir.mkdirs();

        File folder = new File(dir.getAbsolutePath(), "/.temp_template_bg");
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        FileUti.saveBitmapToFile(this, folder, filename, bitmap, Bitmap.CompressFormat.PNG, 100);
        DialogUtil.HideLoaderDialog(dialog);
        Bundle bundle = new Bundle();
        bundle.putString("path", new File(folder.getAbsolutePath() ,filename).getAbsolutePath());
        // The path and strIsOnlyAlbum are returned under the keys "path" and "strIsOnlyAlbum" with
        // RESULT_OK, and the activity then closes.
        bundle.putString("strIsOnlyAlbum", strIsOnlyAlbum);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
