/*
 * Receives a clicked message's action name from MessageController.
 */
package com.evronia.tikit.message;

public interface ActionListener {

    void onAction(String name);
}
