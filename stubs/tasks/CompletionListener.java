// Stand-in for Play services' OnCompleteListener, as the games layer names it.
package tasks;

import a4.d_2;
import a4.h_2;

public interface CompletionListener<T> extends d_2<T> {
    void onComplete(SignInResult<T> result);

    @Override
    default void a(h_2<T> task) {
        onComplete((SignInResult<T>) task);
    }
}
