// Stand-in for the engine's globals, written from the project's callers.
package com.badlogic.gdx;

public class Gdx {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Files e;
    public static n f;
}
