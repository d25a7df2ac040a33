/*
 * Runs as a started, unbound foreground service whose code does nothing but keep an ongoing
 * notification posted. Each onStartCommand fetches the notification manager and calls
 * showNotification. showNotification builds the tap intent, creates the channel on Android 8 and
 * later, and promotes the service to the foreground. onDestroy removes that notification by the
 * same id, R.string.app_name, so both places must keep using that id.
 */
package com.brinelin.poster.stickers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brinelin.poster.R;
import com.brinelin.poster.ui.splash.SplashScreen;

public class DownloadStickerService extends Service {

    private NotificationManager nm;

    /**
     * Runs for every start request, so the channel and notification are rebuilt each time; posting
     * again under the same id updates the existing notification instead of adding a second one.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        showNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Relies on nm, which is assigned only in onStartCommand, and on the same id that
        // startForeground posted under.
        nm.cancel(R.string.app_name);
        super.onDestroy();
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification() {

        PendingIntent contentIntent = null;
        Intent notificationIntent = new Intent(this, SplashScreen.class);
        // From Android 12 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // set there; older versions accept 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);
        }

        // Stays empty below Android 8, where notifications have no channels and the builder
        // ignores the channel id.
        String NOTIFICATION_CHANNEL_ID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
            String channelName = "Active Workout";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Current workout in progress.")
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setTicker("Workout started!")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .build();

        // Android 10 added foreground service types, so the location type is passed from then on;
        // earlier versions use the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
            startForeground(R.string.app_name, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        else
            startForeground(R.string.app_name, notification);
    }
}
