/*
 * Builds the home dashboard from JSON endpoints: trending categories, festival calendar days,
 * paged parent categories with their templates, advertisement banners and a story thumbnail, shown
 * in RecyclerViews and a Timer-driven ViewPager. The fields page, noMorePage, isLoading and
 * searchString coordinate paging between the scroll listener, the search box, the swipe refresh
 * and getDashBoardData. A template tap fetches the full template, handleOnTemplatePosterClick
 * converts it, loadComponent stores it in the local database, and saveComponent downloads its
 * files before opening the editor, passing state through templateDataModel, the two URI arrays and
 * dialog. The blank-post path runs plan checks, then canvas size and background source dialogs.
 */
package com.brinelin.poster.ui.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterCalendarCategory;
import com.brinelin.poster.adapter.AdapterCalendarTemplate;
import com.brinelin.poster.adapter.AdapterTemplateCategoryContent;
import com.brinelin.poster.adapter.AdapterTopCategoryContent;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CalendarDaysMainResponse;
import com.brinelin.poster.model.CalendarDaysModel;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.DashboardCategoriesModel;
import com.brinelin.poster.model.DashboardSubCategoriesModel;
import com.brinelin.poster.model.GetTemplateInfo;
import com.brinelin.poster.model.ResAdvertiseBannerModel;
import com.brinelin.poster.model.ResponseStoryCategoriesModel;
import com.brinelin.poster.model.SubCategoryTemplateModel;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.model.TopContentModel;
import com.brinelin.poster.ui.PhotoCollage.CollegeFrameListActivity;
import com.brinelin.poster.ui.PhotoCollage.PhotoCollegeEditActivity;
import com.brinelin.poster.ui.Posters.PostersActivity;
import com.brinelin.poster.ui.adapter.ViewPagerAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.ui.story.StoryListingActivity;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.MultiFileDownloadListener;
import com.kroegerama.imgpicker.BottomSheetImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardFragment extends Fragment implements BottomSheetImagePicker.OnImagesSelectedListener {
    /**
     * Screen size in pixels, filled by init from the default display and kept static, so every
     * instance and any other class reading them sees the values of the last init call.
     */
    public static int width, height;
    /**
     * Screen width divided by height as a float; for a 1080 by 2340 display this is 1080 / 2340,
     * about 0.4615.
     */
    public static float ratio;
    /**
     * Index of the banner page currently shown; onPageSelected keeps it in step with swipes,
     * MyTimerTask advances and wraps it, and onPause and onResume set it back to 0.
     */
    public int count = 0;
    RecyclerView rv_calendarTemplate;
    AdapterCalendarTemplate adapterCalendarTemplate;
    RecyclerView rv_categoryTemplateList;
    AdapterTemplateCategoryContent adapterTemplateCategoryContent;
    TemplateDataModel templateDataModel;
    /**
     * Thumbnail URL of the last template opened, built by putting the image base URL in front of
     * the template's thumbnail path.
     */
    String strTemplateThumbUrl = "";
    /**
     * Sub-category list from the reply of GetParentCategoriesAPI; the whole list object is
     * replaced on each successful reply.
     */
    ArrayList<SubCategoryTemplateModel> subCategoryTemplateModels = new ArrayList<>();
    /**
     * Trending categories behind the top horizontal list; the click listener built in
     * setUpTrendingCategories reads this field at click time, so it indexes whatever list the
     * field holds when the tap happens.
     */
    ArrayList<SubCategoryTemplateModel> trendingCategoryModels = new ArrayList<>();
    TextView txt_topCategoryTitle;
    RecyclerView rv_topCategoryList;
    AdapterTopCategoryContent adapterTopCategory;
    /**
     * Calendar days from getCalendarFestivalAPI; each day carries its own category list and a
     * selected flag that the calendar click listener sets on exactly one entry.
     */
    ArrayList<CalendarDaysModel> calendarDaysModels = new ArrayList<>();
    TextView txt_festival_calendar;
    RecyclerView rv_calendar;
    AdapterCalendarCategory adapterCalendarCategory;
    EditText searchEditText;
    /**
     * One-element array holding the background URL of the template being opened; loadComponent
     * fills index 0 and saveComponent hands the array to FileLoader.
     */
    String[] strBgArrayURIS = new String[1];
    /**
     * Sticker URLs of the template being opened; every path that ends saveComponent's download
     * flow sets it back to null, so the next template starts without leftovers.
     */
    String[] strComponentArrayURIS;
    /**
     * Loader dialog shown in loadComponent.onPreExecute and hidden by whichever branch of
     * saveComponent finishes or fails, so all of them must keep using this same field.
     */
    @SuppressLint({"UseSwitchCompatOrMaterialCode", "SdCardPath"})
    Dialog dialog;
    /**
     * Keyword sent with each dashboard page request; set from the search box on the search action
     * and cleared on swipe refresh.
     */
    private String searchString = "";
    SwipeRefreshLayout swipeRefreshLayout;
    ViewPager viewPager;
    /**
     * Number of categories asked for per dashboard page.
     */
    private int limit = 10;
    Timer timer;
    /**
     * Zero-based page index sent as the "offset" value; 0 makes getDashBoardData replace the
     * collected lists, any higher value makes it append to them.
     */
    private int page = 0;
    /**
     * Set once a reply shows no further categories; the scroll listener then requests no more
     * pages until a search or a refresh sets it back to false.
     */
    private boolean noMorePage = false;
    ViewGroup viewGroup;
    /**
     * arrayListTemplateCategory collects every category with at least one template over all loaded
     * pages, and the filtered list is what the adapter shows once the search text has been
     * applied.
     */
    ArrayList<TopContentModel.ParentCategoriesModel> arrayListParentCat = new ArrayList<>();
    ArrayList<CategoryTemplateModel> arrayListTemplateCategory = new ArrayList<>();
    ArrayList<CategoryTemplateModel> filteredArrayListTemplateCategory = new ArrayList<>();
    ArrayList<ResAdvertiseBannerModel.AdvrtBannerModel> bannerModelArrayList = new ArrayList<>();
    /**
     * Stops the same next page from being requested twice while the bottom of the scroll view
     * stays reached; set by the scroll listener and cleared in stopRefreshing.
     */
    private boolean isLoading = false;
    /**
     * Crop aspect ratio chosen in the canvas size dialog and passed to the camera and gallery
     * pickers.
     */
    private float aspectRatioW, aspectRatioH;
    /**
     * Canvas size as strings, taken from the template's canvas details or the canvas size dialog,
     * or empty when neither supplies them; static, so all instances of the fragment share the
     * value.
     */
    private static String canvasWidth = "", canvasHeight = "";

    /**
     * Toolbar and header views; ivStory shows the first story's image and opens the story list
     * when tapped.
     */
    ImageView navbar, profile_user, ivStory;
    NestedScrollView nestedScrollView;
    ImageView imgPhotoCollage;
    LinearLayout llFestive;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static DashBoardFragment newInstance() {
        Bundle args = new Bundle();
        DashBoardFragment fragment = new DashBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, wires the swipe refresh, then calls init before the first requests,
     * because their reply handlers use the views, layout managers and listeners that init sets up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        viewGroup = view.findViewById(android.R.id.content);
        swipeRefreshLayout = view.findViewById(R.id.swipe_toRefresh);
        // Places the refresh spinner so it moves from the top edge to 200 pixels down when pulled.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                200);
        // A refresh restarts paging at page 0 with no keyword and reloads trending and parent
        // categories; GetParentCategoriesAPI in turn reloads the first dashboard page and the
        // story image, while the calendar is not requested again. Without a network the spinner is
        // stopped at once and a toast is shown.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            if (HelperUtils.isNetworkAvailable(getActivity())) {
                page = 0;
                noMorePage = false;
                searchString = "";
                // Clearing the box matters on its own, because filterTemplateData reads the
                // EditText, not searchString, when it filters the reply.
                searchEditText.setText("");
                getTrendingCategoryAPI();
                GetParentCategoriesAPI();
            } else {
                stopRefreshing();
                Toast.makeText(getActivity(), "Please check Internet", Toast.LENGTH_SHORT).show();
            }

        });

        init(view);
        // Runs the click dispatch once on the inflated root view; it only acts when that view's id
        // matches one of the three handled buttons.
        onclickobj(view);
        startRotateAnim(view);
        // The three requests run concurrently and their replies can arrive in any order; each one
        // only touches its own lists and views.
        getTrendingCategoryAPI();
        getCalendarFestivalAPI();
        GetParentCategoriesAPI();


        return view;
    }

    /**
     * Starts the border rotation animation on the story ring; the animation resource decides its
     * duration and repetition.
     */
    private void startRotateAnim(View view) {
        ImageView imgBorder = view.findViewById(R.id.rlStory);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.border_rotate_anim);
        imgBorder.startAnimation(animation);
    }

    /**
     * Shared click handler for the profile, story and photo collage views registered in init; it
     * picks the action by the clicked view's id, and any other id does nothing.
     */
    private void onclickobj(View view) {
        if (view.getId() == R.id.profile_user) {
            HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
        } else if (view.getId() == R.id.llStory) {
            startActivity(new Intent(getActivity(), StoryListingActivity.class));
        } else if (view.getId() == R.id.imgPhotoCollage) {

            openPhotoCollageActivity();
        }
    }

    /**
     * Finds the views, sets layout managers and listeners, and records the screen size; it must
     * run before any reply handler touches the views.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void init(View view) {

        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        navbar = view.findViewById(R.id.navbar);
        searchEditText = view.findViewById(R.id.mobile_no_edittext);
        profile_user = view.findViewById(R.id.profile_user);
        ivStory = view.findViewById(R.id.llStory);
        llFestive = view.findViewById(R.id.llFestive);
        imgPhotoCollage = view.findViewById(R.id.imgPhotoCollage);

        ivStory.setOnClickListener(this::onclickobj);

        imgPhotoCollage.setOnClickListener(this::onclickobj);

        txt_topCategoryTitle = view.findViewById(R.id.txt_topCategoryTitle);
        txt_festival_calendar = view.findViewById(R.id.txt_festival_calendar);
        rv_topCategoryList = view.findViewById(R.id.rv_topCategoryList);
        rv_categoryTemplateList = view.findViewById(R.id.rv_categoryTemplateList);

        // set up the RecyclerView
        rv_topCategoryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The vertical list sits inside a NestedScrollView, so its own vertical scrolling is
        // turned off and the outer view scrolls; the scroll listener also asks this manager for
        // the last completely visible row.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_categoryTemplateList.setLayoutManager(linearLayoutManager);

        rv_calendar = view.findViewById(R.id.rv_calendar);
        rv_calendarTemplate = view.findViewById(R.id.rv_calendarTemplate);
        rv_calendar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_calendarTemplate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        viewPager = view.findViewById(R.id.viewPager);


        profile_user.setOnClickListener(this::onclickobj);

        // On the keyboard's search action the keyboard is hidden and the first page is requested
        // again with the new keyword; returning true consumes the action, while any other action
        // returns false so the default handling runs.
        searchEditText.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                // The raw text goes to the server, while filterTemplateData trims and lowercases
                // the same text before matching template names locally.
                searchString = searchEditText.getText().toString();
                page = 0;
                noMorePage = false;
                getDashBoardData();
                return true;
            }
            return false;
        });
        // Reads the display size into width and height; the ratio is computed in floats so that,
        // for example, 1080 / 2340 gives about 0.46 rather than the 0 of integer division.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        ratio = ((float) width / (float) height);
        // Toggles the drawer held in HomeActivity's static field: an open drawer is closed, a
        // closed one opens from the start edge.
        navbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(GravityCompat.START);
                }
            }
        });
        // The bottom counts as reached only when scrollY equals the content height minus the
        // viewport height exactly; for content 3000 pixels tall in an 1800 pixel viewport that is
        // scrollY 1200.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Reached the bottom
                    Log.d("NestedScrollView", "Reached the bottom");
                    if (!isLoading && !noMorePage) {
                        // The inner list does not scroll itself, so the last item it shows (of the
                        // filtered list) must be fully visible before the next page is requested.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
                                filteredArrayListTemplateCategory.size() - 1) {
                            //bottomReached
                            page = page + 1;
                            // Incrementing page before the request means the reply handler sees a
                            // non-zero page and appends instead of replacing.
                            getDashBoardData();

                            // Showing the spinner here is what lets isLoading be cleared later,
                            // because stopRefreshing only resets isLoading while the spinner is
                            // showing.
                            swipeRefreshLayout.setRefreshing(true);
                            isLoading = true;
                        }
                    }
                }
            }


        });
    }

    /**
     * Rebuilds the banner pager from bannerModelArrayList and restarts the auto-advance timer; it
     * is called from the advertisement reply, which is requested from onResume.
     */
    public void sliderdata() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getContext(), bannerModelArrayList);
        viewPager.setAdapter(adapter);
        int dotscount = adapter.getCount();

        for (int i = 0; i < dotscount; i++) {


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(8, 0, 8, 0);
        }


        // Removing old listeners first keeps a single page listener, since each call to this
        // method adds a new one.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Copying the selected page keeps the timer advancing from the page the user
                // swiped to.
                count = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A cancelled Timer cannot schedule again, so each call cancels the running one and
        // creates a new one, unless the fragment is paused: onResume asks for the banners again.
        if (timer != null) timer.cancel();
        if (!isResumed()) return;
        timer = new Timer();
        // The first advance comes after 4000 ms and then every 4000 ms; the task runs on the
        // Timer's own thread and posts its change to the UI thread.
        timer.scheduleAtFixedRate(new MyTimerTask(), 4000, 4000);


    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            count = 0;
        }
    }

    @Override
    public void onResume() {
        // Cancels any timer left running, shows the HomeActivity views, and asks for the banners
        // again; their reply calls sliderdata, which starts a fresh timer if the fragment is still
        // resumed.
        super.onResume();
        if (timer != null) {
            timer.cancel();
        }

        count = 0;
        HomeActivity.fabAdd.setVisibility(View.VISIBLE);
        HomeActivity.adView.setVisibility(View.VISIBLE);
        HomeActivity.llBottomView.setVisibility(View.VISIBLE);
        HomeActivity.bubbleNavigationLinearView.setVisibility(View.VISIBLE);

        GetAllAdvertise();
    }



    /**
     * Downloads the template background, then its component stickers, stores the local paths in
     * the database and opens PosterEditingActivityDemo. Each path that ends the download flow
     * hides the loader dialog shown by loadComponent; a reply that comes after the user left does
     * nothing.
     */
    @SuppressLint("Recycle,SimpleDateFormat,SdCardPath")
    private void saveComponent(TemplateInfo templateInfo, int position) {
        // An empty template path means there is no background to fetch, so the method only hides
        // the loader dialog in the last branch.
        String strTempFile = templateInfo.getTEMP_PATH();
        Log.e("RESPONSE", "DOWNLOAD: " + new Gson().toJson(templateInfo));
        if (!strTempFile.equals("")) {

            final File tempComponentDir, tempBgDir, mFolder;
            // On Android 10 and later the files go under the app's own external files directory
            // plus FileUti.FOLDER_NAME; earlier versions use FileUti.APP_DIRECTORY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mFolder = new File(getActivity().getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                mFolder = FileUti.APP_DIRECTORY;
            }

            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }


            // A non-empty temporary sticker folder is emptied before each download by deleting its
            // files and the folder itself and then recreating it, so stickers of the previous
            // template are removed from it.
            tempComponentDir = new File(mFolder.getAbsolutePath() + "/.temp_component");
            if (!tempComponentDir.exists()) {
                tempComponentDir.mkdirs();
            } else {
                if (tempComponentDir.listFiles().length > 0) {
                    for (File file : tempComponentDir.listFiles()) file.delete();
                    tempComponentDir.delete();
                    tempComponentDir.mkdirs();
                }

            }


            // The background folder is emptied the same way as the sticker folder.
            tempBgDir = new File(mFolder.getAbsolutePath() + "/.temp_template_bg");
            if (!tempBgDir.exists()) {
                tempBgDir.mkdirs();
            } else {
                if (tempBgDir.listFiles().length > 0) {
                    for (File file : tempBgDir.listFiles()) file.delete();
                    tempBgDir.delete();
                    tempBgDir.mkdirs();
                }

            }


            //get database handler...
            final DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());

            //download background image and save in database...
            FileLoader.multiFileDownload(getActivity())
                    .fromDirectory(FileUti.TEMP_TEMPLATE_BG_DIR.getName(), FileLoader.DIR_EXTERNAL)
                    .progressListener(new MultiFileDownloadListener() {
                        // Runs for each downloaded background file; with the single URL in
                        // strBgArrayURIS it leads to one of three outcomes: open the editor at
                        // once, download stickers first, or open the editor as a user frame when
                        // the sticker array is empty.
                        @Override
                        public void onProgress(File downloadedFile,
                                               int progress,
                                               int totalFiles) {
                            if (getActivity() == null) return;
                            // The template row now stores the local file path in place of the
                            // remote URL, so the editor reads the background from disk.
                            templateInfo.setTEMP_PATH(downloadedFile.getAbsolutePath());

                            dbHandler.updateTemplateRow(templateInfo);


                            // A null component array means the template has no sticker to download,
                            // so the editor opens as soon as the background is saved.
                            if (strComponentArrayURIS == null) {
                                // The loader is hidden on the UI thread before the editor is
                                // started in the same callback.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.HideLoaderDialog(dialog);
                                    }
                                });
                                try {
                                    dbHandler.close();
                                    strComponentArrayURIS = null;
                                    // The editor opens as a new freestyle template at the given
                                    // position with the canvas size recorded by
                                    // handleOnTemplatePosterClick; an exception from starting it
                                    // is shown as a toast.
                                    Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("loadUserFrame", false);
                                    intent.putExtra("Temp_Type", "FREESTYLE");
                                    intent.putExtra("IsNew", true);
                                    intent.putExtra("canvasHeight", canvasHeight);
                                    intent.putExtra("canvasWidth", canvasWidth);


                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-empty array means stickers must be downloaded first; only
                                // after the last one is saved does the editor open.
                                if (strComponentArrayURIS.length > 0) {
                                    Log.e("TEMPLATE", "DONW:PAD COMP: " + new Gson().toJson(strComponentArrayURIS));
                                    //download components or stickers in background...
                                    FileLoader.multiFileDownload(getActivity())
                                            .fromDirectory(FileUti.TEMP_COMPONENT_DIR.getName(), FileLoader.DIR_EXTERNAL)
                                            .progressListener(new MultiFileDownloadListener() {
                                                @Override
                                                public void onProgress(File downloadedFile,
                                                                       int progress,
                                                                       int totalFiles) {
                                                    if (getActivity() == null) return;
                                                    // Only the rows with a sticker path were downloaded,
                                                    // in row order, and a filled row keeps a (local)
                                                    // path. Download progress counts from 1, so
                                                    // progress 1 fills the first row with a path.
                                                    List<ComponentInfo> componentInfoList = new ArrayList<>();
                                                    for (ComponentInfo row : dbHandler.getComponentInfoList(templateInfo.getTEMPLATE_ID(), "STICKER"))
                                                        if (row.getSTKR_PATH() != null && !row.getSTKR_PATH().isEmpty()) componentInfoList.add(row);
                                                    // For example, with sticker rows A, B and C where B
                                                    // has no path, the filtered list is [A, C]; progress
                                                    // 1 writes the first file into A and progress 2
                                                    // writes the second into C.
                                                    ComponentInfo componentInfo = componentInfoList.get((progress - 1));
                                                    componentInfo.setSTKR_PATH(downloadedFile.getAbsolutePath());
                                                    dbHandler.updateComponentInfoRow(componentInfo);

                                                    // The editor opens once progress equals the number
                                                    // of sticker URLs, for example at progress 3 with
                                                    // three stickers.
                                                    if (strComponentArrayURIS.length == progress) {
                                                        DialogUtil.HideLoaderDialog(dialog);
                                                        try {
                                                            dbHandler.close();
                                                            strComponentArrayURIS = null;
                                                            Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                                            intent.putExtra("position", position);
                                                            intent.putExtra("loadUserFrame", false);
                                                            intent.putExtra("Temp_Type", "FREESTYLE");
                                                            intent.putExtra("IsNew", true);
                                                            intent.putExtra("canvasHeight", canvasHeight);
                                                            intent.putExtra("canvasWidth", canvasWidth);

                                                            startActivity(intent);
                                                        } catch (Exception e) {
                                                            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }


                                                    }
                                                }

                                                // A failed sticker download hides the loader and
                                                // drops the sticker list; the template row and any
                                                // sticker paths already written stay in the
                                                // database.
                                                @Override
                                                public void onError(Exception e, int progress) {
                                                    super.onError(e, progress);
                                                    if (getActivity() == null) return;

                                                    getActivity().runOnUiThread(() -> {
                                                        DialogUtil.HideLoaderDialog(dialog);
                                                        strComponentArrayURIS = null;
                                                        Toast.makeText(getActivity(), "**COMP : ERROR" + e.getMessage(), Toast.LENGTH_SHORT).show();


                                                    });

                                                }
                                            }).loadMultiple(strComponentArrayURIS);
                                } else {
                                    // An empty but non-null sticker array opens the editor with
                                    // IsNew false and loadUserFrame true, unlike the other two
                                    // branches.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogUtil.HideLoaderDialog(dialog);
                                        }
                                    });
                                    try {
                                        dbHandler.close();
                                        strComponentArrayURIS = null;
                                        Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
                                        intent.putExtra("position", position);
                                        intent.putExtra("IsNew", false);
                                        intent.putExtra("loadUserFrame", true);
                                        intent.putExtra("Temp_Type", "FREESTYLE");
                                        intent.putExtra("canvasHeight", canvasHeight);
                                        intent.putExtra("canvasWidth", canvasWidth);


                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                }


                            }


                        }

                        // A failed background download ends the whole flow: no sticker is fetched
                        // and the editor is not opened.
                        @Override
                        public void onError(Exception e, int progress) {
                            super.onError(e, progress);
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtil.HideLoaderDialog(dialog);
                                    strComponentArrayURIS = null;
                                    Log.e("ERROR", "MSG: " + e.getMessage());
                                    Toast.makeText(getActivity(), "))BG ERROR1" + e.getMessage(), Toast.LENGTH_SHORT).show();


                                }
                            });


                        }
                    }).loadMultiple(strBgArrayURIS);

        } else {

            // With no background path the loader shown by loadComponent is hidden and nothing else
            // happens.
            getActivity().runOnUiThread(() -> {
                DialogUtil.HideLoaderDialog(dialog);
            });

        }
    }

    /**
     * Offers link download, camera, gallery and a blank canvas to start a new poster, and returns
     * at once when the camera and storage permissions are not granted. Each image path copies the
     * chosen canvas size into HomeActivity's static fields before starting, so the activity
     * handling the result can use it.
     */
    public void showBackgroundSelectionDialog(final Activity activity) {
        if (!ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(activity))
            return;
        // A local dialog; it shadows the loader dialog field, which stays untouched here.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_pick_photos_layout);

        TextView download = dialog.findViewById(R.id.btn_download);
        EditText imageLinkEdt = dialog.findViewById(R.id.edt_imageLink);
        TextView btnBlank = dialog.findViewById(R.id.btnBlank);

        download.setOnClickListener(v -> {

            String link = imageLinkEdt.getText().toString();
            // A blank or whitespace-only link keeps the dialog open and shows a toast; otherwise
            // the trimmed link is passed to HomeActivity.downloadFromLink.
            if (!link.trim().isEmpty()) {
                dialog.dismiss();
                HomeActivity.canvasHeight = canvasHeight;
                HomeActivity.canvasWidth = canvasWidth;
                HomeActivity.downloadFromLink(activity, imageLinkEdt.getText().toString().trim());
            } else {
                Toast.makeText(activity, "Please enter a link.", Toast.LENGTH_SHORT).show();
            }

        });

        dialog.findViewById(R.id.btnCamera).setOnClickListener(v -> {
            dialog.dismiss();

            HomeActivity.canvasHeight = canvasHeight;
            HomeActivity.canvasWidth = canvasWidth;

            // The aspect ratio set by the canvas size dialog is passed on to the camera chooser.
            ExtensionFunctionsKt.chooseImageFromCamera(activity, aspectRatioW, aspectRatioH);
        });

        dialog.findViewById(R.id.btnGallery).setOnClickListener(v -> {
            dialog.dismiss();

            HomeActivity.canvasHeight = canvasHeight;
            HomeActivity.canvasWidth = canvasWidth;

            ExtensionFunctionsKt.chooseImageFromGallery(activity, aspectRatioW, aspectRatioH);
        });
        // Switches the same dialog from the button row to the link entry row instead of opening
        // another dialog.
        dialog.findViewById(R.id.btnDownload).setOnClickListener(v -> {
            dialog.findViewById(R.id.lin_topLayout).setVisibility(View.GONE);
            dialog.findViewById(R.id.lin_download).setVisibility(View.VISIBLE);

        });
        // Creates an empty freestyle template with no components or texts, stores its row and
        // opens the editor on it with IsBlank true.
        btnBlank.setOnClickListener(v -> {
            dialog.dismiss();
            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());

            Gson gson = new Gson();

            // Parsing this fixed JSON gives a template with an empty id, empty paths and colours,
            // SEEK_VALUE 90 and PROFILE_TYPE Temp_Path; copying its fields into TemplateInfo
            // follows the same field order that loadComponent uses for fetched templates.
            TemplateDataModel templateDataModel = gson.fromJson("{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"\",\"THUMB_URI\":\"\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}", TemplateDataModel.class);
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(templateDataModel.getsEEKVALUE() + "");
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());
            dbHandler.insertTemplateRow(templateInfo);

            Intent intent = new Intent(getActivity(), PosterEditingActivityDemo.class);
            // Here position is passed as the string "0", while saveComponent passes an int.
            intent.putExtra("position", "0");
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("IsNew", true);
            intent.putExtra("Temp_Type", "FREESTYLE");
            intent.putExtra("IsBlank", true);
            intent.putExtra("canvasHeight", canvasWidth);
            intent.putExtra("canvasWidth", canvasHeight);
            getActivity().startActivity(intent);
        });
        // The dialog spans the screen width and is as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }


    /**
     * Requests the trending categories with the stored token, or the fallback literal when none is
     * stored. A successful reply replaces the list and rebuilds the top adapter; an error is
     * ignored, so the row keeps its earlier content.
     */
    private void getTrendingCategoryAPI() {

        String strTempUrl = "https://api.posterapp.example/v1/category/GetAllTranding";

        APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        final DashboardSubCategoriesModel dashBoardModel = new Gson().fromJson(response.toString(), DashboardSubCategoriesModel.class);
                        if (dashBoardModel != null) {
                            if (dashBoardModel.success) {
                                trendingCategoryModels.clear();
                                trendingCategoryModels = dashBoardModel.getCategoryTemplateList();
                                setUpTrendingCategories();
                            }

                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });


    }

    /**
     * Requests the festival calendar; on success the days list is replaced and the calendar row
     * rebuilt, and errors are ignored.
     */
    private void getCalendarFestivalAPI() {

        String strTempUrl = "https://api.posterapp.example/v1/story/calander";

        APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CalendarDaysMainResponse mainResponse = new Gson().fromJson(response.toString(), CalendarDaysMainResponse.class);
                        if (mainResponse != null) {
                            if (mainResponse.isSuccess()) {
                                calendarDaysModels.clear();
                                calendarDaysModels = mainResponse.getData();
                                setUpCalendarDays();
                            }

                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });


    }

    /**
     * Posts an empty request for the sub-categories, then at once requests the first dashboard
     * page and the story image; those two calls do not wait for this reply.
     */
    private void GetParentCategoriesAPI() {
        String strTempUrl = "https://api.posterapp.example/v1/category/getsubcategories";
        APICall.RxPostJsonRequest(null, Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                final DashboardSubCategoriesModel dashBoardModel = new Gson().fromJson(response.toString(), DashboardSubCategoriesModel.class);

                if (dashBoardModel != null) {
                    if (dashBoardModel.success) {
                        subCategoryTemplateModels.clear();
                        subCategoryTemplateModels = dashBoardModel.getCategoryTemplateList();
                    }

                }

            }

            @Override
            public void onError(ANError error) {

            }
        });

        getDashBoardData();
        getAllStoryCategory();


    }

    /**
     * Requests one page of parent categories with the body {"limit": 10, "offset": page,
     * "keyword": searchString}; the third page sends offset 2. The reply is merged into the
     * collected lists, filtered and shown, and the spinner is stopped on every reply and every
     * error.
     */
    private void getDashBoardData() {
        JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("limit", limit);
            requestJson.put("offset", page);
            requestJson.put("keyword", searchString);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked; putting an int and a String under fixed keys
            // is not expected to raise it.
            throw new RuntimeException(e);
        }
        Log.e("JSON for DashBoard>>", requestJson.toString());
        String strTempUrl = " https://api.posterapp.example/v1/category/GetParentCategoriesForDashboardPagination";
        APICall.RxPostJsonRequest(requestJson, Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Tag", "Response --- " + response);
                final DashboardCategoriesModel dashBoardModel = new Gson().fromJson(response.toString(), DashboardCategoriesModel.class);

                if (dashBoardModel != null) {
                    // Page 0 throws away all collected categories and the adapter, so
                    // setupTemplateCategoryAdapter later creates a new adapter instead of updating
                    // the old one.
                    if (page == 0) {

                        arrayListParentCat.clear();
                        arrayListTemplateCategory.clear();
                        arrayListParentCat = new ArrayList<>();
                        arrayListTemplateCategory = new ArrayList<>();
                        adapterTemplateCategoryContent = null;
                        if (dashBoardModel.success) {

                            if (dashBoardModel.getData() != null) {
                                if (dashBoardModel.getData().getCategoryTemplateList() != null) {
                                    // Categories whose template list is null or empty are skipped,
                                    // so the adapter never receives a category without templates.
                                    if (!dashBoardModel.getData().getCategoryTemplateList().isEmpty()) {
                                        //if template is not empty then add to arrayListTemplateCategory

                                        for (int i = 0; i < dashBoardModel.getData().getCategoryTemplateList().size(); i++) {
                                            if (dashBoardModel.getData().getCategoryTemplateList().get(i).getTemplateAPIArrayList() != null &&
                                                    !dashBoardModel.getData().getCategoryTemplateList().get(i).getTemplateAPIArrayList().isEmpty()
                                            ) {
                                                arrayListTemplateCategory.add(dashBoardModel.getData().getCategoryTemplateList().get(i));
                                            }
                                        }



                                    }

                                }else{
                                    // On page 0 only a null category list marks the end; an empty
                                    // list there leaves noMorePage unchanged.
                                    noMorePage = true;
                                }
                                // Filtering runs after each reply, so the search text is applied
                                // over all pages collected so far.
                                filterTemplateData();
                            }
                        } else {
                            // An unsuccessful page 0 reply shows the server message; the lists are
                            // already cleared and the adapter field is null at this point.
                            Toast.makeText(getActivity(), "" + dashBoardModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {


                        // Later pages append to the collected list; an empty or null category list
                        // marks the end, while a page whose categories all lack templates appends
                        // nothing and still lets paging continue.
                        if (dashBoardModel.success) {

                            if (dashBoardModel.getData() != null) {
                                if (dashBoardModel.getData().getCategoryTemplateList() != null) {
                                    if (!dashBoardModel.getData().getCategoryTemplateList().isEmpty()) {
                                        //if template is not empty then add to arrayListTemplateCategory

                                        for (int i = 0; i < dashBoardModel.getData().getCategoryTemplateList().size(); i++) {
                                            if (dashBoardModel.getData().getCategoryTemplateList().get(i).getTemplateAPIArrayList() != null &&
                                                    !dashBoardModel.getData().getCategoryTemplateList().get(i).getTemplateAPIArrayList().isEmpty()
                                            ) {
                                                arrayListTemplateCategory.add(dashBoardModel.getData().getCategoryTemplateList().get(i));
                                            }
                                        }



                                    } else {
                                        noMorePage = true;
                                    }

                                }else{
                                    noMorePage = true;
                                }

                                filterTemplateData();
                            }
                        } else {
                            Toast.makeText(getActivity(), "" + dashBoardModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    }


                }

                // Called after every parsed reply, successful or not, so the spinner and isLoading
                // are released on both paths.
                stopRefreshing();
            }

            @Override
            public void onError(ANError error) {

                stopRefreshing();
                Log.e("Tag", "Error --- " + error.getErrorDetail());
            }
        });
    }


    /**
     * Stops the spinner and releases isLoading only when the spinner is showing; a request started
     * from the search box shows no spinner, so isLoading stays as it was.
     */
    private void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                //Stop the loader
                swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
            }
        }

    }

    /**
     * Rebuilds the trending row; the title is set only when the list has entries.
     */
    private void setUpTrendingCategories() {
        if (!trendingCategoryModels.isEmpty()) {
            txt_topCategoryTitle.setText(R.string.trending_category);
        }

        AdapterTopCategoryContent.onClickListener trendingCategoryClickListener = position -> {

            // A category named exactly "Photo Collage", compared case-sensitively, opens the
            // collage flow with its plan checks; any other opens PostersActivity with the category
            // id and name.
            if (trendingCategoryModels.get(position).getCategoryname().equals("Photo Collage")) {
                openPhotoCollageActivity();
            } else {
                Intent intent = new Intent(getActivity(), PostersActivity.class);
                intent.putExtra("strCategoryId", trendingCategoryModels.get(position).get_id());
                intent.putExtra("title",trendingCategoryModels.get(position).getCategoryname());
                startActivity(intent);
            }


        };
        // set up the RecyclerView
        adapterTopCategory = new AdapterTopCategoryContent(getActivity(), trendingCategoryModels, trendingCategoryClickListener);
        rv_topCategoryList.setAdapter(adapterTopCategory);
    }

    /**
     * Shows or hides the festival section by whether any day is loaded and rebuilds the calendar
     * row; the template row for a day appears only after that day is tapped.
     */
    private void setUpCalendarDays() {
        if (!calendarDaysModels.isEmpty()) {
            txt_festival_calendar.setVisibility(View.VISIBLE);
            llFestive.setVisibility(View.VISIBLE);
        } else {
            llFestive.setVisibility(View.GONE);
        }
        AdapterCalendarCategory.onClickListener clickListener = position -> {

            // Marks only the tapped day as selected and clears every other flag before the adapter
            // redraws.
            for (int i = 0; i < calendarDaysModels.size(); i++) {
                calendarDaysModels.get(i).setSelected(i == position);
            }
            adapterCalendarCategory.setData(calendarDaysModels);
            adapterCalendarCategory.notifyDataSetChanged();

            rv_calendarTemplate.setVisibility(View.VISIBLE);
            setCalendarTemplate(position);

        };
        // set up the RecyclerView
        adapterCalendarCategory = new AdapterCalendarCategory(getActivity(), calendarDaysModels, clickListener);
        rv_calendar.setAdapter(adapterCalendarCategory);

    }

    /**
     * Shows the categories of the selected day; the click listener closes over that day's list, so
     * a tap indexes the list of the day chosen when the row was built.
     */
    private void setCalendarTemplate(int position) {
        ArrayList<CategoryTemplateModel> category = calendarDaysModels.get(position).getCategory();
        // set up the RecyclerView
        AdapterCalendarTemplate.onClickListener templateClickListener = new AdapterCalendarTemplate.onClickListener() {
            @Override
            public void onCategoryClick(int position) {

                Intent intent = new Intent(getActivity(), PostersActivity.class);
                intent.putExtra("strCategoryId", category.get(position).get_id());
                intent.putExtra("title",category.get(position).getCategoryname());
                startActivity(intent);
            }
        };
        adapterCalendarTemplate = new AdapterCalendarTemplate(getActivity(), category, templateClickListener);
        rv_calendarTemplate.setAdapter(adapterCalendarTemplate);
    }

    /**
     * Opens the collage frame list only for an active paid plan that is not a starter plan. An
     * expired plan shows the expiry dialog, an ineligible one the upgrade dialog, and both offer
     * the plans screen on their positive button.
     */
    private void openPhotoCollageActivity() {

        String plantype = Prefs.getPreference(getActivity(), "plantype", "free");
        String planname = Prefs.getPreference(getActivity(), "planname", "free");
        boolean planExpired = HelperUtils.isPlanExpired(getActivity());

        // Eligible only when plantype is "paid" ignoring case and the lower-cased plan name does
        // not contain "starter"; for example "Paid" with "Gold Yearly" is eligible, "Paid" with
        // "Starter Monthly" is not, and "free" never is.
        boolean isEligible = (plantype.equalsIgnoreCase("paid") && (plantype.equalsIgnoreCase("paid") && planname.toLowerCase().contains("starter")) == false);

        if (planExpired) {
            DialogListener listener = new DialogListener() {
                @Override
                public void dialogPositiveClicked() {
                    HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());

                }

                @Override
                public void dialogNegativeClicked() {

                }
            };
            HelperUtils.planExpired(getActivity(), listener);
        } else {
            if (!isEligible) {
                DialogListener listener = new DialogListener() {
                    @Override
                    public void dialogPositiveClicked() {
                        HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
                    }

                    @Override
                    public void dialogNegativeClicked() {

                    }
                };
                HelperUtils.planUpgradeDialog(getActivity(), listener);

            } else {

                Intent intent = new Intent(getActivity(), CollegeFrameListActivity.class);
                startActivity(intent);
            }
        }

    }

    /**
     * Turns each picked image Uri into a file path and opens the collage editor with those paths,
     * type 0, piece_size equal to the number of images and theme_id 2.
     */
    @Override
    public void onImagesSelected(@NonNull List<? extends Uri> uris, @Nullable String s) {

        ArrayList<String> mSelected = new ArrayList<>();
        mSelected.clear();
        String path;
        for (Uri uri : uris) {
            path = getRealPathFromURI(getActivity(), uri);

            mSelected.add(path);
        }

        Intent intent = new Intent(getActivity(), PhotoCollegeEditActivity.class);
        intent.putStringArrayListExtra("photo_path", mSelected);
        intent.putExtra("type", 0);
        intent.putExtra("piece_size", mSelected.size());
        intent.putExtra("theme_id", 2);
        startActivity(intent);
    }

    /**
     * Reads the MediaStore DATA column of the first row returned for the Uri; the cursor is closed
     * in finally, also when the lookup throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rebuilds the list the adapter shows from all collected categories and the current search box
     * text; with an empty box every collected category is shown unchanged.
     */
    private void filterTemplateData() {
        filteredArrayListTemplateCategory.clear();
        filteredArrayListTemplateCategory = new ArrayList<>();
        if (!searchEditText.getText().toString().trim().isEmpty()) {

            // The text is trimmed and lowercased, and template names are lowercased too, so
            // "Diwali " matches a template named "Happy DIWALI Wishes".
            String searchText = searchEditText.getText().toString().trim().toLowerCase();

            // Iterate over the main list
            for (CategoryTemplateModel category : arrayListTemplateCategory) {
                // Filter templates within the category
                ArrayList<CategoryTemplateModel.TemplateAPIModel> filteredTemplates = new ArrayList<>();
                for (CategoryTemplateModel.TemplateAPIModel template : category.getTemplateAPIArrayList()) {
                    if (template.getTemplatename().toLowerCase().contains(searchText)) {
                        filteredTemplates.add(template);
                    }
                }
                // Add the category to the filtered list if it has matching templates
                if (!filteredTemplates.isEmpty()) {
                    // The category object in arrayListTemplateCategory is itself given the
                    // narrowed template list, so it holds only the matching templates after this
                    // pass.
                    category.setTemplateAPIArrayList(filteredTemplates);
                    filteredArrayListTemplateCategory.add(category);
                }
            }

        } else {
            filteredArrayListTemplateCategory.addAll(arrayListTemplateCategory);
        }
        setupTemplateCategoryAdapter();
    }

    /**
     * Gives the existing adapter the filtered list and redraws all rows, or creates the adapter
     * and its click listener when the field is null, as it is after a page 0 reply.
     */
    private void setupTemplateCategoryAdapter() {
        if (adapterTemplateCategoryContent != null) {

            int positionStart = adapterTemplateCategoryContent.getItemCount();
            int itemCount = 10;

            adapterTemplateCategoryContent.setCategoryData(filteredArrayListTemplateCategory);
            // Notify the adapter of the newly added items
            adapterTemplateCategoryContent.notifyItemRangeChanged(positionStart, positionStart + itemCount);
            adapterTemplateCategoryContent.notifyDataSetChanged();
        } else {

            // Blank-post taps go through the plan checks, template taps fetch the full template by
            // id, category taps do nothing, and the image plan condition opens the plans screen.
            AdapterTemplateCategoryContent.onClickListener clickListener = new AdapterTemplateCategoryContent.onClickListener() {
                @Override
                public void onBlankPostClick(int position) {

                    handleOnBlankPostClick();

                }

                @Override
                public void onTemplatePostClick(int position, CategoryTemplateModel.TemplateAPIModel templateAPIModel) {
                    getTemplateDataFromApi(templateAPIModel.get_id());
                }

                @Override
                public void onCategoryClick(int position) {

                }

                @Override
                public void onImageTypePlanCondition() {
                    HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
                }
            };
            adapterTemplateCategoryContent = new AdapterTemplateCategoryContent(getActivity(), filteredArrayListTemplateCategory, clickListener);
            rv_categoryTemplateList.setAdapter(adapterTemplateCategoryContent);
        }


    }

    /**
     * Converts a fetched template into a TemplateDataModel whose component and text lists use the
     * local database row types, records the canvas size, then starts loadComponent to store and
     * download it. Background and thumbnail paths get the image base URL here; sticker paths get
     * it later in loadComponent.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleOnTemplatePosterClick(CategoryTemplateModel.TemplateAPIModel apiModel) {

        Log.e("TEMPLATE", " HELO:  " + new Gson().toJson(apiModel));
        strTemplateThumbUrl = APICall.strBaseURLForImage + apiModel.getThumburi();
        String strTemplatePath = APICall.strBaseURLForImage + apiModel.getTemppath();
        //JSON DATA
        templateDataModel = new TemplateDataModel();
        templateDataModel.settEMPLATEID(apiModel.get_id());
        templateDataModel.setoVERLAYBLUR(0);
        templateDataModel.setoVERLAYNAME("");
        templateDataModel.setoVERLAYOPACITY(0);
        templateDataModel.setpROFILETYPE(apiModel.getProfiletype());
        templateDataModel.setrATIO("");
        templateDataModel.setsEEKVALUE(apiModel.getSeekvalue());
        templateDataModel.settEMPCOLOR("");
        templateDataModel.settEMPPATH(strTemplatePath);
        templateDataModel.settHUMBURI(strTemplateThumbUrl);
        templateDataModel.settYPE("FREESTYLE");

        // Canvas details count only when the height is present and non-empty; the width is then
        // taken as given. Without them both sizes become empty strings.
        if (apiModel.getCanvasDetails() != null && apiModel.getCanvasDetails().getHeight() != null && !apiModel.getCanvasDetails().getHeight().isEmpty()) {
            canvasHeight = apiModel.getCanvasDetails().getHeight();
            canvasWidth = apiModel.getCanvasDetails().getWidth();
        } else {
            canvasHeight = "";
            canvasWidth = "";
        }

        List<ComponentInfo> componentInfoList = new ArrayList<>();
        componentInfoList.clear();

        // Each API component is copied field by field; null FIELD_TWO, FIELD_THREE and FIELD_FOUR
        // become empty strings.
        for (int i = 0; i < apiModel.getComponentInfo().size(); i++) {
            ComponentInfo componentInfo = new ComponentInfo();
            componentInfo.setCOLORTYPE(apiModel.getComponentInfo().get(i).getColortype());
            componentInfo.setCOMP_ID(apiModel.getComponentInfo().get(i).get_id());
            // A null or empty FIELD_ONE becomes 0, as for text items. Any other value must be an
            // integer string, since Integer.valueOf throws NumberFormatException otherwise.
            componentInfo.setFIELD_ONE((apiModel.getComponentInfo().get(i).getFieldone() == null || apiModel.getComponentInfo().get(i).getFieldone().equals("")) ? 0 : Integer.valueOf(apiModel.getComponentInfo().get(i).getFieldone()));
            componentInfo.setFIELD_TWO((apiModel.getComponentInfo().get(i).getFieldtwo() == null) ? "" : apiModel.getComponentInfo().get(i).getFieldtwo());
            componentInfo.setFIELD_THREE((apiModel.getComponentInfo().get(i).getFieldthree() == null) ? "" : apiModel.getComponentInfo().get(i).getFieldthree());
            componentInfo.setFIELD_FOUR((apiModel.getComponentInfo().get(i).getFieldfour() == null) ? "" : apiModel.getComponentInfo().get(i).getFieldfour());
            componentInfo.setHEIGHT(apiModel.getComponentInfo().get(i).getHeight());
            componentInfo.setWIDTH(apiModel.getComponentInfo().get(i).getWidth());
            componentInfo.setORDER(apiModel.getComponentInfo().get(i).getOrder());
            componentInfo.setPOS_X(apiModel.getComponentInfo().get(i).getPosx());
            componentInfo.setPOS_Y(apiModel.getComponentInfo().get(i).getPosy());
            componentInfo.setRES_ID(apiModel.getComponentInfo().get(i).getResid());
            componentInfo.setROTATION(apiModel.getComponentInfo().get(i).getRotation());

            // Colour 0 is kept when the sticker colour is null, empty or in any other format; a
            // 7-character value such as "#FF8800" is parsed directly, and one containing "rgba" is
            // first converted by HelperUtils.rgbaToHexa.
            int color = 0;
            if (apiModel.getComponentInfo().get(i).getStccolor() != null && !apiModel.getComponentInfo().get(i).getStccolor().equals("")) {
                if (apiModel.getComponentInfo().get(i).getStccolor().length() == 7) {
                    color = Color.parseColor(apiModel.getComponentInfo().get(i).getStccolor());
                } else if (apiModel.getComponentInfo().get(i).getStccolor().toLowerCase().contains("rgba")) {
                    String hex = HelperUtils.rgbaToHexa(apiModel.getComponentInfo().get(i).getStccolor());
                    color = Color.parseColor(hex);
                }
            }
            componentInfo.setSTC_COLOR(color);
            // A null hue becomes 0; any other value must be an integer string, since
            // Integer.valueOf throws NumberFormatException otherwise.
            componentInfo.setSTC_HUE((apiModel.getComponentInfo().get(i).getStchue() == null) ? 0 : Integer.valueOf(apiModel.getComponentInfo().get(i).getStchue()));
            componentInfo.setSTC_OPACITY(apiModel.getComponentInfo().get(i).getStcopacity());
            componentInfo.setSTKR_PATH(apiModel.getComponentInfo().get(i).getStkrpath());
            componentInfo.setScaleProg(apiModel.getComponentInfo().get(i).getStcscale());
            componentInfo.setTEMPLATE_ID(apiModel.getComponentInfo().get(i).getTemplateid());
            componentInfo.setTYPE(apiModel.getComponentInfo().get(i).getType());
            componentInfo.setXRotateProg(apiModel.getComponentInfo().get(i).getXrotateprog());
            componentInfo.setYRotateProg(apiModel.getComponentInfo().get(i).getYrotateprog());
            componentInfo.setZRotateProg(apiModel.getComponentInfo().get(i).getZrotateprog());
            componentInfo.setY_ROTATION(apiModel.getComponentInfo().get(i).getYrotation());

            componentInfoList.add(componentInfo);
        }


        List<TextInfo> textInfoList = new ArrayList<>();
        textInfoList.clear();

        for (int i = 0; i < apiModel.getTextInfo().size(); i++) {
            TextInfo textInfo = new TextInfo();
            textInfo.setBG_ALPHA(apiModel.getTextInfo().get(i).getBgalpha());

            // Null, empty or "0" give a fully transparent background colour; a 7-character hex or
            // an rgba string is parsed, and any other value leaves BG_COLOR unset here.
            String strBgHex = apiModel.getTextInfo().get(i).getBgcolor();

            if (strBgHex != null) {
                Log.e("templateBG_COLOR >> ", strBgHex);
                if (strBgHex.equals("") || strBgHex.equals("0")) {
                    textInfo.setBG_COLOR(Color.parseColor("#00000000"));
                } else {
                    if (strBgHex.length() == 7) {
                        textInfo.setBG_COLOR(Color.parseColor(strBgHex));
                    } else if (strBgHex.toLowerCase().contains("rgba")) {
                        textInfo.setBG_COLOR(Color.parseColor(HelperUtils.rgbaToHexa(strBgHex)));
                    }
                }
            } else {
                textInfo.setBG_COLOR(Color.parseColor("#00000000"));
            }
            textInfo.setBG_DRAWABLE(apiModel.getTextInfo().get(i).getBgdrawable());
            textInfo.setCurveRotateProg(apiModel.getTextInfo().get(i).getCurveprog());
            // As for components, an empty FIELD_ONE on a text item also maps to 0.
            textInfo.setFIELD_ONE((apiModel.getTextInfo().get(i).getFieldone() != null && !apiModel.getTextInfo().get(i).getFieldone().equals("") ?
                    Integer.parseInt((apiModel.getTextInfo().get(i).getFieldone())) : 0));
            textInfo.setFIELD_TWO((apiModel.getTextInfo().get(i).getFieldtwo() == null ? "" : apiModel.getTextInfo().get(i).getFieldtwo()));
            textInfo.setFIELD_THREE((apiModel.getTextInfo().get(i).getFieldthree() == null ? "" : apiModel.getTextInfo().get(i).getFieldthree()));
            textInfo.setFIELD_FOUR((apiModel.getTextInfo().get(i).getFieldfour() == null ? "" : apiModel.getTextInfo().get(i).getFieldfour()));
            textInfo.setFONT_NAME(apiModel.getTextInfo().get(i).getFontname());
            textInfo.setHEIGHT(apiModel.getTextInfo().get(i).getHeight());
            textInfo.setWIDTH(apiModel.getTextInfo().get(i).getWidth());
            textInfo.setORDER(apiModel.getTextInfo().get(i).getOrder());
            textInfo.setPOS_X(apiModel.getTextInfo().get(i).getPosx());
            textInfo.setPOS_Y(apiModel.getTextInfo().get(i).getPosy());
            textInfo.setROTATION(apiModel.getTextInfo().get(i).getRotation());

            // The shadow colour falls back to black when the value is null, empty or in any other
            // format.
            String strShadowHex = "#000000";
            if (apiModel.getTextInfo().get(i).getShadowcolor() != null && !apiModel.getTextInfo().get(i).getShadowcolor().equals("")) {
                if (apiModel.getTextInfo().get(i).getShadowcolor().length() == 7) {

                    strShadowHex = apiModel.getTextInfo().get(i).getShadowcolor();
                } else if (apiModel.getTextInfo().get(i).getShadowcolor().toLowerCase().contains("rgba")) {
                    strShadowHex = HelperUtils.rgbaToHexa(apiModel.getTextInfo().get(i).getShadowcolor());
                }
            }
            textInfo.setSHADOW_COLOR(Color.parseColor(strShadowHex));
            // A null shadow progress becomes 0; otherwise the string must parse as an integer.
            textInfo.setSHADOW_PROG((apiModel.getTextInfo().get(i).getShadowprog() == null) ? 0 : Integer.valueOf(apiModel.getTextInfo().get(i).getShadowprog()));
            textInfo.setTEMPLATE_ID(apiModel.getTextInfo().get(i).getTemplateid());
            textInfo.setTEXT(apiModel.getTextInfo().get(i).getText());
            textInfo.setTEXT_ALPHA((int) apiModel.getTextInfo().get(i).getTextalpha());

            // The text colour also falls back to black; an empty string has length 0, matches
            // neither test and keeps the default.
            String strTextHex = "#000000";
            if (apiModel.getTextInfo().get(i).getTextcolor() != null) {
                if (apiModel.getTextInfo().get(i).getTextcolor().length() == 7) {
                    strTextHex = apiModel.getTextInfo().get(i).getTextcolor();

                } else if (apiModel.getTextInfo().get(i).getTextcolor().toLowerCase().contains("rgba")) {
                    strTextHex = HelperUtils.rgbaToHexa(apiModel.getTextInfo().get(i).getTextcolor());

                }
            }

            textInfo.setTEXT_COLOR(Color.parseColor(strTextHex));

            textInfo.setTEXT_ID(apiModel.getTextInfo().get(i).get_id());
            textInfo.setTYPE(apiModel.getTextInfo().get(i).getType());
            textInfo.setXRotateProg(apiModel.getTextInfo().get(i).getXrotateprog());
            textInfo.setYRotateProg(apiModel.getTextInfo().get(i).getYrotateprog());
            textInfo.setZRotateProg(apiModel.getTextInfo().get(i).getZrotateprog());

            textInfoList.add(textInfo);
        }


        templateDataModel.setComponentInfo(componentInfoList);
        templateDataModel.setTextInfo(textInfoList);

        if (templateDataModel != null) {

            //save template info in database...
            Log.e("API_RES", "##>> " + new Gson().toJson(templateDataModel));

            // Starts loadComponent, which shows the loader, writes the rows on a background thread
            // and then calls saveComponent on the UI thread.
            new loadComponent().execute(0);
        }
    }

    /**
     * Blank-post taps use the same plan rule as openPhotoCollageActivity; an eligible plan opens
     * the canvas size dialog, which in turn leads to the background source dialog.
     */
    private void handleOnBlankPostClick() {
        //Handle Blank Post click
        String plantype = Prefs.getPreference(getActivity(), "plantype", "free");
        String planname = Prefs.getPreference(getActivity(), "planname", "free");
        boolean planExpired = HelperUtils.isPlanExpired(getActivity());
        boolean isEligible = (plantype.equalsIgnoreCase("paid") && (plantype.equalsIgnoreCase("paid") && planname.toLowerCase().contains("starter")) == false);

        if (planExpired) {
            DialogListener listener = new DialogListener() {
                @Override
                public void dialogPositiveClicked() {
                    HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
                }

                @Override
                public void dialogNegativeClicked() {

                }
            };
            HelperUtils.planExpired(getActivity(), listener);
        } else {
            if (!isEligible) {
                DialogListener listener = new DialogListener() {
                    @Override
                    public void dialogPositiveClicked() {
                        HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
                    }

                    @Override
                    public void dialogNegativeClicked() {

                    }
                };
                HelperUtils.planUpgradeDialog(getActivity(), listener);

            } else {
                //Open canvas size selection dialog.
                showCanvasSizeSelectionDialog(getActivity());
            }
        }

    }

    /**
     * Each size button stores a canvas size and crop ratio, dismisses the dialog and opens the
     * background source dialog.
     */
    private void showCanvasSizeSelectionDialog(FragmentActivity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout_canvas_size);

        TextView btnSize1080 = dialog.findViewById(R.id.btn_poster_size_1080);
        TextView btnSize1920 = dialog.findViewById(R.id.btn_poster_size_1920);
        TextView btnSize3000 = dialog.findViewById(R.id.btn_poster_size_3000);

        // 3000 by 3000 pixels with a square 1:1 crop.
        btnSize3000.setOnClickListener(v -> {
            canvasHeight = "3000";
            canvasWidth = "3000";
            aspectRatioW = 1.0f;
            aspectRatioH = 1.0f;
            dialog.dismiss();
            showBackgroundSelectionDialog(getActivity());
        });

        // Height 1920 and width 1080, with aspectRatioW 16 and aspectRatioH 9 passed to the
        // pickers.
        btnSize1920.setOnClickListener(v -> {
            canvasHeight = "1920";
            canvasWidth = "1080";
            aspectRatioW = 16.0f;
            aspectRatioH = 9.0f;
            dialog.dismiss();
            showBackgroundSelectionDialog(getActivity());

        });

        // Height 1080 and width 1920, with aspectRatioW 9 and aspectRatioH 16.
        btnSize1080.setOnClickListener(v -> {
            canvasHeight = "1080";
            canvasWidth = "1920";
            aspectRatioW = 9.0f;
            aspectRatioH = 16.0f;
            dialog.dismiss();
            showBackgroundSelectionDialog(getActivity());
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Posts an empty request for the banners; a successful reply replaces the banner list, and
     * sliderdata runs after any parsed reply, so an unsuccessful one rebuilds the pager with the
     * banners already held. An exception thrown while building the request is swallowed.
     */
    private void GetAllAdvertise() {
        try {

            String strTempUrl = "https://api.posterapp.example/v1/subscribe/GetAllAdvertise";

            APICall.RxPostJsonRequest(null, Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    final ResAdvertiseBannerModel bannerModel = new Gson().fromJson(response.toString(), ResAdvertiseBannerModel.class);
                    if (bannerModel.isSuccess()) {
                        bannerModelArrayList.clear();
                        if (bannerModel.getArrayListData() != null) {
                            if (!bannerModel.getArrayListData().isEmpty()) {
                                bannerModelArrayList.addAll(bannerModel.getArrayListData());
                            }
                        }


                    }
                    sliderdata();
                }

                @Override
                public void onError(ANError error) {
                    Log.e("Tag", "Error --- " + error.getErrorDetail());
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fetches one template by id and hands its data to handleOnTemplatePosterClick; a missing
     * body, missing data or a request error shows the same toast.
     */
    private void getTemplateDataFromApi(String _id) {
        String strTempUrl = "https://api.posterapp.example/v1/template/GetTemplate/" + _id;
        APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply that arrives after the fragment left its activity is dropped
                        // before any parsing.
                        if (getActivity() == null) return;
                        GetTemplateInfo templateInfo = new Gson().fromJson(response.toString(), GetTemplateInfo.class);
                        if (templateInfo != null) {

                            if (templateInfo.getData() != null) {

                                handleOnTemplatePosterClick(templateInfo.getData());

                            } else {
                                Toast.makeText(getContext(), "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            Toast.makeText(getContext(), "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(getContext(), "Unable to load Template details, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Stores the template being opened: onPreExecute shows the loader, doInBackground writes the
     * template, component and text rows and fills both URI arrays, and onPostExecute hands off to
     * saveComponent, which downloads the files.
     */
    @SuppressLint("StaticFieldLeak")
    private class loadComponent extends AsyncTask<Integer, Void, Void> {

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Integer... integers) {
            // The handler is taken from the activity's application context, so the fragment must
            // still be attached when the task runs.
            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity().getApplicationContext());
            Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(templateDataModel));
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(templateDataModel.getsEEKVALUE() + "");
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            // Index 0 gets the full background URL that saveComponent downloads.
            strBgArrayURIS[0] = templateDataModel.gettEMPPATH();
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());

            dbHandler.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());
            dbHandler.deleteAllTemplateInfo();
            dbHandler.insertTemplateRow(templateInfo);

            // strComponentArrayURIS holds the sticker paths of the components that have one, in
            // component order, and stays null when none has; saveComponent reads a null array as
            // "no components to download".
            strComponentArrayURIS = null;
            if (templateDataModel.componentInfo != null && !templateDataModel.componentInfo.isEmpty()) {

                int size = templateDataModel.componentInfo.size();
                List<String> stickerURIS = new ArrayList<>();

                // Works on a copy, so the loop reads a stable list of the converted components.
                List<ComponentInfo> componentInfoList = new ArrayList<>(templateDataModel.componentInfo);
                for (int i = 0; i < size; i++) {

                    ComponentInfo componentInfo = componentInfoList.get(i);
                    // Only components with a sticker path add a download URL, prefixed with the
                    // image base URL; every component still gets its own row, inserted in
                    // component order.
                    if (componentInfo.getSTKR_PATH() != null && !componentInfo.getSTKR_PATH().isEmpty()) {
                        stickerURIS.add(APICall.strBaseURLForImage + componentInfo.getSTKR_PATH());
                    }

                    // Positions and sizes are in pixels of the template's own canvas and carry
                    // over unchanged, also when the template has no canvas details.
                    dbHandler.insertComponentInfoRow(new ComponentInfo(componentInfo.getCOMP_ID(),
                            componentInfo.getTEMPLATE_ID(), HelperUtils.getNewX(componentInfo.getPOS_X()),
                            HelperUtils.getNewY(componentInfo.getPOS_Y()),
                            HelperUtils.getNewWidth(componentInfo.getWIDTH()),
                            HelperUtils.getNewHeight(componentInfo.getHEIGHT()),
                            componentInfo.getROTATION(), componentInfo.getY_ROTATION(), componentInfo.getRES_ID(), componentInfo.getTYPE(),
                            componentInfo.getORDER(), componentInfo.getSTC_COLOR(), componentInfo.getSTC_OPACITY(), componentInfo.getXRotateProg(),
                            componentInfo.getYRotateProg(), componentInfo.getZRotateProg(), componentInfo.getScaleProg(), componentInfo.getSTKR_PATH(),
                            componentInfo.getCOLORTYPE(), componentInfo.getSTC_HUE(), componentInfo.getFIELD_ONE(), componentInfo.getFIELD_TWO(),
                            componentInfo.getFIELD_THREE(), componentInfo.getFIELD_FOUR(), null, null));

                }
                if (!stickerURIS.isEmpty()) strComponentArrayURIS = stickerURIS.toArray(new String[0]);
            }

            if (templateDataModel.textInfo != null && !templateDataModel.textInfo.isEmpty()) {

                for (int i = 0; i < templateDataModel.textInfo.size(); i++) {

                    // Text rows go through the same coordinate helpers as components; texts need
                    // no download.
                    TextInfo textInfo = templateDataModel.textInfo.get(i);

                    dbHandler.insertTextRow(new TextInfo(textInfo.getTEXT_ID(), textInfo.getTEMPLATE_ID(),
                            textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(),
                            textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(),
                            textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X()),
                            HelperUtils.getNewY(textInfo.getPOS_Y()),
                            HelperUtils.getNewWidth(textInfo.getWIDTH()),
                            HelperUtils.getNewHeight(textInfo.getHEIGHT()),
                            textInfo.getROTATION(), textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(), textInfo.getZRotateProg(), textInfo.getCurveRotateProg(),
                            textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR()));

                }
            }
            return null;
        }

        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            if (getActivity() != null) {
                // The dialog goes into the shared field so that saveComponent can hide it.
                dialog = DialogUtil.ShowLoaderDialog(getActivity());
            } else {
                // Activity is null, so only log it
                Log.e("Can't Show Dialog", "Activity is null, can't show dialog");
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // If the fragment detached during the background work, no download starts.
            if (getActivity() == null) return;
            //handle templates to save locally...
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setTEMPLATE_ID(templateDataModel.gettEMPLATEID());
            templateInfo.setTHUMB_URI(templateDataModel.gettHUMBURI());
            templateInfo.setFRAME_NAME(templateDataModel.getfRAMENAME());
            templateInfo.setRATIO(templateDataModel.getrATIO());
            templateInfo.setPROFILE_TYPE(templateDataModel.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(templateDataModel.getsEEKVALUE() + "");
            templateInfo.setTYPE(templateDataModel.gettYPE());
            templateInfo.setTEMP_PATH(templateDataModel.gettEMPPATH());
            templateInfo.setTEMPCOLOR(templateDataModel.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(templateDataModel.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(templateDataModel.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(templateDataModel.getoVERLAYBLUR());

            // The editor is opened at position 0 from this path.
            saveComponent(templateInfo, 0);

        }

    }

    /**
     * Loads the first story's media into the story button with Glide, using the launcher
     * background drawable when loading fails; an empty story list leaves the image as it is.
     */
    private void getAllStoryCategory() {
        try {

            String strTempUrl = "https://api.posterapp.example/v1/story/GetAllStory";

            APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(), "token", "0000"), strTempUrl).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    ResponseStoryCategoriesModel storyCategoriesModel = new Gson().fromJson(response.toString(), ResponseStoryCategoriesModel.class);
                    if (storyCategoriesModel != null) {
                        if (storyCategoriesModel.getData() != null && !storyCategoriesModel.getData().isEmpty()) {
                            String url = APICall.strBaseURLForImage + storyCategoriesModel.getData().get(0).getMedia();
                            if(getActivity() != null) {
                                Glide.with(getActivity())
                                        .load(url)
                                        .error(R.drawable.ic_launcher_background)
                                        .into(ivStory);
                            }
                        }
                    }
                }

                @Override
                public void onError(ANError error) {
                    Log.e("Tag", "Error --- " + error.getErrorDetail());
                }
            });
        } catch (Exception e) {

            Log.e("GetAllStory ", e.getMessage());
        }
    }

    /**
     * Advances the banner pager on each timer tick. The tick runs on the Timer thread and posts to
     * the UI thread only while the fragment is attached; with 3 banners count goes 0, 1, 2 and
     * then, when it would reach 3, back to 0.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {

            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (bannerModelArrayList != null && !bannerModelArrayList.isEmpty()) {
                            count++;
                            if (bannerModelArrayList.size() > count) {
                                viewPager.setCurrentItem(count);
                            } else {
                                count = 0;
                                viewPager.setCurrentItem(count);
                            }
                        }


                    }
                });
            }

        }
    }
}
