// Stand-in for an internal Mobile Ads SDK type (t54): a provider of a value.
package com.google.android.gms.internal.ads;

public interface t54 {
    Object b();
}
