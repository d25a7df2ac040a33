/*
 * Drives the poster editor's tool row and SelectBackgroundActivity under Robolectric for a
 * signed-in account, and checks the remove-background credit count and the plan-tier gate on
 * server items. The helpers chain in a fixed order: tool taps a tool and captures the intent it
 * starts, items builds the picker from that intent and waits for one page's grid to fill, and pick
 * clicks an item and replays the picker's result into the editor under the original intent. The
 * context and token fields are set before each test and are the only state the tests share;
 * everything else goes through the editor, the picker and Prefs.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.ui.main.UpdateBrandKitActivity;
import com.brinelin.poster.ui.posteredit.BlurOperationAsync;
import com.brinelin.poster.ui.posteredit.ElementView;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.ui.posteredit.SelectBackgroundActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static com.brinelin.poster.EditorTest.assertPlace;
import static com.brinelin.poster.EditorTest.click;
import static com.brinelin.poster.EditorTest.element;
import static com.brinelin.poster.EditorTest.tap;
import static com.brinelin.poster.EditorTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's tools, removing a picture's background, and the rules that they
 * rest on: server items above the plan's tier and remove-bg credits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * The application context, also used for the cache directory that photo writes into and for
     * reading the removeBg preference.
     */
    private Context context;
    /**
     * Session token from signIn, needed by the server calls made in the tests (postForm and
     * TestSupport.pay).
     */
    private String token;

    /**
     * The true flag is what the other tests pass for a complete profile (false sends home to
     * UpdateProfileActivity); PicassoProvider is registered by hand here, as the manifest would
     * register it on a device.
     */
    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        token = TestSupport.signIn(context, true);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Taps the tool at pos in the editor's tool row and returns the screen that it starts. */
    private static Intent tool(Activity editor, int pos) throws Exception {
        RecyclerView tools = editor.findViewById(R.id.rv_editMenuOption);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled and idled before the holder is looked up.
        tools.scrollToPosition(pos);
        TestSupport.idle(200);
        tools.findViewHolderForAdapterPosition(pos).itemView.performClick();
        TestSupport.idle(200);
        // Pops the next recorded start, so it is null when the tool starts nothing, as with the
        // blur tool, whose result is ignored.
        return shadowOf(editor).getNextStartedActivity();
    }

    /** The items of the given page of SelectBackgroundActivity, started as the tool starts it, once they show. */
    private static RecyclerView items(Intent intent, int page) throws Exception {
        SelectBackgroundActivity select = Robolectric.buildActivity(SelectBackgroundActivity.class, intent).setup().get();
        ViewPager2 pager = select.findViewById(R.id.pager);
        // The pager has no adapter until the picker's data arrives, and setCurrentItem before that
        // would have nothing to select.
        until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page, false);
        // One-slot array, because the polling lambda can only assign through an effectively final
        // reference.
        RecyclerView[] items = new RecyclerView[1];
        until(() -> {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which is the position here, so "f1" is page 1.
            Fragment shown = select.getSupportFragmentManager().findFragmentByTag("f" + page);
            items[0] = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.vpimages_recyclerview);
            // The page is ready only once its RecyclerView has at least one bound child; an empty
            // grid keeps the loop polling.
            return items[0] != null && items[0].getChildCount() > 0;
        });
        return items[0];
    }

    /** Taps the item at index and hands what SelectBackgroundActivity gives back to the editor. */
    private static void pick(Activity editor, Intent intent, RecyclerView items, int index) throws Exception {
        // The RecyclerView was inflated inside the picker, so its context is that picker activity.
        Activity select = (Activity) items.getContext();
        items.getChildAt(index).performClick();
        System.gc();
        // The picker calls finish after setting its result, so waiting on isFinishing guarantees
        // the result code and intent are final.
        until(select::isFinishing);
        // Replaying with the same intent lets Robolectric match the request code the editor
        // started the picker with.
        shadowOf(editor).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        TestSupport.idle(200);
    }

    private static Bitmap background(Activity editor) {
        // Throws ClassCastException if the background is not a BitmapDrawable, so callers use it
        // only after a picture has been set.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.background_img)).getDrawable()).getBitmap();
    }

    /** A picture as the picker hands it back: left half red, right half blue. */
    private File photo() throws Exception {
        // 200 x 100 with x 0 to 99 red and x 100 to 199 blue, so the colour border lies at the
        // horizontal middle.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++)
            for (int y = 0; y < 100; y++)
                bitmap.setPixel(x, y, Color.BLUE);
        // Always the same name, so each call overwrites the previous picture in the cache
        // directory.
        File file = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void toolsAddPicturesTextsAndBackgrounds() throws Exception {
        PosterEditingActivityDemo editor = EditorTest.openTemplate();
        int count = 3;

        // sticker: a free item of the server's first category, in the middle of the canvas
        Intent intent = tool(editor, 4);
        assertEquals("Sticker", intent.getStringExtra("toolName"));
        assertEquals(1080, intent.getIntExtra("height", 0));
        pick(editor, intent, items(intent, 1), 0);
        // Read as left, top, width, height: 360 + 360 + 360 = 1080, so the sticker is a third of
        // the 1080 canvas and centred on it.
        assertPlace(element(editor, count++), 360, 360, 360, 360);

        // background: own photo (picked in the gallery), then blurred; Unsplash; Pexels
        intent = tool(editor, 5);
        SelectBackgroundActivity select = Robolectric.buildActivity(SelectBackgroundActivity.class, intent).setup().get();
        ViewPager2 pager = select.findViewById(R.id.pager);
        until(() -> pager.getAdapter() != null);
        // a look at the Unsplash page first: the own photo still comes back as "0"
        pager.setCurrentItem(1, false);
        TestSupport.idle(200);
        pager.setCurrentItem(0, false);
        // The gallery button lives on page 0, which is recreated after the detour to page 1, so
        // the test waits for it to exist again.
        until(() -> select.findViewById(R.id.img_gallery) != null);
        select.findViewById(R.id.img_gallery).performClick();
        Intent picker = shadowOf(select).getNextStartedActivity();
        // Stands in the picker's answer for the gallery request, handing back the red and blue
        // file.
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        until(select::isFinishing);
        assertEquals("0", shadowOf(select).getResultIntent().getStringExtra("strIsOnlyAlbum"));
        shadowOf(editor).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The own photo's bitmap object; the blur must replace it with a new one, which is what
        // the wait below checks.
        Bitmap own = background(editor);
        // width / 2 - 1 is the last red column of the left half at any width, so a blur that mixes
        // in the blue neighbours must change this pixel.
        int middle = own.getPixel(own.getWidth() / 2 - 1, own.getHeight() / 2);
        tool(editor, 3);
        until(() -> background(editor) != own);
        assertNotEquals(middle, background(editor).getPixel(own.getWidth() / 2 - 1, own.getHeight() / 2));
        // Pages 1 and 2 are the two stock-photo pages; the first item of each must replace the
        // background with a bitmap 320 pixels wide.
        for (int page = 1; page <= 2; page++) {
            intent = tool(editor, 5);
            pick(editor, intent, items(intent, page), 0);
            assertEquals(320, background(editor).getWidth());
        }

        // photo: the picker's picture, keeping its shape
        intent = tool(editor, 1);
        // The extra defaults to true here, so the check fails if the photo tool omits it rather
        // than passing by default.
        assertFalse(intent.getBooleanExtra("imagepicker.camera", true));
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        TestSupport.idle(200);
        // The 200 x 100 photo becomes 360 x 180, keeping its 2 : 1 shape, centred at (1080 - 360)
        // / 2 = 360 and (1080 - 180) / 2 = 450.
        assertPlace(element(editor, count++), 360, 450, 360, 180);
        // Tool 2 is the camera variant of the same picker; the default of false makes a missing
        // extra fail.
        assertTrue(tool(editor, 2).getBooleanExtra("imagepicker.camera", false));

        // brand kit: its email, website and number as texts and its logo as a picture
        EditorTest.postForm("https://api.app-backend.example/v1/user/updateBrandKit", token, "website", "www.asha.example",
                "email", "asha@example.com", "phone", "9876543210", "BrandLogo", Files.readAllBytes(photo().toPath()));
        // The kit screen fetches the details just posted, so its email field is empty until the
        // server answers.
        intent = tool(editor, 9);
        Activity kit = Robolectric.buildActivity(UpdateBrandKitActivity.class, intent).setup().get();
        until(() -> ((TextView) kit.findViewById(R.id.email_edittext)).length() > 0);
        // Selects all four kit parts before saving, so the result carries three texts and one
        // logo.
        for (int id : new int[]{R.id.imgLogo, R.id.imgEmail, R.id.imgWebsite, R.id.imgNumber})
            kit.findViewById(id).performClick();
        kit.findViewById(R.id.img_save).performClick();
        shadowOf(editor).receiveResult(intent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        // The texts come back in the order email, website, number and take the next three element
        // indices.
        for (String text : new String[]{"asha@example.com", "www.asha.example", "9876543210"})
            assertEquals(text, ((TextView) element(editor, count++).content).getText().toString());
        int logo = count;
        // The logo is added after the texts and loads asynchronously, so its index is captured and
        // polled until the element appears.
        until(() -> element(editor, logo) != null);
        assertTrue(element(editor, logo).info instanceof ComponentInfo);
    }

    @Test
    public void turningThePickerWhileAPhotoLoadsOrABlurRunsEndsQuietly() throws Exception {
        Intent intent = new Intent(context, SelectBackgroundActivity.class).putExtra("toolName", "background")
                .putExtra("height", 1080).putExtra("width", 1080);
        RecyclerView items = items(intent, 2);
        Activity select = (Activity) items.getContext();
        ImageView blurred = new ImageView(select);
        new BlurOperationAsync(select, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), blurred).execute();
        items.getChildAt(0).performClick();
        select.recreate();
        TestSupport.idle(3000);
        assertNull(blurred.getDrawable());
    }

    @Test
    public void removingABackgroundSpendsACreditAndNoneLeftOffersMore() throws Exception {
        PosterEditingActivityDemo editor = EditorTest.openTemplate();
        assertEquals("2", Prefs.getPreference(context, "removeBg", ""));
        ElementView sticker = element(editor, 1);
        tap(sticker);
        click(ShadowDialog.getLatestDialog(), R.id.txt_yes);
        until(() -> "1".equals(Prefs.getPreference(context, "removeBg", "")));
        // After the removal the corner pixel (1, 1) must be fully transparent, and the cut picture
        // must be written to the sticker's path on disk.
        Bitmap cut = ((BitmapDrawable) ((ImageView) sticker.content).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertTrue(new File(((ComponentInfo) sticker.info).getSTKR_PATH()).exists());

        // Forces the credit count to zero locally, so the next attempt takes the no-credits path
        // without another server call.
        Prefs.setPreference(context, "removeBg", "0");
        tap(sticker);
        click(ShadowDialog.getLatestDialog(), R.id.txt_yes);
        // The first click confirms the removal; the second confirms the offer to buy more credits
        // that appears in its place.
        click(ShadowDialog.getLatestDialog(), R.id.txt_yes);
        Intent credits = shadowOf(editor).getNextStartedActivity();
        assertTrue(credits.getBooleanExtra("navigateToRemoveBg", false));
        // Defaults are chosen so that a missing extra fails each check: the intent must ask for
        // the remove-bg page and not for the plan page.
        assertFalse(credits.getBooleanExtra("navigateToPlan", true));
    }

    @Test
    public void serverItemsAboveThePlansTierAskForAnUpgrade() throws Exception {
        Intent intent = new Intent(context, SelectBackgroundActivity.class).putExtra("toolName", "Sticker")
                .putExtra("height", 1080).putExtra("width", 1080);
        // the first category holds free, free, starter, premium and pro items
        RecyclerView items = items(intent, 1);
        items.getChildAt(2).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.txt_yes);
        assertTrue(shadowOf((Activity) items.getContext()).getNextStartedActivity().getBooleanExtra("navigateToPlan", false));

        TestSupport.pay(token, "plan_starter");
        EditorTest.home();
        items = items(intent, 1);
        Activity starter = (Activity) items.getContext();
        items.getChildAt(3).performClick();
        // Declining the upgrade must leave the picker open, with no result and nothing finished.
        click(ShadowDialog.getLatestDialog(), R.id.txt_no);
        assertFalse(starter.isFinishing());
        items.getChildAt(2).performClick();
        until(starter::isFinishing);
        // A permitted item finishes the picker with RESULT_OK, the same path pick relies on in the
        // tool test.
        assertEquals(Activity.RESULT_OK, shadowOf(starter).getResultCode());
    }
}
