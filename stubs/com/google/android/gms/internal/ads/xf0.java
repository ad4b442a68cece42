// Stand-in for an internal Mobile Ads SDK type (xf0): an empty marker class.
package com.google.android.gms.internal.ads;

public class xf0 {
}
