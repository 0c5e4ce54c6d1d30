/*
 * Wraps a Mintegral native handler as AdData with the Mintegral native style. The campaign field
 * starts null and is filled by the native listener on load and on click. destroy releases nothing.
 */
package unnamed;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.skrr.ness.data.AdStyle;

public class MtgNativeAd extends AdData<MtgNativeHandler> {

    public Campaign campaign;

    @Override
    public Object getAdObject() {
        return getHandler();
    }

    public MtgNativeAd(MtgNativeHandler handler) {
        this.adObject = handler;
        this.style = AdStyle.mtg_native;
    }

    public MtgNativeHandler getHandler() {
        return adObject;
    }

    @Override
    public void destroy() {
        //nothing
    }

}
