/*
 * ApiOperation implements start by forwarding its client straight to execute.
 */
package games;

import a4.h_2;

/**
 * Starts a task on an API client.
 */
public interface ApiTaskSource {
    h_2 start(p2.d_2 apiClient);
}
