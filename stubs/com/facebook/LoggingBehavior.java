// Stand-in for the Facebook SDK (ad attribution and app events): the SDK's log categories.
package com.facebook;

public enum LoggingBehavior {
    /**
     * Facebook's SDK has many more categories than this one.
     */
    APP_EVENTS
}
