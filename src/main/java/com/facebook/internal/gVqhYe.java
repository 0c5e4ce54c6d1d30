package com.facebook.internal;

/**
 * Hears that its state was refreshed.
 */
interface gVqhYe {
    void MHQuI7(boolean refreshed);
}
