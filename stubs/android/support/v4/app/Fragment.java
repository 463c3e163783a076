// Stand-in for the support library's Fragment, which ARouter's fragment navigation names beside
// android.app.Fragment (an Android build's jetifier would point it at AndroidX; this build has none).
// No class extends it: ARouter's test against it is false and it returns the AndroidX fragment as made.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
