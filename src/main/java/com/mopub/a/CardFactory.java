/*
 * Maps a scene code to the card that shows it.
 */
package com.mopub.a;

import android.content.Context;

/** Picks the card for a scene code. */
public class CardFactory {

    /**
     * The large flag picks the detailed card for codes 22003, 22005 and 22007.
     */
    public static SceneCard create(Context context, boolean large, int code) {
        switch (code) {
            case 22003:
                return large ? new ChargingDetailCard(context) : new ChargingCard(context);
            case 22005:
                return large ? new BoostAnimationCard(context) : new BoostCard(context);
            case 22007:
                return large ? new DeviceInfoCard(context) : new CoolDownCard(context);
            case 22009:
                // Code 22009 always gets ProgressCard, whatever the large flag says.
                return new ProgressCard(context);
            default:
                // Any unknown code falls back to the button-panel card, so this never returns
                // null.
                return new ButtonPanelCard(context);
        }
    }
}
