package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class HomeAdListener implements OnInitializationCompleteListener
{
    /**
     * A single shared stateless instance; completion of SDK initialization needs no action here.
     */
    public static final HomeAdListener instance = new HomeAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status)
    {
        // Nothing to do once the ads SDK is ready.
    }
}
