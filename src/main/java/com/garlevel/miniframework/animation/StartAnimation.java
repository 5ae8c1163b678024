package com.garlevel.miniframework.animation;

/**
 * Plays while its control is shown after its menu is laid out (Util.reallignContainer); event 5
 * follows its end.
 */
public abstract class StartAnimation extends Animation {
}
