/*
 * Opens templates in the editor under Robolectric with native graphics, so what the editor draws
 * holds real pixels. openTemplate taps the dashboard's first template, and editor() polls with
 * until() for the intent the opener starts, then builds the editor from it. Saves go through the
 * save popup and its upgrade and watermark dialogs. Their results are read from the gallery insert
 * recorded by the content-resolver shadow, from the latest toast and from the server's saved
 * designs. Plans change through TestSupport.pay and are read again by building a new home.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.ElementView;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor: a template from the dashboard opens with its elements where its
 * rows put them; an edited text is saved as a picture and as a design that Saved lists and
 * re-opens; the daily limit and the formats follow the plan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Home (which stores the plan and credits), then the dashboard's first template, the free
     * t101 (a sticker at 390,120 300x300 and "Happy Diwali" at 140,700 800x160 on 1080x1080), in
     * the editor.
     */
    static PosterEditingActivityDemo openTemplate() throws Exception {
        HomeActivity home = home();
        RecyclerView categories = home.findViewById(R.id.rv_categoryTemplateList);
        // getChildAt sees only laid-out rows, so the test waits until the first category row
        // exists before tapping into it.
        until(() -> categories.getChildCount() > 0);
        ((RecyclerView) categories.getChildAt(0).findViewById(R.id.rv_templateList)).getChildAt(0)
                .findViewById(R.id.img_templateThumb).performClick();
        return editor(home);
    }

    static HomeActivity home() throws Exception {
        // setup runs create, start and resume. The 2 s idle lets the home's first requests come
        // back.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle(2000);
        return home;
    }

    /** The editor that the given screen opens once its downloads are done. */
    static PosterEditingActivityDemo editor(Activity opener) throws Exception {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        // Each poll takes the next started intent and drops any that are not for the editor. An
        // unrelated intent started first is therefore consumed.
        until(() -> (started[0] = shadowOf(opener).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(PosterEditingActivityDemo.class.getName()));
        return Robolectric.buildActivity(PosterEditingActivityDemo.class, started[0]).setup().get();
    }

    /** Lets the main looper run until done holds, for 15 s at most. */
    static void until(BooleanSupplier done) throws Exception {
        // 150 polls of 100 ms each give the 15 s limit.
        for (int i = 0; i < 150; i++) {
            if (done.getAsBoolean())
                return;
            TestSupport.idle(100);
        }
        fail("timed out");
    }

    static ElementView element(Activity editor, int index) {
        // Elements are the children of main_rel in order. The tests use index 1 for the sticker
        // and index 2 for the text.
        return (ElementView) ((ViewGroup) editor.findViewById(R.id.main_rel)).getChildAt(index);
    }

    static void tap(View view) {
        // A down and an up event at the centre, 10 ms apart and with no movement, which the view
        // treats as a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    static void assertPlace(View view, float x, float y, int width, int height) {
        // Positions are floats, so a 0.5 px tolerance is allowed. Sizes must match exactly.
        assertEquals(x, view.getX(), 0.5);
        assertEquals(y, view.getY(), 0.5);
        assertEquals(width, view.getWidth());
        assertEquals(height, view.getHeight());
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** A multipart POST as the app's uploads send it: text parts, and files for byte[] values. */
    static void postForm(String url, String token, Object... namesAndValues) throws Exception {
        // A fixed boundary, which must not appear inside any part's bytes.
        String b = "b0undary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Arguments come in name-and-value pairs. An odd count makes the last name's value index
        // run past the end and throw.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // A byte[] value is sent as a file part named "file" with a generic binary type. Any
            // other value is sent as its toString text.
            boolean file = namesAndValues[i + 1] instanceof byte[];
            body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + namesAndValues[i] + "\""
                    + (file ? "; filename=\"file\"\r\nContent-Type: application/octet-stream" : "") + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(file ? (byte[]) namesAndValues[i + 1] : namesAndValues[i + 1].toString().getBytes(StandardCharsets.UTF_8));
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter ends the body after the last part.
        body.write(("--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // getResponseCode sends the request. Any reply other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    /** The MIME type of the last picture written to the gallery. */
    static String lastPictureType(Context context) {
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // The last recorded insert is taken; with no insert at all the index is -1 and this
        // throws.
        ContentValues values = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1).getContentValues();
        return values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Test
    public void templateOpensAndAnEditedTextIsSavedAndReopensFromSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestSupport.signIn(context, true);
        PosterEditingActivityDemo editor = openTemplate();
        // The canvas is laid out at the template's full 1080 px width, so element positions match
        // the template rows one to one.
        assertEquals(1080, editor.findViewById(R.id.main_rel).getWidth());
        assertPlace(element(editor, 1), 390, 120, 300, 300);
        ElementView text = element(editor, 2);
        assertPlace(text, 140, 700, 800, 160);
        assertEquals("Happy Diwali", ((TextView) text.content).getText().toString());

        // Tapping a text element asks for new text in an AlertDialog whose view is an EditText.
        tap(text);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("Happy Holi");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals("Happy Holi", ((TextView) text.content).getText().toString());

        // a free plan: PNG needs an upgrade, JPEG is saved with the watermark once its removal is declined
        editor.findViewById(R.id.img_save).performClick();
        TestSupport.idle(1500);
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup, R.id.png);
        click(ShadowDialog.getLatestDialog(), R.id.txt_no);
        // Declining the PNG upgrade leaves the format tag at 0, which the save below writes as
        // JPEG.
        assertEquals(0, popup.findViewById(R.id.type).getTag());
        click(popup, R.id.download);
        // This dialog offers watermark removal; declining it saves the picture with the watermark.
        click(ShadowDialog.getLatestDialog(), R.id.txt_no);
        TestSupport.idle(3000);
        assertEquals("image/jpeg", lastPictureType(context));
        assertEquals("Design saved", ShadowToast.getTextOfLatestToast());
        JSONObject design = TestSupport.call("POST", TestSupport.API + "template/GetUserTemplates", token, new JSONObject())
                .getJSONArray("data").getJSONObject(0);
        // The server keeps the edited text and one component, the sticker.
        assertEquals("Happy Holi", design.getJSONArray("UserTexts").getJSONObject(0).getString("text"));
        assertEquals(1, design.getJSONArray("UserComponents").length());

        // A new home opens the Saved list, whose first design is re-opened through the re-edit
        // option.
        HomeActivity home = home();
        home.findViewById(R.id.l_item_saved).performClick();
        TestSupport.idle(3000);
        RecyclerView saved = home.findViewById(R.id.vpimages_recyclerview);
        saved.getChildAt(0).findViewById(R.id.img).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.lin_reedit);
        PosterEditingActivityDemo reopened = editor(home);
        assertPlace(element(reopened, 1), 390, 120, 300, 300);
        assertPlace(element(reopened, 2), 140, 700, 800, 160);
        assertEquals("Happy Holi", ((TextView) element(reopened, 2).content).getText().toString());
        // the template's translucent text colour comes back with its alpha
        assertEquals(0xCCFFFBEB, ((TextView) element(reopened, 2).content).getCurrentTextColor());
    }

    @Test
    public void savesFollowTheDailyLimitAndThePlansFormats() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestSupport.signIn(context, true);
        // Two saves are posted directly first, so the server already counts the free plan's two
        // designs for today.
        for (int i = 0; i < 2; i++)
            postForm("https://api.poster.example/v1/template/SaveUserTemplate", token, "lstRequest", "{}");
        PosterEditingActivityDemo editor = openTemplate();

        // a free plan has saved its two designs today
        editor.findViewById(R.id.img_save).performClick();
        TestSupport.idle(1500);
        // Accepting the limit dialog starts an activity with navigateToPlan set.
        click(ShadowDialog.getLatestDialog(), R.id.txt_yes);
        assertTrue(shadowOf(editor).getNextStartedActivity().getBooleanExtra("navigateToPlan", false));

        // premium: PNG, saved at once without the watermark offer; PDF needs an upgrade
        TestSupport.pay(token, "plan_premium");
        // A new home stores the paid plan. The editor already open reads it on its next save.
        home();
        editor.findViewById(R.id.img_save).performClick();
        TestSupport.idle(1500);
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup, R.id.pdf);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // PDF on premium opens a separate upgrade dialog on top of the save popup.
        assertNotSame(popup, upgrade);
        click(upgrade, R.id.txt_no);
        click(popup, R.id.png);
        // Tag 1 is PNG, which premium saves at once without offering watermark removal.
        assertEquals(1, popup.findViewById(R.id.type).getTag());
        click(popup, R.id.download);
        TestSupport.idle(3000);
        assertEquals("image/png", lastPictureType(context));
        assertEquals("Design saved", ShadowToast.getTextOfLatestToast());

        // pro: PDF
        TestSupport.pay(token, "plan_pro");
        home();
        editor.findViewById(R.id.img_save).performClick();
        TestSupport.idle(1500);
        popup = ShadowDialog.getLatestDialog();
        click(popup, R.id.pdf);
        // On pro, PDF opens no upgrade dialog and sets tag 2.
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertEquals(2, popup.findViewById(R.id.type).getTag());
    }
}
