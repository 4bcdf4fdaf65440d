// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime), which the reachable registries
// don't serve: the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
