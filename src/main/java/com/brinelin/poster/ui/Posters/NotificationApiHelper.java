/*
 * Static pass-throughs to two platform calls: building a NotificationChannel from an id, name and
 * importance, and moving a DownloadStickerService to the foreground with a service-type argument.
 */
package com.brinelin.poster.ui.Posters;

import android.app.Notification;
import android.app.NotificationChannel;

import com.brinelin.poster.stickers.DownloadStickerService;

public final class NotificationApiHelper {
    /**
     * Private so the class is never instantiated; it only has static methods.
     */
    private NotificationApiHelper() {}

    public static NotificationChannel createChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(
                channelId,
                name,
                importance
        );
    }

    public static void startForeground(DownloadStickerService service, int notificationId, Notification notification, int specialUse) {
        service.startForeground(notificationId, notification, specialUse);
    }
}
