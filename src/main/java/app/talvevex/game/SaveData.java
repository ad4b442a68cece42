package app.talvevex.game;

import java.io.Serializable;

/**
 * Class containing the information needed to restore a saved game.
 */

public class SaveData implements Serializable {
  /**
   * Saved through Java serialization, so changing these fields affects loading existing saves.
   */
  public int score;
  public int turnsLeft;
  public int bonusCount;
  public int seconds;
  public boolean gameOver;
  public GameState board;
  public int level;
  public int roundNumber;
  public boolean started;
  public int gameScore;

}
