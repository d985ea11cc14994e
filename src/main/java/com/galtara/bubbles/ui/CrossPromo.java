package com.galtara.bubbles.ui;

/**
 * The cross-promotion overlay's parts: CrossPromo$1 (the close button), CrossPromo$2 (the image made
 * clickable) and CrossPromo$3 (removal on dispose).
 */
public final class CrossPromo {
    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }
}
