/*
 * Bridges an ApiTaskSource to an outside completion source: connectTask starts the source's task
 * and registers connectOnComplete on it through c with TaskExecutors.executor(), which forwards
 * the outcome, while failTask fails the completion source directly.
 */
package games;

import a4.h_2;
import a4.i_2;

final class ConnectTaskHandler {

  private final ApiTaskSource client;
  private final i_2 completionSource;

  public ConnectTaskHandler(ApiTaskSource client, i_2 completionSource) {
    this.client = client;
    this.completionSource = completionSource;
  }

  public void connectTask(p2.d_2 apiClient) {
    h_2 task = client.start(apiClient);
    task.c(TaskExecutors.executor(),
        completedTask -> connectOnComplete(completedTask));
  }

  /**
   * Unlike the failure branch of connectOnComplete, this path does not call ApiExceptions.convert.
   */
  public void failTask(Exception exception) {
    this.completionSource.b(exception);
  }

  private void connectOnComplete(h_2 task) {
    if (task.n()) {
      this.completionSource.c(task.k());
      return;
    }
    Exception exception = task.j();
    // Passed to the helper first; the task still fails with the original exception.
    ApiExceptions.convert(exception);
    this.completionSource.b(exception);
  }

}
