// Stand-in for Play Games' LeaderboardScoreBuffer; data.Subscription does the work.
package j3;

import java.util.List;

import data.Subscription;
import data.Word;

public final class f_2 extends Subscription {
    public f_2(List<Word> words) {
        super(words);
    }
}
