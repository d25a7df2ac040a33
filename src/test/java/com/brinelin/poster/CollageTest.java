/*
 * Robolectric tests of the photo collage: one follows a paid user from the dashboard category
 * through the frame list and the editor to a saved JPEG, and the other checks the dialogs shown to
 * a free plan and to an expired plan. Native graphics mode makes bitmaps hold real pixels, which
 * the colour checks read. Photos are written as two-colour PNGs, handed to the app through the
 * gallery branch of its picker dialog, and the edited collage is rendered again with
 * PhotoCollegeEditActivity.createBitmap before each pixel check. A piece must be selected by a
 * touch before each editing tool is tapped.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.PhotoCollage.CollegeFrameListActivity;
import com.brinelin.poster.ui.PhotoCollage.PhotoCollegeEditActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.utils.FileUti;
import com.squareup.picasso.PicassoProvider;
import com.xiaopo.flying.puzzle.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The photo collage, from the dashboard's "Photo Collage" category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /** Starts Home and taps the trending "Photo Collage" category on the dashboard. */
    private static HomeActivity tapCollage(HomeActivity home) throws Exception {
        // Passing null builds a new Home; passing one reuses it, so a second tap can follow a
        // changed preference on the same Home.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestSupport.idle(2500);
        }
        RecyclerView trending = home.findViewById(R.id.rv_topCategoryList);
        // An 8000 px wide layout gives every trending item a child view to find, where a
        // phone-sized width could leave "Photo Collage" unlaid out.
        trending.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        trending.layout(0, 0, 8000, 400);
        for (int i = 0; i < trending.getChildCount(); i++) {
            View item = trending.getChildAt(i);
            // The category is found by its text rather than by position, so the order of the list
            // does not matter.
            if (((TextView) item.findViewById(R.id.txt_category_name)).getText().toString().equals("Photo Collage")) {
                item.findViewById(R.id.layItem).performClick();
            }
        }
        return home;
    }

    /** A 200 px square photo file, its left half in one colour and its right half in another. */
    private static File photo(Context context, String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Columns 0 to 99 take the left colour and 100 to 199 the right one.
                bitmap.setPixel(x, y, x < 100 ? left : right);
            }
        }
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the app's "Choose from Gallery" through the image picker's result. */
    private static void pick(Activity activity, File file) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The result comes back to the asking activity at once with the file's URI, without
        // building the picker activity.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void select(PuzzleView puzzle, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The test relies on one ACTION_UP at a point being enough for PuzzleView to select the
        // piece under it.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int pixel(PuzzleView puzzle, int x, int y) {
        // The whole puzzle is rendered afresh on each call, so the pixel reflects the latest edit.
        return PhotoCollegeEditActivity.createBitmap(puzzle).getPixel(x, y);
    }

    @Test
    public void collageFromFrameToGallery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class); // as the manifest's provider on a device
        String token = TestSupport.signIn(context, true);
        // A premium plan lets the collage open; the next test shows what a free plan gets.
        TestSupport.pay(token, "plan_premium");
        HomeActivity home = tapCollage(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CollegeFrameListActivity.class.getName(), next.getComponent().getClassName());

        // a frame of two pieces side by side, then one photo for each piece
        CollegeFrameListActivity frames = Robolectric.buildActivity(CollegeFrameListActivity.class, next).setup().get();
        RecyclerView list = frames.findViewById(R.id.puzzle_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        pick(frames, photo(context, "a", Color.RED, Color.GREEN));
        pick(frames, photo(context, "b", Color.BLUE, Color.BLUE));
        next = shadowOf(frames).getNextStartedActivity();
        // Photo a is red and green, photo b all blue, one path for each of the two pieces.
        assertEquals(2, next.getIntExtra("piece_size", 0));
        assertEquals(2, next.getStringArrayListExtra("photo_path").size());

        // visible attaches the activity to a window, so the puzzle view is laid out with a real
        // width and height.
        PhotoCollegeEditActivity edit = Robolectric.buildActivity(PhotoCollegeEditActivity.class, next).setup().visible().get();
        TestSupport.idle(1500);
        PuzzleView puzzle = edit.findViewById(R.id.puzzle_view);
        int w = puzzle.getWidth();
        int h = puzzle.getHeight();
        // photo a fills one half, cropped to its middle: red, then green
        int x0 = pixel(puzzle, w / 8, h / 2) == Color.BLUE ? w / 2 : 0;
        // Photo a's piece is w/2 wide, so x0 + w/8 falls in its left half and x0 + 3w/8 in its
        // right.
        assertEquals(Color.RED, pixel(puzzle, x0 + w / 8, h / 2));
        assertEquals(Color.GREEN, pixel(puzzle, x0 + 3 * w / 8, h / 2));
        // w/2 - x0 + w/4 is the middle of the other piece: 3w/4 when x0 is 0, w/4 when x0 is w/2.
        assertEquals(Color.BLUE, pixel(puzzle, w / 2 - x0 + w / 4, h / 2));

        select(puzzle, x0 + w / 4f, h / 2f);
        edit.findViewById(R.id.img_flipRight).performClick();
        // The horizontal flip puts green on the left of the piece.
        assertEquals(Color.GREEN, pixel(puzzle, x0 + w / 8, h / 2));
        select(puzzle, x0 + w / 4f, h / 2f);
        edit.findViewById(R.id.img_rotateLeft).performClick();
        // Rotating left after the flip turns the red right side to the top and the green left side
        // to the bottom.
        assertEquals(Color.RED, pixel(puzzle, x0 + w / 4, h / 8));
        assertEquals(Color.GREEN, pixel(puzzle, x0 + w / 4, 7 * h / 8));
        select(puzzle, x0 + w / 4f, h / 2f);
        edit.findViewById(R.id.img_flipLeft).performClick();
        // The vertical flip brings green to the top.
        assertEquals(Color.GREEN, pixel(puzzle, x0 + w / 4, h / 8));
        select(puzzle, x0 + w / 4f, h / 2f);
        edit.findViewById(R.id.img_rotateRight).performClick();
        // Rotating right sends the red bottom to the left, so red is back at the left quarter.
        assertEquals(Color.RED, pixel(puzzle, x0 + w / 8, h / 2));

        select(puzzle, x0 + w / 4f, h / 2f);
        edit.findViewById(R.id.img_replace).performClick();
        pick(edit, photo(context, "c", Color.YELLOW, Color.YELLOW));
        // The replacement photo is all yellow, so the whole piece turns yellow.
        assertEquals(Color.YELLOW, pixel(puzzle, x0 + w / 4, h / 2));

        // the background colour shows in the gaps
        assertEquals(Color.TRANSPARENT, pixel(puzzle, 2, 2));
        edit.findViewById(R.id.img_color).performClick();
        TestSupport.idle(300);
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(300);
        assertEquals(Color.BLACK, pixel(puzzle, 2, 2));

        edit.findViewById(R.id.txt_save).performClick();
        TestSupport.idle(300);
        assertEquals("Saved Successfully!", ((TextView) edit.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // FOLDER_NAME begins with a slash, so it is appended straight to the external files path,
        // with the collage folder below it.
        File[] saved = new File(context.getExternalFilesDir(null) + FileUti.FOLDER_NAME, "collage").listFiles();
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved JPEG is as wide as the puzzle view.
        assertEquals(w, jpeg.getWidth());
    }

    @Test
    public void collageNeedsAPaidPlanThatHasNotExpired() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This sign-in is not followed by a payment, so the tap meets the upgrade dialog.
        TestSupport.signIn(context, true);
        HomeActivity home = tapCollage(null);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("This feature needs a higher plan. Upgrade now?", ((TextView) upgrade.findViewById(R.id.txt_message)).getText().toString());
        upgrade.findViewById(R.id.txt_no).performClick();

        // An expiry 60 seconds ago, in epoch milliseconds, makes isPlanExpired true.
        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 60_000L));
        tapCollage(home);
        assertEquals("Your plan has expired. Renew it to keep designing.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        // Any intents Home started by itself name no component, so the frame list was never
        // opened.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
