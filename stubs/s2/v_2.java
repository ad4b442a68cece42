// Stand-in for Play services' TelemetryLoggingClient.
package s2;

import a4.h_2;

public interface v_2 {
    h_2 b(t_2 data);
}
