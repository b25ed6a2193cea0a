// Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.d).
package com.google.android.gms.ads;

public class d {
}
