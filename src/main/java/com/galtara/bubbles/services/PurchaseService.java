package com.galtara.bubbles.services;

public final class PurchaseService {
    public enum Item {
        FREE_ADS("FREE_ADS");

        /** Preference key set once the item is bought. */
        public final String key;

        Item(String key) {
            this.key = key;
        }
    }
}
