// Stand-in for the Cocos2d-x JavaScript bridge: it logs each script under the tag "JS" in place of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("JS", script);
    }
}
