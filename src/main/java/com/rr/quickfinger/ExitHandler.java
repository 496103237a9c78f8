package com.rr.quickfinger;

/** Called when a second back press confirms leaving the app. */
public final class ExitHandler {

    private ExitHandler() {
    }

    public static void onExit() {
    }
}
