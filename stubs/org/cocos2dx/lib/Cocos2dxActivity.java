package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the cocos2d-x engine's activity, not the engine: no renderer and no GL thread. The game
 * view is a plain black view, and GL-thread tasks run on the main thread.
 */
public class Cocos2dxActivity extends Activity {

	/** Shows the game view. */
	public void init() {
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.BLACK);
		setContentView(gameView);
	}

	public void runOnGLThread(Runnable runnable) {
		// Called on the main thread, this stub runs the task at once; the engine queues it
		// instead.
		runOnUiThread(runnable);
	}
}
