package app.talvevex.game;

import java.io.Serializable;

/**
 * GameState holds all of the information about the current state of the game's play
 * area.
 */

public class GameState implements Serializable
{
  /**
   * This is a 6x6 board. tileUsed is indexed the same way, and both bonus arrays have three
   * entries, one per chute slot.
   */
  public int [][] letters;  // The letter index for each tile in the board.
  public boolean [][] tileUsed;
  public int [] bonusLetters;
  public boolean [] bonusFilled;
  public BonusType mode;

  public int moves;

  public GameState()
  {
    letters = new int[6][6];
    tileUsed = new boolean[6][6];
    bonusLetters = new int[3];
    bonusFilled = new boolean[3];
  }

}
