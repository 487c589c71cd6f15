/*
 * Callback handed to the interstitial that TrendingFragment loads. Its a requests a new ad through
 * the fragment's loadInterstitialAd, its b shows the fragment's Audience Network interstitial once
 * that has loaded, and c and d do nothing.
 */
package app.ui;

import com.facebook.ads.InterstitialAd;

public class AdLoadCallback extends h.d.b.b.a.k_2 {
        public final TrendingFragment fragment;

        public AdLoadCallback(TrendingFragment fragment) {
            this.fragment = fragment;
        }

        @Override // h.d.b.b.a.k_2
        public void a() {
            fragment.loadInterstitialAd();
        }

        @Override // h.d.b.b.a.k_2
        public void b(h.d.b.b.a.a adError) {
            // show the Audience Network interstitial instead, if it is ready
            InterstitialAd interstitialAd = fragment.interstitialAd;
            // The null check covers a field not yet set in onCreateView, and isAdLoaded stays
            // false until that ad's load completes.
            if(interstitialAd!=null){
                if(interstitialAd.isAdLoaded()){
                    fragment.interstitialAd.show();
                }
            }
        }

        @Override // h.d.b.b.a.k_2
        public void c() {
        }

        @Override // h.d.b.b.a.k_2
        public void d() {
        }
    }
