package app.talvevex.game;

/**
 * Enumeration for the different bonus types.
 */

public enum BonusType
{
    POPWORD,
    ROTATE,
    DRAGTILE,
    /**
     * NONE is the value used when no bonus applies.
     */
    NONE
}
