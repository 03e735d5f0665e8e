/*
 * Shows a workout reminder notification each time this broadcast arrives: it builds a tap action
 * that opens the main activity, creates the notification channel on Android 8.0 and later, then
 * posts the notification.
 */
package com.norvitia.valrotec;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norvitia.valrotec.activities.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward by clearing the
        // activities above it, instead of stacking another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // Request code 100 identifies this PendingIntent; from API 23 (M) it is created with
        // FLAG_IMMUTABLE, below that with FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent
                    .getActivity(context, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent
                    .getActivity(context, 100, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The id "10001" must match the channel created below, since on Android 8.0+ a
        // notification posted to a missing channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10001");


        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_new_icon_artificial_for_notif);
        builder.setContentTitle("Time to Workout ");
        builder.setAutoCancel(true);
        builder.setContentText("Your reminder to workout");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            builder.setChannelId("10001");
            notificationManager.createNotificationChannel(notificationChannel);
        }


        // The fixed id 100 makes each new reminder replace the previous one instead of adding
        // another.
        notificationManager.notify(100, builder.build());

    }
}
