/*
 * Dismiss handler paired with SettingsPopClickListener: when the popup closes it logs and
 * re-enables the button 200 ms later, so a tap within that gap cannot reopen the popup.
 */
package ui.cardscreen;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tz.gg.lock.LockLog;

// Re-enables the settings button shortly after the popup closes.
final class SettingsPopDismissListener implements PopupWindow.OnDismissListener {
    final ImageView view;

    @Override
    public final void onDismiss() {
        LockLog.log().info("cardScreen onDismiss: mSettingsPop");
        // Delayed on the view's own queue; the runnable runs only while the view is attached.
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SettingsPopDismissListener.this.view.setEnabled(true);
            }
        }, 200L);
    }

    SettingsPopDismissListener(ImageView view) {
        this.view = view;
    }
}
