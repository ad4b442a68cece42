/*
 * run hands the operation to execute, which in turn calls ApiOperation's apply.
 */
package games;

import a4.h_2;

/**
 * Runs API operations; the same runner serves as a {@link ClientGateway}.
 */
public interface OperationRunner extends ClientGateway {
    default h_2 run(ApiOperation operation) {
        return execute(operation);
    }
}
