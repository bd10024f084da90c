// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt here):
// only the members that Diarios de Chile calls. No ad is ever available, so the app goes straight on.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
