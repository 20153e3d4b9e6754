/*
 * Static helpers that forward debug and error messages unchanged to Android's Log.
 */
package com.zalvebex.log;

import android.util.Log;

public class FuseLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
