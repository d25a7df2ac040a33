/*
 * Drives the home screen's dashboard under Robolectric against the live API. Each test signs in
 * through TestSupport, then compares the dashboard's lists with what the same endpoints return and
 * checks which activity a tap starts. Taps that need a plan raise the upgrade dialog and lead to
 * the plans screen. After TestSupport.pay and a freshly built home, the same taps open the editor
 * instead. Template taps are checked through assertEditorOn, which reads back the rows the
 * dashboard stored in the local database. Two tests reach private members of the fragment and of
 * SwipeRefreshLayout by reflection.
 */
package com.brinelin.poster;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.ui.PhotoCollage.CollegeFrameListActivity;
import com.brinelin.poster.ui.Posters.PostersActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.fragment.DashBoardFragment;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.ui.story.StoryListingActivity;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard, and a template opened from it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Base of the endpoints the tests query themselves. Counts are compared with these replies, so
     * the dashboard's own requests must see the same data.
     */
    static final String API = "https://api.posterapp.example/v1/";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, which
     * would make this throw. Callers only ask for positions 0 and 1, which are on screen.
     */
    static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's items rather than the child views, so rows that are not yet laid out
     * are still counted.
     */
    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Works only for an explicit intent; an intent with no component would throw here.
     */
    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The editor was started on the template just stored: its row, stickers and texts point at local files. */
    static void assertEditorOn(Context context, Intent editor, String templateId, String canvas) {
        assertEquals(PosterEditingActivityDemo.class.getName(), className(editor));
        assertEquals("FREESTYLE", editor.getStringExtra("Temp_Type"));
        assertEquals(canvas, editor.getStringExtra("canvasHeight"));
        // The "position" extra indexes the FREESTYLE rows in the order the database lists them.
        // The row is therefore found by re-querying, and String.valueOf lets the check work
        // whether the extra was put as an int or a string.
        DatabaseHandler db = DatabaseHandler.getDbHandler(context);
        List<TemplateInfo> rows = db.getTemplateList("FREESTYLE");
        TemplateInfo row = rows.get(Integer.parseInt(String.valueOf(editor.getExtras().get("position"))));
        assertEquals(templateId, row.getTEMPLATE_ID());
        assertTrue(new File(row.getTEMP_PATH()).isFile());
        // A template with no STICKER rows passes this loop without checking anything; the text
        // check below still needs at least one row.
        for (ComponentInfo sticker : db.getComponentInfoList(templateId, "STICKER"))
            assertTrue(new File(sticker.getSTKR_PATH()).isFile());
        assertFalse(db.getTextInfoList(templateId).isEmpty());
    }

    @Test
    public void dashboardShowsTrendingCalendarTemplatesBannersAndStory() throws Exception {
        // The token is kept for the direct API calls whose replies the dashboard's lists are
        // compared with.
        String token = TestSupport.signIn(context, true);
        HomeActivity home = HomeTest.home(null);
        View dashboard = HomeTest.shown(home).getView();

        JSONArray trending = TestSupport.call("GET", API + "category/GetAllTranding", token, null).getJSONArray("data");
        RecyclerView top = dashboard.findViewById(R.id.rv_topCategoryList);
        assertEquals(trending.length(), count(top));
        // HomeTest.started takes the next intent the home activity started, so each tap is checked
        // against its own intent.
        item(top, 0).findViewById(R.id.layItem).performClick();
        Intent posters = HomeTest.started(home);
        assertEquals(PostersActivity.class.getName(), className(posters));
        assertEquals(trending.getJSONObject(0).getString("_id"), posters.getStringExtra("strCategoryId"));

        JSONArray days = TestSupport.call("GET", API + "story/calander", token, null).getJSONArray("data");
        RecyclerView calendar = dashboard.findViewById(R.id.rv_calendar);
        assertEquals(days.length(), count(calendar));
        // Tapping a day loads that day's categories into rv_calendarTemplate. The 300 ms idle lets
        // that load finish before the count is read.
        item(calendar, 0).findViewById(R.id.img_category_icon).performClick();
        TestSupport.idle(300);
        RecyclerView dayCategories = dashboard.findViewById(R.id.rv_calendarTemplate);
        JSONArray firstDay = days.getJSONObject(0).getJSONArray("category");
        assertEquals(firstDay.length(), count(dayCategories));
        item(dayCategories, 0).findViewById(R.id.img_templateThumb).performClick();
        assertEquals(firstDay.getJSONObject(0).getString("_id"), HomeTest.started(home).getStringExtra("strCategoryId"));

        // The same first page that an unfiltered dashboard loads: limit 10, offset 0 and an empty
        // keyword.
        JSONArray categories = TestSupport.call("POST", API + "category/GetParentCategoriesForDashboardPagination", token,
                new JSONObject().put("limit", 10).put("offset", 0).put("keyword", "")).getJSONObject("data").getJSONArray("categories");
        RecyclerView templates = dashboard.findViewById(R.id.rv_categoryTemplateList);
        assertEquals(categories.length(), count(templates));
        // The first row's inner list must show exactly the templates that the first category
        // carries in its "Template" array.
        assertEquals(categories.getJSONObject(0).getJSONArray("Template").length(), count(item(templates, 0).findViewById(R.id.rv_templateList)));
        item(templates, 0).findViewById(R.id.txt_template_more).performClick();
        assertEquals(categories.getJSONObject(0).getString("_id"), HomeTest.started(home).getStringExtra("strCategoryId"));

        ViewPager banners = dashboard.findViewById(R.id.viewPager);
        assertEquals(TestSupport.call("POST", API + "subscribe/GetAllAdvertise", token, null).getJSONArray("data").length(),
                banners.getAdapter().getCount());
        // Records the current page so the automatic advance can be measured.
        int page = banners.getCurrentItem();
        TestSupport.idle(4200);
        // The banner must advance by exactly one page within 4.2 s and wrap after the last one.
        // For example, with 3 banners on page 2, the expected page is (2+1)%3 = 0.
        assertEquals((page + 1) % banners.getAdapter().getCount(), banners.getCurrentItem());

        dashboard.findViewById(R.id.llStory).performClick();
        assertEquals(StoryListingActivity.class.getName(), className(HomeTest.started(home)));
    }

    @Test
    public void searchRefreshAndPaging() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = HomeTest.home(null);
        View dashboard = HomeTest.shown(home).getView();
        RecyclerView templates = dashboard.findViewById(R.id.rv_categoryTemplateList);
        // The unfiltered category count, which the refresh below must restore.
        int all = count(templates);

        EditText search = dashboard.findViewById(R.id.mobile_no_edittext);
        search.setText("Sale");
        // The search runs from the keyboard's search action, not from typing, so the text alone
        // changes nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle(1500);
        assertEquals(2, count(templates));
        for (int i = 0; i < 2; i++) {
            RecyclerView row = item(templates, i).findViewById(R.id.rv_templateList);
            assertEquals(1, count(row));
        }

        SwipeRefreshLayout refresh = dashboard.findViewById(R.id.swipe_toRefresh);
        // The refresh listener sits in the private field mListener and is read by reflection.
        // Calling onRefresh directly stands in for the pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestSupport.idle(1500);
        // A refresh clears the search box and reloads the unfiltered list.
        assertEquals("", search.getText().toString());
        assertEquals(all, count(templates));

        // The bottom asks for the next page; an empty one ends the paging.
        NestedScrollView scroll = dashboard.findViewById(R.id.nestedScrollView);
        // The largest scroll offset is the content height minus the viewport height. For example,
        // 3000 px of content in a 1920 px view gives 1080.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, bottom);
        // Reaching the bottom starts the next-page request at once, so the spinner is already
        // showing before the main looper runs.
        assertTrue(refresh.isRefreshing());
        TestSupport.idle(1500);
        assertFalse(refresh.isRefreshing());
        // The next page added no categories.
        assertEquals(all, count(templates));
        scroll.scrollTo(0, 0);
        // Scrolling up and back down again must not start another request once an empty page has
        // come back.
        scroll.scrollTo(0, bottom);
        assertFalse(refresh.isRefreshing());

        // Back at the search box, a new search starts again from the first page, and the bottom
        // of the narrowed list it shows (one of the two categories that the server returns for
        // "ing") asks for the next.
        scroll.scrollTo(0, 0);
        search.setText("ing");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle(1500);
        // The narrowed result shows one category.
        assertEquals(1, count(templates));
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The new search has reset paging, so its bottom asks for a next page again.
        assertTrue(refresh.isRefreshing());
    }

    @Test
    public void blankPostAndPhotoCollageAreGatedByPlan() throws Exception {
        String token = TestSupport.signIn(context, true);
        HomeActivity home = HomeTest.home(null);
        View dashboard = HomeTest.shown(home).getView();
        RecyclerView templates = dashboard.findViewById(R.id.rv_categoryTemplateList);
        // A free user's blank-post tap opens the upgrade dialog. HomeTest.planDialogYes accepts
        // the dialog that shows this message.
        item(templates, 0).findViewById(R.id.rel_blankPost).performClick();
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(HomeTest.shown(home) instanceof PlansFragment);
        // Back returns to the dashboard. Its view is fetched again rather than the old reference
        // being reused.
        home.onBackPressed();
        TestSupport.idle(1500);
        dashboard = HomeTest.shown(home).getView();
        dashboard.findViewById(R.id.imgPhotoCollage).performClick();
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);

        // The premium plan is bought on the server. A new home is built so that the plan is read
        // at launch.
        TestSupport.pay(token, "plan_premium");
        HomeTest.grantCameraAndStorage();
        home = HomeTest.home(null);
        // Takes the intent the new home starts on its own, if any, so the next started() call
        // returns the one caused by the tap.
        HomeTest.started(home);
        dashboard = HomeTest.shown(home).getView();
        templates = dashboard.findViewById(R.id.rv_categoryTemplateList);
        item(templates, 0).findViewById(R.id.rel_blankPost).performClick();
        // Choosing a size closes the size dialog and opens a second dialog that asks for the image
        // source.
        Dialog size = ShadowDialog.getLatestDialog();
        size.findViewById(R.id.btn_poster_size_3000).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        assertFalse(size.isShowing());
        source.findViewById(R.id.btnBlank).performClick();
        Intent editor = HomeTest.started(home);
        assertEquals(PosterEditingActivityDemo.class.getName(), className(editor));
        assertTrue(editor.getBooleanExtra("IsBlank", false));
        // The 3000 button sets the canvas width to "3000".
        assertEquals("3000", editor.getStringExtra("canvasWidth"));
        // an image link gets the chosen size too, handed on as the blank post hands it on
        item(templates, 0).findViewById(R.id.rel_blankPost).performClick();
        // The 1920 button gives a 1920 by 1080 canvas, as the extras below check. These values
        // reach the editor after the image link is downloaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_poster_size_1920).performClick();
        source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.btnDownload).performClick();
        ((EditText) source.findViewById(R.id.edt_imageLink)).setText(HomeTest.IMAGE);
        source.findViewById(R.id.btn_download).performClick();
        TestSupport.idle(2000);
        editor = HomeTest.started(home);
        assertEquals("1080", editor.getStringExtra("canvasHeight"));
        assertEquals("1920", editor.getStringExtra("canvasWidth"));
        dashboard.findViewById(R.id.imgPhotoCollage).performClick();
        assertEquals(CollegeFrameListActivity.class.getName(), className(HomeTest.started(home)));

        // Sets expiryDate, in milliseconds, to one second ago. The same tap then shows the renewal
        // message and leads to the plans screen.
        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 1000));
        item(templates, 0).findViewById(R.id.rel_blankPost).performClick();
        HomeTest.planDialogYes(R.string.your_plan_has_expired_renew_it_to_keep_designing);
        assertTrue(HomeTest.shown(home) instanceof PlansFragment);
    }

    @Test
    public void aTemplateOpensInTheEditorAfterItsTierGate() throws Exception {
        TestSupport.signIn(context, true);
        // Stored before the home is built so that it is already set when the home starts.
        Prefs.setPreference(context, "isGuideDone", "1");
        HomeActivity home = HomeTest.home(null);
        HomeTest.started(home);
        View dashboard = HomeTest.shown(home).getView();
        // The inner template list of the first category row.
        RecyclerView first = item(dashboard.findViewById(R.id.rv_categoryTemplateList), 0).findViewById(R.id.rv_templateList);

        // The second template of the first category is a starter one: a free user is sent to the plans.
        item(first, 1).findViewById(R.id.img_templateThumb).performClick();
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(HomeTest.shown(home) instanceof PlansFragment);
        home.onBackPressed();
        TestSupport.idle(2000);

        dashboard = HomeTest.shown(home).getView();
        first = item(dashboard.findViewById(R.id.rv_categoryTemplateList), 0).findViewById(R.id.rv_templateList);
        item(first, 0).findViewById(R.id.img_templateThumb).performClick();
        // The 2500 ms idle gives the template's files time to download before the editor's intent
        // is expected.
        TestSupport.idle(2500);
        Intent editor = HomeTest.started(home);
        assertEditorOn(context, editor, "t101", "1080");
        // the server's "rgba(255,251,235,0.8)" text colour, stored as an Android colour
        assertEquals(0xCCFFFBEB, DatabaseHandler.getDbHandler(context).getTextInfoList("t101").get(0).getTEXT_COLOR());
        // Builds the editor from the same intent. The editor must not finish on start, which shows
        // it accepted these extras and rows.
        PosterEditingActivityDemo opened = Robolectric.buildActivity(PosterEditingActivityDemo.class, editor).setup().get();
        assertFalse(opened.isFinishing());
    }

    @Test
    public void aTemplateWithGapsOpensAndLeavingWhileItDownloadsIsQuiet() throws Exception {
        String token = TestSupport.signIn(context, true);
        // Built through its own controller so the activity can be taken through pause, stop and
        // destroy later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.idle(2500);
        HomeActivity home = controller.get();
        HomeTest.started(home);
        DashBoardFragment dashboard = (DashBoardFragment) HomeTest.shown(home);

        // No canvas details, a component without a sticker path and one with an empty first
        // field: the editor opens on the rest.
        JSONObject data = TestSupport.call("GET", API + "template/GetTemplate/t102", token, null).getJSONObject("data");
        data.remove("CanvasDetails");
        data.getJSONArray("ComponentInfo").getJSONObject(0).put("stkrpath", "");
        data.getJSONArray("ComponentInfo").getJSONObject(1).put("fieldone", "");
        // Calls the private click handler by reflection with the Gson-parsed model, skipping the
        // list tap.
        Method open = DashBoardFragment.class.getDeclaredMethod("handleOnTemplatePosterClick", CategoryTemplateModel.TemplateAPIModel.class);
        open.setAccessible(true);
        open.invoke(dashboard, new Gson().fromJson(data.toString(), CategoryTemplateModel.TemplateAPIModel.class));
        TestSupport.idle(2500);
        assertEquals(PosterEditingActivityDemo.class.getName(), className(HomeTest.started(home)));
        List<ComponentInfo> parts = DatabaseHandler.getDbHandler(context).getComponentInfoList("t102", "STICKER");
        // An empty sticker path is stored as empty and is not downloaded. The next component still
        // gets a downloaded file.
        assertEquals("", parts.get(0).getSTKR_PATH());
        assertTrue(new File(parts.get(1).getSTKR_PATH()).isFile());
        // An empty fieldone is stored as 0.
        assertEquals(0, parts.get(1).getFIELD_ONE());

        // The screen goes away while the template's background still downloads: its late reply
        // starts nothing and fails nothing.
        Method save = DashBoardFragment.class.getDeclaredMethod("saveComponent", TemplateInfo.class, int.class);
        save.setAccessible(true);
        TemplateInfo row = DatabaseHandler.getDbHandler(context).getTemplateList("FREESTYLE").get(0);
        // A remote image as the background path makes saveComponent start a download that is still
        // running when the activity is destroyed.
        row.setTEMP_PATH(HomeTest.IMAGE);
        save.invoke(dashboard, row, 0);
        controller.pause().stop().destroy();
        TestSupport.idle(1500);
        // After destruction the late reply starts no editor and raises nothing.
        assertNull(HomeTest.started(home));
    }
}
