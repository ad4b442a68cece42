// Stand-in for Play Games' score buffer: a closeable list of scores.
package data;

import java.util.ArrayList;
import java.util.List;

public class Subscription implements AutoCloseable {
    private final List<Word> words;

    public Subscription(List<Word> words) {
        this.words = new ArrayList<>(words);
    }

    public int getCount() {
        return words.size();
    }

    public Word get(int position) {
        return words.get(position);
    }

    @Override
    public void close() {
        words.clear();
    }
}
