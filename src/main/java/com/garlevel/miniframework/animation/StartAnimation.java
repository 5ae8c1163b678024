package com.garlevel.miniframework.animation;

/**
 * Plays while its control is first shown; event 5 follows its end.
 */
public abstract class StartAnimation extends Animation {
}
