// Stand-in for Fabric's io.fabric.sdk.android.Fabric: not served by any registry this project
// reaches. with starts nothing: no crash reports are sent.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
