package com.tapjoy;

/**
 * Stand-in for Tapjoy's action request type.
 */
public interface TJActionRequest {
}
