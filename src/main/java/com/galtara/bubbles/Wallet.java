/*
 * Creates a single Wallet on first use, with coins read from the COINS preference. setCoins writes
 * and flushes that preference before it tells each listener, so listeners see a total that is
 * already stored. Assigning coins directly skips both of these steps.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.utils.a_2;

/**
 * The player's coins, kept in the preferences.
 */
public final class Wallet {
    public interface Listener {
        void onCoinsChanged(int coins);
    }

    private static Wallet instance;
    public int coins;
    public final a_2<Listener> listeners = new a_2<Listener>();

    public static Wallet getInstance() {
        if (instance == null) {
            instance = new Wallet();
            instance.coins = Prefs.getPrefs().b("COINS", 0);
        }
        return instance;
    }

    public void setCoins(int coins) {
        this.coins = coins;
        Prefs.getPrefs().a("COINS", coins);
        Prefs.flushPrefs();
        for (Listener listener : listeners) {
            listener.onCoinsChanged(coins);
        }
    }
}
