/*
 * Click handler for the settings button: it shows the popup at the button and disables the button
 * if the popup is hidden, or dismisses it if shown. Only the dismiss listener turns the button
 * back on.
 */
package ui.cardscreen;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.lock.LockLog;
import com.tz.gg.zz.lock.v.popup.EasyPopup;

// Toggles the settings popup anchored to the settings button.
final class SettingsPopClickListener implements View.OnClickListener {
    final EasyPopup popup;
    final ImageView view;

    @Override
    public final void onClick(View v) {
        if (!this.popup.isShowing()) {
            LockLog.log().info("cardScreen SettingsPop show");
            this.popup.showAtAnchorView(this.view, 2, 0);
            this.view.setEnabled(false);
        } else {
            LockLog.log().info("cardScreen SettingsPop dismiss");
            this.popup.dismiss();
        }
    }

    SettingsPopClickListener(EasyPopup popup, ImageView view) {
        this.popup = popup;
        this.view = view;
    }
}
