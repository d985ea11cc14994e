// Stand-in for the engine's actor under its obfuscated name; the members are in Actor.
package com.badlogic.gdx.scenes.scene2d;

public class b_2 extends Actor {
}
