/*
 * Robolectric tests that broadcast frequency extras to the GPU notification receiver and check the
 * icon, title and text it posts under id 1.
 */
package ccc71.pmw.icons.lcd.gpu.freq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class pmw_notificationTest {
    private Notification send(int freq, int max, boolean revert) {
        var c = RuntimeEnvironment.getApplication();
        c.sendBroadcast(new Intent(c, pmw_notification.class).putExtra("text", "GPU")
                .putExtra("gpu_freq", freq).putExtra("gpu_max_freq", max).putExtra("revert", revert));
        // Delivers the queued broadcast on the main looper, so the receiver has posted before the
        // notification is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(c.getSystemService(NotificationManager.class)).getNotification(1);
    }

    @Test
    public void showsLevelIconAndFrequency() {
        // A frequency of 450000 with a maximum of 600000 is expected to give the level500 icon and
        // the body text "450 MHz".
        Notification n = send(450000, 600000, false);
        assertEquals(R.drawable.level500, n.icon);
        assertEquals("GPU", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("450 MHz", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void revertPicksRevertedIcon() {
        // With revert set, 1234000 out of 1500000 is expected to select the reverted rlevel1200
        // icon.
        assertEquals(R.drawable.rlevel1200, send(1234000, 1500000, true).icon);
    }
}
