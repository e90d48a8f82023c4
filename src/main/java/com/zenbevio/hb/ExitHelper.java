package com.zenbevio.hb;

import android.content.Context;

public class ExitHelper {
    public ExitHelper() {
    }

    public static void exit(Context ctx) {

    }
}
