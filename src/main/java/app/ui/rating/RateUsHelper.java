package app.ui.rating;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

/**
 * The rate-us/exit dialog's state: the activity it belongs to, and the animation and ad views of
 * the dialog shown last.
 */
public class RateUsHelper {
    public final Activity activity;
    public Animation jumpAnimation;
    public FrameLayout googleNativeLayout;
    public CardView nativeAdCard;
    public NativeAdLayout facebookNativeLayout;

    public RateUsHelper(Activity activity) {
        this.activity = activity;
    }
}
