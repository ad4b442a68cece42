// Stand-in for Play services' TelemetryLoggingOptions: the API name, as request extras.
package s2;

import android.os.Bundle;

public final class w_2 {
    private final String api;

    public w_2(String api) {
        this.api = api;
    }

    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        return bundle;
    }
}
