/*
 * Abstract base for popups: a scene2d Group holding the GameScreen it belongs to, which subclasses
 * drive through show, isDone and hide. PopupKind defines the two kind constants, and values()
 * returns a clone so callers cannot change the shared array.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.bubbles.screens.GameScreen;

public abstract class PopupScreen extends Group {
	public static final class PopupKind {
		public static final int FIRST  = 1;
		public static final int SECOND = 2;
		private static final int[] kinds = { FIRST, SECOND };

		public static int[] values() {
			return kinds.clone();
		}
	}

	public GameScreen screen;	

	public PopupScreen(GameScreen screen) {
		this.screen = screen;
	}

	public abstract void show();
	public abstract boolean isDone();
	public abstract void hide();
}
