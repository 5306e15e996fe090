package gamestate;

/**
 * Game state changes reported by {@code EgretGameManager} (for example -2: the game could not start).
 */
public interface StateListener {
    void onStateChanged(int state);
}
