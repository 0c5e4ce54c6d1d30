/*
 * Runnable that shows a short toast in the owning ConfigManager's app context, with the message
 * appended after the text returned by StringDecoder.decode.
 */
package unnamed;

import android.widget.Toast;

import com.evronia.tikit.StringDecoder;

/**
 * Shows a short toast of the given message.
 */
class ToastRunnable implements Runnable {

    final ConfigManager owner;
    final String message;

    ToastRunnable(ConfigManager owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so this runnable must run on such a thread,
        // such as the main thread.
        Toast.makeText(owner.appContext, StringDecoder.decode("") + message, Toast.LENGTH_SHORT).show();
    }

}
