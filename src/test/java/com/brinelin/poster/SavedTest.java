/*
 * Robolectric tests cover the Saved screen of HomeActivity with designs that the test uploads
 * itself. saveDesign posts a hand-built multipart body to SaveUserTemplate, and openSaved calls it
 * before starting Home and selecting Saved from the drawer. Private fields of SwipeRefreshLayout,
 * VPSavedFragment and SavedImagesAdapter are reached by reflection to trigger a refresh, read the
 * listed designs and call the template click. The popup's format choices depend on the plan: on
 * free, PNG and PDF ask to upgrade and JPEG asks about the watermark; premium saves PNG; pro
 * selects PDF. The tests also cover re-edit through the local database, delete, and an expired
 * plan blocking re-edit.
 */
package com.brinelin.poster;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.ResUserSavedTemplateModel;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.ui.adapter.SavedImagesAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.brinelin.poster.ui.main.fragment.SavedFragment;
import com.brinelin.poster.ui.main.fragment.VPSavedFragment;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved and a saved design, from the drawer of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    /**
     * Puts a design on the server as the editor's upload does: lstRequest, thumbnail, background
     * and two components, of which only the second has a sticker.
     */
    private static void saveDesign(String token) throws Exception {
        // One 60x60 blue PNG is used for the thumbnail, the background and the sticker part.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Empty templateid, a 1080x1080 canvas, a first component without type or sticker, a
        // second STICKER component with an empty field one, and a single "Sale" text.
        JSONObject lst = new JSONObject().put("templateid", "")
                .put("CanvasDetails", new JSONObject().put("width", "1080").put("height", "1080"))
                .put("UserComponents", new JSONArray().put(new JSONObject().put("posx", 10).put("posy", 10).put("width", 100).put("height", 100))
                        .put(new JSONObject().put("type", "STICKER").put("fieldone", "").put("posx", 300).put("posy", 300).put("width", 100).put("height", 100)))
                .put("UserTexts", new JSONArray().put(new JSONObject().put("text", "Sale").put("textcolor", "#FF0000")
                        .put("posx", 100).put("posy", 100).put("width", 400).put("height", 120)));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The boundary "b0" matches the Content-Type header set below. Each part starts with
        // "--b0" and ends with CRLF.
        body.write(("--b0\r\nContent-Disposition: form-data; name=\"lstRequest\"\r\n\r\n" + lst + "\r\n").getBytes(StandardCharsets.UTF_8));
        // The parts are thumbnail, background and, under the name "StkrPath,1", the sticker that
        // the re-edit check later finds on the second component.
        for (String part : new String[]{"ThumbURI", "TempPath", "StkrPath,1"}) {
            body.write(("--b0\r\nContent-Disposition: form-data; name=\"" + part + "\"; filename=\"" + part
                    + ".png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(png.toByteArray());
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing boundary carries the trailing "--" that ends the body.
        body.write("--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.poster.example/v1/template/SaveUserTemplate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        // Closing the output stream sends the whole body before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        try (InputStream in = c.getInputStream()) {
            // Fails the test unless the server answers with success true.
            assertTrue(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBoolean("success"));
        }
    }

    /** Signs in, saves a design from test code, starts Home and opens Saved from the drawer. */
    private static HomeActivity openSaved(String token) throws Exception {
        saveDesign(token);
        // Reports external storage as mounted before Home starts, so code that checks
        // Environment.getExternalStorageState sees MEDIA_MOUNTED.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle(2000);
        NavigationView nav = home.findViewById(R.id.navigationView);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_saved));
        TestSupport.idle(2000);
        return home;
    }

    private static RecyclerView grid(HomeActivity home) {
        // A RecyclerView creates children only during layout, so measuring and laying it out at
        // 1080x1920 lets getChildAt find the designs.
        RecyclerView grid = home.findViewById(R.id.vpimages_recyclerview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Taps the first saved design and returns its popup. */
    private static Dialog popup(HomeActivity home) {
        // Taps the image of the first laid-out design. The popup it opens is taken as the latest
        // Dialog.
        grid(home).getChildAt(0).findViewById(R.id.img).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The images page of Saved, as the pager made it. */
    private static VPSavedFragment page(HomeActivity home) {
        // "f0" is the tag that ViewPager2's FragmentStateAdapter gives the fragment of its first
        // item.
        return (VPSavedFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @SuppressWarnings("unchecked")
    private static String firstDesign(HomeActivity home) throws Exception {
        // dataArrayList is private, so reflection reads the fragment's list and returns the _id of
        // its first entry.
        Field list = VPSavedFragment.class.getDeclaredField("dataArrayList");
        list.setAccessible(true);
        return ((List<ResUserSavedTemplateModel.SavedTempData>) list.get(page(home))).get(0).get_id();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
    }

    private static String lastInsertedMime(Context context) {
        // Reads the MIME type of the last row inserted through the shadow content resolver, which
        // is where a download to the gallery is recorded.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        return values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Test
    public void savedDesignsListDownloadReEditAndDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestSupport.signIn(context, true);
        HomeActivity home = openSaved(token);

        // Saved: the saved design, today's exports left (free limit 2, one saved), the tabs, refresh
        assertEquals("01", ((TextView) home.findViewById(R.id.tvImageRemainingCounter)).getText().toString());
        // One design is listed after the first save.
        assertEquals(1, grid(home).getAdapter().getItemCount());
        home.findViewById(R.id.vidoes).performClick();
        // The videos tab only shows a toast.
        assertEquals("This feature will be available soon!", ShadowToast.getTextOfLatestToast());
        // A second design is saved on the server. The grid changes only after the refresh below.
        saveDesign(token);
        // The refresh listener is private, so onRefresh is called on it directly in place of a
        // pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_toRefresh))).onRefresh();
        TestSupport.idle(2000);
        assertEquals(2, grid(home).getAdapter().getItemCount());
        // the page made again from the same list keeps its order
        String first = firstDesign(home);
        ((SavedFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).ImagesAdapter();
        // Rebuilding the images adapter from the same list must keep the first design first.
        TestSupport.idle(500);
        assertEquals(first, firstDesign(home));

        // A saved design on the free plan: PNG and PDF ask to upgrade; JPEG download asks about the watermark, then saves
        Dialog popup = popup(home);
        // On the free plan, PNG opens an upgrade dialog, and No leaves the popup open.
        popup.findViewById(R.id.png).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("This feature needs a higher plan. Upgrade now?", message(upgrade));
        upgrade.findViewById(R.id.txt_no).performClick();
        popup.findViewById(R.id.pdf).performClick();
        // PDF opens its own upgrade dialog, not the earlier one.
        assertNotSame(upgrade, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_no).performClick();
        // Download with no paid format chosen saves a JPEG, after the watermark question.
        popup.findViewById(R.id.download).performClick();
        TestSupport.idle(1500);
        Dialog watermark = ShadowDialog.getLatestDialog();
        assertEquals("Upgrade your plan to save without the watermark.", message(watermark));
        // Answering No still saves, as the toast and the inserted MIME type show, and closes the
        // popup.
        watermark.findViewById(R.id.txt_no).performClick();
        assertEquals("Saved in Gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("image/jpeg", lastInsertedMime(context));
        assertFalse(popup.isShowing());

        // re-edit: GetUserTemplate -> the local database -> the editor
        popup(home).findViewById(R.id.lin_reedit).performClick();
        // Re-edit fetches the design, fills the local database and starts the editor, hence the
        // longer wait.
        TestSupport.idle(3000);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PosterEditingActivityDemo.class.getName(), editor.getComponent().getClassName());
        // canvasHeight comes from the saved CanvasDetails height of 1080.
        assertEquals("1080", editor.getStringExtra("canvasHeight"));
        DatabaseHandler db = DatabaseHandler.getDbHandler(context);
        TemplateInfo template = db.getTemplateList().get(0);
        assertTrue(new File(template.getTEMP_PATH()).isFile());
        assertEquals("Sale", db.getTextInfoList(template.getTEMPLATE_ID()).get(0).getTEXT());
        List<ComponentInfo> layers = db.getComponentInfoList(template.getTEMPLATE_ID(), "STICKER");
        // The component without a sticker keeps an empty path. The second points to a downloaded
        // file, and its empty field one is stored as 0.
        assertEquals("", layers.get(0).getSTKR_PATH());
        assertTrue(new File(layers.get(1).getSTKR_PATH()).isFile());
        assertEquals(0, layers.get(1).getFIELD_ONE());
        assertEquals(template.getTEMPLATE_ID(), db.getTemplateInfoData(template.getTEMPLATE_ID()).getTEMPLATE_ID());
        // An unknown template id returns null rather than throwing.
        assertNull(db.getTemplateInfoData("no-such-template"));
        // the saved designs with their texts and stickers serialize, as their Serializable model says
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(TestSupport.call("POST",
                "https://api.poster.example/v1/template/GetUserTemplates", token, new JSONObject()).toString(), ResUserSavedTemplateModel.class));

        // a design without background ("null") or components opens as it is
        Field adapter = VPSavedFragment.class.getDeclaredField("savedImagesAdapter");
        // templateClick is the adapter's private callback. The bare model below goes through it
        // with a null second argument.
        Field click = SavedImagesAdapter.class.getDeclaredField("templateClick");
        adapter.setAccessible(true);
        click.setAccessible(true);
        TemplateDataModel bare = new TemplateDataModel();
        // The background path is the string "null", with zero overlay opacity and blur, and the
        // model has no components. The editor still has to start.
        bare.settEMPPATH("null");
        bare.setoVERLAYOPACITY(0);
        bare.setoVERLAYBLUR(0);
        ((SavedImagesAdapter.onTemplateClick) click.get(adapter.get(page(home)))).getTemplateDetail(bare, null);
        TestSupport.idle(1000);
        assertEquals(PosterEditingActivityDemo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the videos page, made on a swipe, leaves the designs of the images page as they are
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        // Switching to page 1 creates the videos page. Switching back must leave the images page's
        // designs in place for the delete below.
        pager.setCurrentItem(1, false);
        TestSupport.idle(300);
        pager.setCurrentItem(0, false);
        TestSupport.idle(300);

        // delete after confirmation
        popup(home).findViewById(R.id.imgDelete).performClick();
        // The positive button confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(1500);
        assertEquals("Design deleted", ShadowToast.getTextOfLatestToast());
        // Both the grid and the server's list drop from two designs to one.
        assertEquals(1, grid(home).getAdapter().getItemCount());
        assertEquals(1, TestSupport.call("POST", "https://api.poster.example/v1/template/GetUserTemplates", token, new JSONObject())
                .getJSONArray("data").length());
    }

    @Test
    public void formatsFollowThePaidPlanAndAnExpiredPlanBlocksReEdit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestSupport.signIn(context, true);
        // The premium plan is paid before Home starts, so Saved reads it on opening.
        TestSupport.pay(token, "plan_premium");
        HomeActivity home = openSaved(token);

        // premium: PNG is chosen and saved without the watermark question; PDF asks to upgrade -> Plans
        Dialog popup = popup(home);
        popup.findViewById(R.id.png).performClick();
        // Choosing PNG opens no other dialog; the popup is still the latest.
        assertSame(popup, ShadowDialog.getLatestDialog());
        popup.findViewById(R.id.download).performClick();
        TestSupport.idle(1500);
        // No watermark question is asked, and the file is stored as image/png.
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertEquals("Saved in Gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("image/png", lastInsertedMime(context));
        // The download closed the popup, so it is opened again for the PDF check.
        popup = popup(home);
        popup.findViewById(R.id.pdf).performClick();
        // Yes on the upgrade dialog closes the popup and shows PlansFragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        TestSupport.idle(500);
        assertFalse(popup.isShowing());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PlansFragment);

        // pro: PDF is chosen (Robolectric has no PdfDocument renderer, so the PDF itself is not written here)
        TestSupport.pay(token, "plan_pro");
        // A new Home is started so the pro plan is read. openSaved also uploads one more design.
        home = openSaved(token);
        popup = popup(home);
        popup.findViewById(R.id.pdf).performClick();
        assertSame(popup, ShadowDialog.getLatestDialog());
        // radio_pdf showing ic_active_radio is how the test sees that PDF is now selected.
        assertEquals(R.drawable.ic_active_radio, shadowOf(((ImageView) popup.findViewById(R.id.radio_pdf)).getDrawable()).getCreatedFromResId());

        // an expired plan: re-edit shows the expired dialog instead of the editor
        com.brinelin.poster.config.Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 60000));
        // With expiryDate 60 s in the past, re-edit must show the expired dialog.
        popup(home).findViewById(R.id.lin_reedit).performClick();
        TestSupport.idle(1000);
        assertEquals("Your plan has expired. Renew it to keep designing.", message(ShadowDialog.getLatestDialog()));
        // Drains every intent started by Home. None may target the editor, and intents without a
        // component are compared as null.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(PosterEditingActivityDemo.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
