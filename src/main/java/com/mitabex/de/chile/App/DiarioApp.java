/*
 * Caches at most one app-open ad for the whole process. loadAd requests an ad and stores it when
 * it arrives. showAdIfAvailable either shows the stored ad or, when there is none, calls the
 * caller's listener at once. Once a shown ad is dismissed or fails to show, the cache is cleared,
 * the listener runs and the next load starts. So the listener runs either immediately or when the
 * ad closes.
 */
package com.mitabex.de.chile.App;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mitabex.de.chile.R;

/**
 * The application: keeps the app-open ad that the splash shows before the main screen.
 */
public class DiarioApp extends Application {
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void loadAd(Activity activity) {
        // Skips the request while another is in flight or an ad is already cached, so requests
        // never overlap.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(activity, getString(R.string.id_anuncio_apertura), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The flag is cleared on failure too, because otherwise one failed load
                        // would block every later call.
                        isLoadingAd = false;
                    }
                });
    }

    public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
        // With no cached ad the caller is released at once and a load is started for the next
        // time.
        if (appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before loadAd is called so that its guard lets the new request through.
                appOpenAd = null;
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failure to show is treated like a dismissal, so the caller's listener still
                // runs.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(activity);
    }
}
