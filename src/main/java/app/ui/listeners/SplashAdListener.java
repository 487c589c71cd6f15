package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdListener implements OnInitializationCompleteListener
{
    /**
     * A single shared stateless instance; completion of SDK initialization needs no action here.
     */
    public static final SplashAdListener instance = new SplashAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status)
    {
        // Nothing to do once the ads SDK is ready.
    }
}
