/*
 * Turns a GPU frequency broadcast into a notification level and icon. prepareData saves the
 * maximum in a static field, and formatData reuses it to turn a percentage back into MHz, so
 * formatData relies on prepareData having run first.
 */
package ccc71.pmw.icons.lcd.gpu.freq;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;
import ccc71.utils.ccc71_strings;

public class pmw_notification extends notification {
    static int max_freq;

    @Override
    protected void prepareData(Context c, Intent intent, boolean revert) {
        this.text = intent.getStringExtra("text");
        // Both extras are divided by 1000. For example, 450000 over 600000 gives 450 and 600, so
        // this.level becomes 75.
        int level = intent.getIntExtra("gpu_freq", 0) / 1000;
        max_freq = intent.getIntExtra("gpu_max_freq", 1000) / 1000;
        if (max_freq != 0) {
            this.level = (level * 100) / max_freq;
        } else {
            this.level = level;
        }
        // This clamp limits only the value used in drawable names; this.level was already computed
        // above.
        if (level > 3000) {
            level = 3000;
        }
        if (revert) {
            this.icon = c.getResources().getIdentifier("rlevel" + level, "drawable", c.getPackageName());
            if (this.icon == 0) {
                // Falls back to the nearest hundred (449 gives rlevel400), then to rlevel0.
                this.icon = c.getResources().getIdentifier("rlevel" + (Math.round(level / 100.0f) * 100), "drawable", c.getPackageName());
                if (this.icon == 0) {
                    this.icon = R.drawable.rlevel0;
                }
            }
            return;
        }
        this.icon = c.getResources().getIdentifier("level" + level, "drawable", c.getPackageName());
        if (this.icon == 0) {
            this.icon = c.getResources().getIdentifier("level" + (Math.round(level / 100.0f) * 100), "drawable", c.getPackageName());
            if (this.icon == 0) {
                this.icon = R.drawable.level0;
            }
        }
    }

    @Override
    protected String formatData(Context c, int data_notify) {
        if (max_freq != 0) {
            // Reverses the percentage: 75 with a max of 600 passes 450 to getMhz.
            return ccc71_strings.getMhz((data_notify * max_freq) / 100);
        }
        return data_notify + "%";
    }

}
