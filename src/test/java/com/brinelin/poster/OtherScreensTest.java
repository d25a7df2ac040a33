/*
 * Two smoke checks: a few remaining screens build and show their main views, and
 * DownloadStickerService keeps an ongoing notification only while it runs.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brinelin.poster.stickers.DownloadStickerService;
import com.brinelin.poster.ui.PhotoCollage.PhotoRecommendedActivity;
import com.brinelin.poster.ui.TempActivity;
import com.elnofen.pickerandroid.photopicker.presentation.PhotoShowActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remaining screens and the sticker download service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherScreensTest {

    @Test
    public void remainingScreensShow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity recommended = Robolectric.buildActivity(PhotoRecommendedActivity.class).setup().get();
        assertNotNull(recommended.findViewById(R.id.rv_recommendedList));
        // PhotoRecommendedActivity sets the status bar to the transparent_black colour resource.
        assertEquals(context.getColor(R.color.transparent_black), recommended.getWindow().getStatusBarColor());
        Activity temp = Robolectric.buildActivity(TempActivity.class).setup().get();
        assertNotNull(temp.findViewById(R.id.btnGallery));

        // a served image full screen (category c90 is drawn in #14b8a6); a tap closes it
        Robolectric.setupContentProvider(PicassoProvider.class); // as the manifest's provider on a device
        Activity show = Robolectric.buildActivity(PhotoShowActivity.class, PhotoShowActivity.Companion
                .getStartingIntent(context, "https://images.poster-app.example/categories/c90.png")).setup().get();
        TestSupport.idle(1500);
        ImageView image = show.findViewById(com.elnofen.pickerandroid.photopicker.R.id.image_show_view);
        // Pixel (5, 5) of the loaded bitmap must carry that colour, so the served image itself is
        // on screen and not a placeholder.
        assertEquals(Color.parseColor("#14b8a6"), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
        assertFalse(show.isFinishing());
        show.findViewById(com.elnofen.pickerandroid.photopicker.R.id.image_show_layout).performClick();
        // A tap anywhere on the full-screen layout finishes the activity.
        assertTrue(show.isFinishing());
    }

    @Test
    public void stickerServiceNotificationLastsWhileItRuns() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Flags 0 and start id 1 stand for a plain first start; starting posts exactly one
        // notification.
        ServiceController<DownloadStickerService> service = Robolectric.buildService(DownloadStickerService.class).create().startCommand(0, 1);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The ongoing flag keeps the user from dismissing the notification while the service runs.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        service.destroy();
        // Destroying the service must also cancel its notification, leaving none.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
