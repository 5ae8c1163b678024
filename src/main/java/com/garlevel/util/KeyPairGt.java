package com.garlevel.util;

/**
 * Entry type of HeapManager, which keeps nothing yet.
 */
public class KeyPairGt {
}
