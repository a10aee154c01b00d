/* Stand-in for the app's native library "native-lib" (libnative-lib.so), which is not in the tree.
 * SplashActivity and the two purchase screens only load it; its one declared method (dataNamess)
 * is never called, so this library defines no functions. It decodes nothing. */
