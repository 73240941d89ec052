/*
 * Turns each received broadcast into a status-bar notification: a subclass's prepareData fills
 * text, level and icon from the intent and its revert flag, then formatData renders level as body
 * text.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification extends BroadcastReceiver {
    protected String text;
    protected int level;
    protected int icon;

    protected abstract void prepareData(Context c, Intent intent, boolean revert);

    protected abstract String formatData(Context c, int data_notify);

    @Override
    public void onReceive(Context c, Intent intent) {
        // prepareData runs before the builder reads the fields it sets; the fixed id 1 makes each
        // broadcast replace the previous notification.
        prepareData(c, intent, intent.getBooleanExtra("revert", false));
        ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, new Notification.Builder(c)
                .setSmallIcon(this.icon).setContentTitle(this.text).setContentText(formatData(c, this.level)).build());
    }
}
