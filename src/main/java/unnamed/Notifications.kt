/*
 * Turns one JSON object into an Android notification on the "studio" channel, creating that
 * channel first on every call.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import eu.chakmakovi.yogazateb.R
import org.json.JSONObject

/** Posts one server notification ({id, title, body}) on the studio's channel. */
fun showNotification(context: Context, notification: JSONObject) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Android accepts a repeated creation of a channel with an existing id without failing, so
    // doing it per notification is allowed.
    manager.createNotificationChannel(
        NotificationChannel("studio", "Известия", NotificationManager.IMPORTANCE_DEFAULT)
    )
    val built = Notification.Builder(context, "studio")
        .setSmallIcon(R.drawable.logo)
        .setContentTitle(notification.optString("title"))
        .setContentText(notification.optString("body"))
        .setAutoCancel(true)
        .build()
    // A missing id gives 0, so such notifications replace one another; a missing title or body
    // becomes empty text.
    manager.notify(notification.optInt("id"), built)
}
