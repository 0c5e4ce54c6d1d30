/*
 * Starts the privacy activity from any context and, once that activity is shown, wires its views
 * to this helper. The activity passed to init is kept, so the span and click listeners can reach
 * it through getContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.valneria.desktop.R$id;
import com.valneria.desktop.R$string;
import com.valneria.desktop.ui.PrivacyActivity;

/**
 * Opens the privacy page and sets up its views: the policy text with its link, the consent
 * check box and the close button.
 */
public class PrivacyHelper {
    private Activity activity;

    /** Opens the privacy page. */
    public void open(Context context) {
        // From an activity the page starts through PrivacyActivity.start. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside an
        // activity.
        if (context instanceof Activity) {
            PrivacyActivity.start((Activity) context);
        } else {
            context.startActivity(new Intent(context, PrivacyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void init(Activity activity) {
        // Stored first, because getContext returns it to the span and listeners built below.
        this.activity = activity;
        ((TextView) activity.findViewById(R$id.titleText)).setText(R$string.privacyTitle);
        TextView body = activity.findViewById(R$id.bodyView);
        SpannableString text = new SpannableString(activity.getString(R$string.privacyMessage));
        // One span covers the whole message, so a tap anywhere on the text goes to LinkClickSpan.
        text.setSpan(new LinkClickSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        body.setText(text);
        // Without LinkMovementMethod the text view would not pass taps to the span.
        body.setMovementMethod(LinkMovementMethod.getInstance());
        TextView checkBox = activity.findViewById(R$id.checkBox);
        // The check box may be missing from the layout; then no toggle listener is set.
        if (checkBox != null) {
            checkBox.setOnClickListener(new ToggleClickListener(this));
        }
        final ClickListener close = new ClickListener(this);
        // The close listener runs first, and then the activity finishes.
        activity.findViewById(R$id.closeButton).setOnClickListener(v -> {
            close.onClick(v);
            activity.finish();
        });
    }

    Context getContext() {
        return activity;
    }
}
