/*
 * Exposes one permission name as a string constant inside a nested permission class.
 */
package com.syratix.smashcopsheat;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.syratix.smashcopsheat.permission.C2D_MESSAGE";
    }
}
