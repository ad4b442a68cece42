// Stand-in for an internal Mobile Ads SDK type (fr2): an empty marker class.
package com.google.android.gms.internal.ads;

public class fr2 {
}
