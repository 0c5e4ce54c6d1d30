/*
 * Builds a mailto intent for the address and starts it only when some app can handle it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's mail app with a message to the given address.
 */
public final class MailHelper {
    public static void sendMail(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        // startActivity would throw when no activity resolves the intent. With no mail app, the
        // method does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
