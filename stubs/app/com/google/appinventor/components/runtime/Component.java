package com.google.appinventor.components.runtime;

/* Stand-in for App Inventor's Component: what a screen holds and what raises its events. */
public interface Component {
}
