package com.brinelin.poster;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.Posters.PostersActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.brinelin.poster.ui.story.StoryListingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 12 and 13 and the tier gate of job 11: posters of a category, and stories. */
@RunWith(RobolectricTestRunner.class)
public class PostersStoriesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Signs in and lets Home store the plan, as the app does before a listing can open. */
    private String signInThroughHome(String plan) throws Exception {
        String token = TestSupport.signIn(context, true);
        if (plan != null) TestSupport.pay(token, plan);
        HomeTest.home(null);
        Prefs.setPreference(context, "isGuideDone", "1");
        return token;
    }

    private PostersActivity posters(String categoryId) throws Exception {
        Intent intent = new Intent(context, PostersActivity.class).putExtra("strCategoryId", categoryId).putExtra("title", categoryId);
        PostersActivity posters = Robolectric.buildActivity(PostersActivity.class, intent).setup().get();
        TestSupport.idle(1500);
        return posters;
    }

    private static void tap(RecyclerView list, int position) {
        DashboardTest.item(list, position).findViewById(R.id.img_templateThumb).performClick();
    }

    /** The Plans page of a Home that a listing's upgrade opened. */
    private static void assertHomeOnPlans(Intent intent) throws Exception {
        assertEquals(HomeActivity.class.getName(), DashboardTest.className(intent));
        assertTrue(intent.getBooleanExtra("navigateToPlan", false));
        assertTrue(HomeTest.shown(HomeTest.home(intent)) instanceof PlansFragment);
    }

    @Test
    public void postersListACategoryAndOpenATemplate() throws Exception {
        String token = signInThroughHome(null);
        PostersActivity posters = posters("c11");
        JSONArray served = TestSupport.call("POST", TestSupport.API + "template/GetAllTemplatesByCategoryId", token,
                new JSONObject().put("categoryid", "c11").put("limit", 100).put("offset", 0)).getJSONArray("data");
        RecyclerView grid = posters.findViewById(R.id.rv_photoCollageCategories);
        assertEquals("c11", ((TextView) posters.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(served.length(), DashboardTest.count(grid));

        tap(grid, 0);
        TestSupport.idle(2500);
        DashboardTest.assertEditorOn(context, HomeTest.started(posters), served.getJSONObject(0).getString("_id"), "1080");

        tap(grid, 1);
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(posters.isFinishing());
        assertHomeOnPlans(HomeTest.started(posters));
    }

    @Test
    public void storiesListCategoriesAndTheirTemplates() throws Exception {
        String token = signInThroughHome(null);
        StoryListingActivity stories = Robolectric.buildActivity(StoryListingActivity.class).setup().get();
        TestSupport.idle(2500);
        JSONArray served = TestSupport.call("GET", TestSupport.API + "story/GetAllStory", token, null).getJSONArray("data");
        RecyclerView categories = stories.findViewById(R.id.rvStoryCategory);
        RecyclerView templates = stories.findViewById(R.id.rvStoryDetail);
        TextView title = stories.findViewById(R.id.txt_title);
        assertEquals(served.length(), DashboardTest.count(categories));
        assertEquals(served.getJSONObject(0).getString("name"), title.getText().toString());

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
        tap(templates, first.length() - 1);
        TestSupport.idle(2500);
        DashboardTest.assertEditorOn(context, HomeTest.started(stories), first.getJSONObject(0).getString("_id"), "1920");
    }

    @Test
    public void templateTiersFollowThePlanAndExpiry() throws Exception {
        signInThroughHome("plan_starter");
        PostersActivity posters = posters("c11");
        RecyclerView grid = posters.findViewById(R.id.rv_photoCollageCategories);
        tap(grid, 2);
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        HomeTest.started(posters);
        posters = posters("c11");
        grid = posters.findViewById(R.id.rv_photoCollageCategories);
        tap(grid, 1);
        TestSupport.idle(2500);
        DashboardTest.assertEditorOn(context, HomeTest.started(posters), "t102", "1080");

        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 1000));
        tap(grid, 0);
        HomeTest.planDialogYes(R.string.your_plan_has_expired_renew_it_to_keep_designing);
        assertHomeOnPlans(HomeTest.started(posters));

        // "Premium" holds no "pro": a premium plan does not open a pro template.
        signInThroughHome("plan_premium");
        posters = posters("c12");
        tap(posters.findViewById(R.id.rv_photoCollageCategories), 0);
        HomeTest.planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
    }
}
