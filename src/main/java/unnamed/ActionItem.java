/*
 * Wraps a house ad entry and exposes its title, body and action to the app. Its include, exclude
 * and restrict lists are readable only inside the package. The event name is copied from the ad
 * when the item is built, and bind stores the handler the item works with. registerView routes a
 * view's click to an ItemClickListener built from this item and the view's context.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.awk.ad.AdResponse;
import com.awk.ad.HouseAd;

/**
 * A house ad: its texts, the unit lists it is meant for, and who hears its click.
 */
public class ActionItem implements AdResponse {
    public interface OnItemClickListener {
        void onItemClick(ActionItem item);
    }

    final HouseAd ad;
    OnItemClickListener listener;
    String eventName;
    Handler handler;

    ActionItem(HouseAd ad) {
        this.ad = ad;
        this.eventName = ad.event;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getBody() {
        return ad.body;
    }

    public String getAction() {
        return ad.action;
    }

    String getInclude() {
        return ad.include;
    }

    String getExclude() {
        return ad.exclude;
    }

    String getRestrict() {
        return ad.restrict;
    }

    void bind(Handler handler) {
        this.handler = handler;
    }

    /** A click on the view is the ad's click. */
    public void registerView(View view) {
        view.setOnClickListener(new ItemClickListener(this, view.getContext()));
    }
}
