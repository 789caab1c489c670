/*
 * Posts a reminder notification whenever the broadcast arrives. Tapping it brings MainActivity
 * forward, and the text is a random entry from messages_daily. It posts only if the notification
 * permission is granted and does nothing otherwise.
 */
package com.meltario.neightyfive.utils.notification

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.meltario.neightyfive.MainActivity
import com.meltario.neightyfive.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // NEW_TASK is needed when starting from a receiver, and CLEAR_TOP with SINGLE_TOP reuses a
        // running MainActivity. Request code 0 with UPDATE_CURRENT keeps a single PendingIntent.
        val pendingIntent = Intent(Intent.ACTION_MAIN)
            .setClass(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .run { PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }
        // On API 26 and above, the notification shows only if a channel with this id exists.
        val builder = NotificationCompat.Builder(context, "channel_1").apply {
            setContentTitle(context.getString(R.string.app_name))
            // random() throws NoSuchElementException if the array is empty.
            setContentText(context.resources.getStringArray(R.array.messages_daily).random())
            setSmallIcon(R.mipmap.ic_icon)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }
        val notificationManager = NotificationManagerCompat.from(context)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The fixed id 101 means each alarm replaces the previous notification instead of
            // stacking.
            notificationManager.notify(101, builder.build())
        }
    }
}
