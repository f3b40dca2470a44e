/*
 * Two-valued enum whose constants name a no-internet state and a loader state.
 */
package app.dialog;

public enum LoadState {
    NO_INTERNET,
    LOADER
}
