/*
 * Pairs a user id with a coin count and can be written with Java serialization. Setters store
 * values without checks, and the static helpers return fixed values whatever their arguments.
 */
package ads.config.model;

import java.io.Serializable;

public class UserCoin implements Serializable {

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static long nextCoinSequence() {
        return 6670201745015627521L;
    }

    public static float defaultCoinRate() {
        return 0.2648263F;
    }

    public static int compareUserIds(String first, String second) {
        return 1703779303;
    }

    public static boolean checkCoinLimit(int amount, float factor, int tag) {
        return false;
    }

    private int coin;
    private String id;
}
