package com.unity3d.player;

import android.content.Context;
import android.widget.Toast;

/**
 * The plug-in's toast helper: shows a text as a short Toast.
 */
public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
