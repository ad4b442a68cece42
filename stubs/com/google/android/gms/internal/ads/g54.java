// Stand-in for an internal Mobile Ads SDK type (g54): a factory that builds a value.
package com.google.android.gms.internal.ads;

public interface g54 {
    Object b();
}
