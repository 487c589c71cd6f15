/*
 * Plays the shared animation on the tapped part and dismisses the dialog. finishAffinity then
 * finishes this activity and the activities below it in the task that share its affinity.
 */
package app.ui.rating;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The dialog's exit part: closes the dialog and the app.
 */
public class RateUsExitClickListener implements View.OnClickListener {
    public final RateUsHelper helper;
    public final RelativeLayout layout;
    public final Dialog dialog;

    public RateUsExitClickListener(RateUsHelper helper, RelativeLayout layout, Dialog dialog) {
        this.helper = helper;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        layout.startAnimation(helper.jumpAnimation);
        // The dialog is dismissed first so its window does not stay attached to an activity that
        // is finishing.
        dialog.dismiss();
        helper.activity.finishAffinity();
    }
}
