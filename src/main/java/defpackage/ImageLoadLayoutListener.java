/*
 * Waits for a layout pass, then has Glide load the campaign's image URL as a bitmap into a
 * CampaignImageTarget.
 */
package defpackage;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mintegral.msdk.out.Campaign;

class ImageLoadLayoutListener implements View.OnLayoutChangeListener {
    final MintegralAdBinder parent;
    final Campaign campaign;

    ImageLoadLayoutListener(MintegralAdBinder parent, Campaign campaign) {
        this.parent = parent;
        this.campaign = campaign;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Glide.with(parent.adView.getContext())
                .load(campaign.getImageUrl())
                .asBitmap().into(new CampaignImageTarget(this));
        // The listener detaches itself from the image view, so later layout passes there don't
        // start the load again.
        parent.adView.imageView.removeOnLayoutChangeListener(this);
    }
}
