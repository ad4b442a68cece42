// Stand-in for the Play Games service on the device, one per process: one account (the local
// player) unless a test removes it, the sign-in state, the leaderboards and the unlocked
// achievements.
package gamesclient;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import d3.p_2;
import data.Word;

public final class GamesConnection extends Binder implements GamesService {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static GamesConnection instance;

    private final ConnectService connectService = new ConnectService(this);
    private final Set<String> issuedTokens = new HashSet<>();
    private final List<Word> scores = new ArrayList<>();
    private final Set<String> achievements = new HashSet<>();
    private p_2 account;
    private String runToken;

    private GamesConnection(String accountName) {
        attachInterface(this, DESCRIPTOR);
        // Random id per process; Play Games player ids last.
        account = new p_2(UUID.randomUUID().toString(), accountName);
    }

    public static synchronized GamesConnection from(Context context) {
        if (instance == null) {
            instance = new GamesConnection(android.os.Build.MODEL + " player");
        }
        return instance;
    }

    public IBinder connectService() {
        return connectService;
    }

    /** Takes the device's account away, which signs the player out. */
    public synchronized void removeAccount() {
        account = null;
        runToken = null;
    }

    /** A new game run token for the device's account, or null when there is none. */
    synchronized String issueToken(String requestToken) {
        if (account == null) {
            return null;
        }
        String token = requestToken + "/" + UUID.randomUUID();
        issuedTokens.add(token);
        return token;
    }

    @Override
    public synchronized boolean signIn(String gameRunToken) {
        if (account == null || !issuedTokens.remove(gameRunToken)) {
            return false;
        }
        runToken = gameRunToken;
        return true;
    }

    public synchronized void signOut() {
        runToken = null;
    }

    /** The token the player signed in with, or null when signed out. */
    public synchronized String getRunToken() {
        return runToken;
    }

    /** The signed-in player, or null. */
    public synchronized p_2 currentPlayer() {
        return runToken == null ? null : account;
    }

    @Override
    public synchronized Boolean isAuthenticated() {
        return runToken != null;
    }

    @Override
    public synchronized boolean submitScore(String leaderboardId, long score, String tag) {
        if (runToken == null) {
            return false;
        }
        // Every submission is kept, so one player can take several places; Play Games keeps only
        // each player's best score per span.
        scores.add(new Word(leaderboardId, account, score, tag, System.currentTimeMillis()));
        return true;
    }

    @Override
    public synchronized List<Word> topScores(String leaderboardId, int timeSpan, int maxResults) {
        // Spans 0 and 1 are rolling 24-hour and 7-day windows; Play Games resets daily and weekly
        // boards at fixed times.
        long since = timeSpan == 0 ? System.currentTimeMillis() - DAY
                : timeSpan == 1 ? System.currentTimeMillis() - 7 * DAY : Long.MIN_VALUE;
        List<Word> top = new ArrayList<>();
        for (Word word : scores) {
            if (word.getLeaderboardId().equals(leaderboardId) && word.getTimestamp() >= since) {
                top.add(word);
            }
        }
        top.sort(Comparator.comparingLong(Word::getScore).reversed());
        // maxResults is not held to 1 to 25 as in Play Games.
        return top.subList(0, Math.min(maxResults, top.size()));
    }

    /** Unlocks an achievement for the signed-in player; false when nobody is signed in. */
    public synchronized boolean unlock(String achievementId) {
        return runToken != null && achievements.add(achievementId);
    }

    public synchronized boolean isUnlocked(String achievementId) {
        return achievements.contains(achievementId);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public Intent l6() {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
    }

    @Override
    public Intent achievementsIntent() {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }
}
