// Stand-in for the mediation SDK com.skrr.ness: the events an ad request reports.
package com.skrr.ness.event;

public enum AdEvent {
    NOT_INCLUDED, EXCLUDED, RESTRICTED, LOADED, FAILED, SHOWN, CLICKED, CLOSED
}
