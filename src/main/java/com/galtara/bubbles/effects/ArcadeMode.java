/*
 * Arcade game mode: a submitted score is wrapped in a SubmitScoreCommand for ArcadeScreen with the
 * current scene ratio and run by the game instance, and the best score is read from the shared
 * score store under the arcade key.
 */
package com.galtara.bubbles.effects;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameType;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.screens.ArcadeScreen;

public class ArcadeMode extends GameMode {
  @Override
  public void submitScore(int score) {
    BubblesGame.instance.execute(new SubmitScoreCommand(ArcadeScreen.class, Settings.sceneRatio, score));
  }

  @Override
  public int getBestScore() {
    return BubblesGame.instance.scores.getBest(GameType.ARCADE.scoreKey);
  }
  @Override
  public int getTitleId() {
    // The title id here is the configured score limit value.
    return Settings.scoreLimit;
  }   
}
