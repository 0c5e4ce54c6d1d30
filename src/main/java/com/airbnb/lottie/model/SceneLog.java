/*
 * Holds the scenes' log tag as a public, non-final static, so a change made anywhere is seen by
 * every user of it.
 */
package com.airbnb.lottie.model;

/** The scenes' log tag. */
public final class SceneLog {
    public static String tag = "Scene";
}
