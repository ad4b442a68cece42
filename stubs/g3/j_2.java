// Stand-in for the Play Games service interface (IGamesService); gamesclient.GamesService extends it.
package g3;

import android.content.Intent;
import android.os.IInterface;

public interface j_2 extends IInterface {
    /** The intent of the all-leaderboards screen. */
    Intent l6();
}
