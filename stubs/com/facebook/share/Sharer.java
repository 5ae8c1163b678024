package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's Sharer and its share result.
 */
public interface Sharer {
	class Result {
	}
}
