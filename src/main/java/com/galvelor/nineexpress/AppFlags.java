/*
 * Holds one global constant, DEBUG, fixed at false for every reader.
 */
package com.galvelor.nineexpress;

public final class AppFlags {
    public static final boolean DEBUG = false;
}
