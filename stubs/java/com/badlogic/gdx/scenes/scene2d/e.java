// Stand-in for the engine's group under its obfuscated name; the members are in Group.
package com.badlogic.gdx.scenes.scene2d;

public class e extends Group {
}
