// Stand-in for the engine's action factory under its plain name; the members are in a.a.
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.scenes.scene2d.a.a {
}
