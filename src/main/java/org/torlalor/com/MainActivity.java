/*
 * Android activity that only exposes a public string constant.
 */
package org.torlalor.com;

import android.app.Activity;

public class MainActivity extends Activity {
    public static final String WX_APP_ID = "wx_app_id";
}
