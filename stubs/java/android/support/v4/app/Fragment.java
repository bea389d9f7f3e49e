// Stand-in for the support library's Fragment, which arouter-compiler 1.5.2 (built for
// support-library apps) looks up by name while it reads @Route; the app's fragments are androidx
// ones and nothing uses this class.
package android.support.v4.app;

public class Fragment {
}
