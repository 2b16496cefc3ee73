// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics: not served by any registry this
// project reaches. A Kit that Fabric.with accepts and that does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
