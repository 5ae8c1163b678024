package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessTokenTracker (only used as a field type).
 */
public abstract class AccessTokenTracker {
}
