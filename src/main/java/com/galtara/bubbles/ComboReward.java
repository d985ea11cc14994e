package com.galtara.bubbles;

public final class ComboReward {
    /** Adds that many coins to the wallet. */
    public static void grant(int coins) {
        Wallet wallet = Wallet.getInstance();
        wallet.setCoins(wallet.coins + coins);
    }
}
