// Stand-in for the engine's globals under their plain name; the members are in h.
package com.badlogic.gdx;

public class Gdx extends h {
}
