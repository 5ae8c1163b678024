/*
 * Game loop for a DrawView: each pass locks the surface canvas, draws the panel, updates its game
 * object and records the frame for FPSChecker, then sleeps for the rest of the frame time. It
 * loops until setRunning(false) clears the volatile flag, which another thread may do.
 */
package com.garlevel.util;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Runs the game loop: draws and updates the panel at a fixed frame rate.
 */
public class GameThread extends Thread {

    private volatile boolean 			           _run =false;
    private SurfaceHolder                      _surfaceHolder;
    private DrawView                    	_panel;

    public static  int         FPS       =20;

    /**
     * Computed once when the class loads: 1000/20 = 50 ms. Changing FPS later does not change it.
     */
    public static int          WAIT_TIME=1000/FPS;
    private	static        Object syncObject= new Object();
    private long timeHolder;

	long repaintCalled=0;

    public GameThread(SurfaceHolder surfaceHolder, DrawView panel) {
  	   _surfaceHolder = surfaceHolder;
	   _panel = panel;
    }
    
    public boolean checkRunning(){
        return _run;
    }

    public void run() {
           long sleepTime = 0;
           // The lock is static, so a second GameThread waits here until the previous one has left
           // its loop.
           synchronized (syncObject) {
       while(_run) {
           Canvas c = null;

                try {
    	   		timeHolder=System.currentTimeMillis(); 
                    c = _surfaceHolder.lockCanvas();
                    synchronized (_surfaceHolder) {
                    	_panel.customDraw(c);
						_panel.getCanvas().update();
						FPSChecker.checkFPS();
                     }
                 }
                catch (Throwable e) {
                    // A failed frame is only printed; the finally still unlocks the canvas and the
                    // loop goes on.
                    e.printStackTrace();
                }
                finally {
                 if (c != null) {
                     _surfaceHolder.unlockCanvasAndPost(c);
                  }
               }
					// A 12 ms frame sleeps 38 ms; a 60 ms frame gives -10, so no sleep happens.
					sleepTime = WAIT_TIME - (System.currentTimeMillis() - timeHolder);
                    	if(sleepTime >0){
                    		 try {
                                GameThread.sleep(sleepTime);
                               } 
                         catch (Exception e) {
                            }
                    	}
            }
        }
        System.out.println("TEST: Thread End...");
    }

    public void setRunning(boolean run) {
        _run = run;
    }
}
