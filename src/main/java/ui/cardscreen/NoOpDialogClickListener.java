/*
 * Dialog click listener that does nothing; its shared INSTANCE is the cancel button, so pressing
 * it only closes the dialog.
 */
package ui.cardscreen;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
