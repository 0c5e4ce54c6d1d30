package com.airbnb.lottie.model;

/** The scenes' log tag. */
public final class a {
    public static String a = "Scene";
}
