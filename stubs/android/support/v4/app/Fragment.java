// Stand-in for the old support library's Fragment (com.android.support, not served), which ARouter 1.5.2
// names when it hands out a fragment route. The app's fragments are AndroidX ones, so ARouter returns
// them as they are, without the route's extras as arguments.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
