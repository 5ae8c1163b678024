package com.tapjoy;

/**
 * Stand-in for Tapjoy's error type.
 */
public class TJError {
}
