// Stand-in for an internal Mobile Ads SDK type (uq1): an empty marker class.
package com.google.android.gms.internal.ads;

public class uq1 {
}
