/*
 * Games API client over p2.d_2 built from d3.g_2.g and d3.h0_2 options; d() returns the superclass
 * settings unchanged.
 */
package games;

import android.content.Context;

public final class GamesConnectClient extends p2.d_2 {
  public GamesConnectClient(Context context, d3.h0_2 options) {
    super(context, d3.g_2.g, options, p2.d_2.a_2.c);
  }

  @Override
  protected final s2.e_2.a_2 d() {
    s2.e_2.a_2 settings = super.d();
    if (i() != null) {
      // The value is read but not used.
      String optionsValue = ((d3.h0_2) i()).m;
    }
    return settings;
  }
}
