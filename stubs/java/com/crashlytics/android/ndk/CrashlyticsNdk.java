// Stand-in for Crashlytics' com.crashlytics.android.ndk.CrashlyticsNdk: not served by any
// registry this project reaches. A Kit that Fabric.with accepts and that does nothing.
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
