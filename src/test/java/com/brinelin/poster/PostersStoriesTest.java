/*
 * Robolectric tests open PostersActivity for a category id and StoryListingActivity, and compare
 * their lists with the same server calls made by the test. Taps on templates lead either to the
 * editor, checked by DashboardTest.assertEditorOn, or to an upgrade or expired dialog whose Yes
 * starts Home on its Plans page. Each test first calls signInThroughHome, which signs in,
 * optionally pays a plan, runs Home once and marks the guide done in Prefs. The last test builds
 * modified template replies and passes them to each listing's private handleOnTemplatePosterClick
 * through reflection. It then checks the editor intent and the sticker rows stored in the local
 * database.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.GetTemplateInfo;
import com.brinelin.poster.ui.Posters.PostersActivity;
import com.brinelin.poster.ui.main.HomeActivity;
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

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Posters of a category, and stories, with the plan tiers that gate their templates. */
@RunWith(RobolectricTestRunner.class)
public class PostersStoriesTest {
    /**
     * The application context shared by Prefs, the database handler and the intents built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Signs in and lets Home store the plan, as the app does before a listing can open. */
    private String signInThroughHome(String plan) throws Exception {
        String token = TestSupport.signIn(context, true);
        // With a null plan the account keeps the plan it was signed in with.
        if (plan != null) TestSupport.pay(token, plan);
        HomeTest.home(null);
        // The guide flag is written after Home has run.
        Prefs.setPreference(context, "isGuideDone", "1");
        return token;
    }

    private PostersActivity posters(String categoryId) throws Exception {
        // The title extra is the category id itself, so txt_title is expected to read "c11".
        Intent intent = new Intent(context, PostersActivity.class).putExtra("strCategoryId", categoryId).putExtra("title", categoryId);
        PostersActivity posters = Robolectric.buildActivity(PostersActivity.class, intent).setup().get();
        TestSupport.idle(1500);
        return posters;
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the thumbnail view of the list item at the position DashboardTest.item returns,
        // not the item's root view.
        DashboardTest.item(list, position).findViewById(R.id.img_templateThumb).performClick();
    }

    /** The Plans page of a Home that a listing's upgrade opened. */
    private static void assertHomeOnPlans(Intent intent) throws Exception {
        // navigateToPlan is the extra that makes the new Home open on PlansFragment, which
        // HomeTest.home(intent) then confirms.
        assertEquals(HomeActivity.class.getName(), DashboardTest.className(intent));
        assertTrue(intent.getBooleanExtra("navigateToPlan", false));
        assertTrue(HomeTest.shown(HomeTest.home(intent)) instanceof PlansFragment);
    }

    @Test
    public void postersListACategoryAndOpenATemplate() throws Exception {
        String token = signInThroughHome(null);
        PostersActivity posters = posters("c11");
        // Fetches up to 100 templates of c11 from offset 0, so the grid's count can be compared
        // with everything served.
        JSONArray served = TestSupport.call("POST", TestSupport.API + "template/GetAllTemplatesByCategoryId", token,
                new JSONObject().put("categoryid", "c11").put("limit", 100).put("offset", 0)).getJSONArray("data");
        RecyclerView grid = posters.findViewById(R.id.rv_photoCollageCategories);
        assertEquals("c11", ((TextView) posters.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(served.length(), DashboardTest.count(grid));

        tap(grid, 0);
        TestSupport.idle(2500);
        // The first grid item opens the editor on the first served template at canvas height 1080.
        DashboardTest.assertEditorOn(context, HomeTest.started(posters), served.getJSONObject(0).getString("_id"), "1080");

        tap(grid, 1);
        // The second item is above the free plan. Yes on the dialog finishes the listing and
        // starts Home.
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(posters.isFinishing());
        assertHomeOnPlans(HomeTest.started(posters));
    }

    @Test
    public void storiesListCategoriesAndTheirTemplates() throws Exception {
        String token = signInThroughHome(null);
        StoryListingActivity stories = Robolectric.buildActivity(StoryListingActivity.class).setup().get();
        TestSupport.idle(2500);
        // A GET with a null body returns the story categories in the order the category list shows
        // them.
        JSONArray served = TestSupport.call("GET", TestSupport.API + "story/GetAllStory", token, null).getJSONArray("data");
        RecyclerView categories = stories.findViewById(R.id.rvStoryCategory);
        RecyclerView templates = stories.findViewById(R.id.rvStoryDetail);
        TextView title = stories.findViewById(R.id.txt_title);
        assertEquals(served.length(), DashboardTest.count(categories));
        // The title starts on the first category's name.
        assertEquals(served.getJSONObject(0).getString("name"), title.getText().toString());

        // Tapping the second category changes both the title and the template list to that
        // category.
        DashboardTest.item(categories, 1).findViewById(R.id.layItem).performClick();
        TestSupport.idle(1500);
        assertEquals(served.getJSONObject(1).getString("name"), title.getText().toString());
        JSONArray second = TestSupport.call("POST", TestSupport.API + "template/GetAllTemplatesByCategoryId", token,
                new JSONObject().put("categoryid", served.getJSONObject(1).getString("categoryid"))).getJSONArray("data");
        assertEquals(second.length(), DashboardTest.count(templates));

        // The first category's templates show newest first: its free one is the last served.
        DashboardTest.item(categories, 0).findViewById(R.id.layItem).performClick();
        TestSupport.idle(1500);
        JSONArray first = TestSupport.call("POST", TestSupport.API + "template/GetAllTemplatesByCategoryId", token,
                new JSONObject().put("categoryid", served.getJSONObject(0).getString("categoryid"))).getJSONArray("data");
        // With n templates served, grid position n-1 holds served index 0. For example, 3 served
        // means tapping position 2 opens the template at index 0.
        tap(templates, first.length() - 1);
        TestSupport.idle(2500);
        // Story templates open at canvas height 1920.
        DashboardTest.assertEditorOn(context, HomeTest.started(stories), first.getJSONObject(0).getString("_id"), "1920");
    }

    @Test
    public void templateTiersFollowThePlanAndExpiry() throws Exception {
        // The starter plan opens the second grid item but not the third.
        signInThroughHome("plan_starter");
        PostersActivity posters = posters("c11");
        RecyclerView grid = posters.findViewById(R.id.rv_photoCollageCategories);
        tap(grid, 2);
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        // Consumes the Home intent. The listing has finished, so a new one is built before the
        // next tap.
        HomeTest.started(posters);
        posters = posters("c11");
        grid = posters.findViewById(R.id.rv_photoCollageCategories);
        tap(grid, 1);
        TestSupport.idle(2500);
        // Position 1 is t102, which the starter plan may open.
        DashboardTest.assertEditorOn(context, HomeTest.started(posters), "t102", "1080");

        // expiryDate one second in the past turns the next tap into the expired dialog, whose Yes
        // also leads to Plans.
        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 1000));
        tap(grid, 0);
        HomeTest.planDialogYes(R.string.your_plan_has_expired_renew_it_to_keep_designing);
        assertHomeOnPlans(HomeTest.started(posters));

        // "Premium" holds no "pro": a premium plan does not open a pro template.
        signInThroughHome("plan_premium");
        // Signs in again with a premium plan on a new listing, this time of category c12.
        posters = posters("c12");
        tap(posters.findViewById(R.id.rv_photoCollageCategories), 0);
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
    }

    /**
     * Opens a served template through the listing's own handler, as its fetch does, after giving it
     * an empty component field one, no canvas details and a first component without a sticker path.
     */
    private void openTemplateWithoutCanvasAndPath(Activity listing, String token, String id) throws Exception {
        // The served reply is changed in place below and then parsed as the listing would parse
        // it.
        JSONObject reply = TestSupport.call("GET", TestSupport.API + "template/GetTemplate/" + id, token, null);
        JSONObject data = reply.getJSONObject("data");
        // Without CanvasDetails the editor receives an empty canvasHeight extra.
        data.remove("CanvasDetails");
        JSONArray served = data.getJSONArray("ComponentInfo");
        // The first served component's field one becomes empty.
        served.getJSONObject(0).put("fieldone", "");
        // A copy of that component, with a new _id and an empty sticker path, is placed in front
        // of the served ones. For 2 served components the list becomes 3, with the copy at index
        // 0.
        JSONArray components = new JSONArray().put(new JSONObject(served.getJSONObject(0).toString()).put("_id", id + "_plain").put("stkrpath", ""));
        for (int i = 0; i < served.length(); i++) components.put(served.get(i));
        data.put("ComponentInfo", components);
        // The handler is private and takes a TemplateAPIModel, so it is reached by reflection and
        // given the parsed reply's data.
        Method handle = listing.getClass().getDeclaredMethod("handleOnTemplatePosterClick", CategoryTemplateModel.TemplateAPIModel.class);
        handle.setAccessible(true);
        handle.invoke(listing, new Gson().fromJson(reply.toString(), GetTemplateInfo.class).getData());
        TestSupport.idle(2500);
        Intent editor = HomeTest.started(listing);
        assertEquals(PosterEditingActivityDemo.class.getName(), DashboardTest.className(editor));
        assertEquals("", editor.getStringExtra("canvasHeight"));
        // Only STICKER rows for the template id are read. The copy's row keeps an empty path, and
        // each later row must point to an existing file.
        List<ComponentInfo> rows = DatabaseHandler.getDbHandler(context).getComponentInfoList(id, "STICKER");
        assertEquals("", rows.get(0).getSTKR_PATH());
        for (int i = 1; i < rows.size(); i++) assertTrue(new File(rows.get(i).getSTKR_PATH()).isFile());
    }

    @Test
    public void templatesWithoutStickersOrCanvasOpenTheEditor() throws Exception {
        String token = signInThroughHome("plan_starter");
        // A template without components opens as new, whatever opened before, on its own canvas.
        PostersActivity posters = posters("c12");
        // The second item of c12 is t105, a template without components.
        tap(posters.findViewById(R.id.rv_photoCollageCategories), 1);
        TestSupport.idle(2500);
        Intent editor = HomeTest.started(posters);
        DashboardTest.assertEditorOn(context, editor, "t105", "1080");
        // IsNew is true for a template without components.
        assertTrue(editor.getBooleanExtra("IsNew", false));
        // t101 is then opened through the same listing to check that the stored stickers and
        // canvas are handled.
        openTemplateWithoutCanvasAndPath(posters, token, "t101");

        StoryListingActivity stories = Robolectric.buildActivity(StoryListingActivity.class).setup().get();
        TestSupport.idle(2500);
        // The second story category holds t411 and t401.
        DashboardTest.item(stories.findViewById(R.id.rvStoryCategory), 1).findViewById(R.id.layItem).performClick();
        TestSupport.idle(1500);
        tap(stories.findViewById(R.id.rvStoryDetail), 0);
        TestSupport.idle(2500);
        editor = HomeTest.started(stories);
        // The story template opens at canvas height 1920 and, like t105, as a new design.
        DashboardTest.assertEditorOn(context, editor, "t411", "1920");
        assertTrue(editor.getBooleanExtra("IsNew", false));
        // Repeats the modified-reply check through the story listing's handler.
        openTemplateWithoutCanvasAndPath(stories, token, "t401");
    }
}
