/*
 * Holds three distinct int constants, 0 to 2, naming key conflict contexts.
 */
package xaero.common.controls;

public class KeyConflictContext {
    public static final int GUI = 0;
    public static final int IN_GAME = 1;
    public static final int UNIVERSAL = 2;
}
