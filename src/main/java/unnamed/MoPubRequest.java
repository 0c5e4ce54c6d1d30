/*
 * Adapts the MoPub SDK to the shared AdRequest flow for banner, native, interstitial and rewarded
 * ads. Each load method either posts a task to mainHandler or starts the SDK directly. SDK
 * listeners call back through the static report methods, which forward to the base-class hooks
 * reload, failLoad, onClicked, onClosed, onLoaded and onRewarded. checkEnabled makes loading
 * depend on the MoPub classes being present.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;
import com.valneria.desktop.StringKeys;
import com.skrr.ness.request.base.AdRequest;
import com.skrr.ness.request.base.WaitingActivity;
import com.ully.android.LogHelper;

import java.util.EnumSet;

public class MoPubRequest extends AdRequest {

    /**
     * These static entry points let listener classes in this package reach the protected
     * base-class hooks.
     */
    static void reportLoaded( MoPubRequest request ) {
        request.reload();
    }

    static void reportFailed( MoPubRequest request, String message ) {
        request.failLoad( message );
    }

    static void reportClicked( MoPubRequest request ) {
        request.onClicked();
    }

    static void reportClosed( MoPubRequest request ) {
        request.onClosed();
    }

    static void reportLoaded( MoPubRequest request, boolean cached ) {
        request.onLoaded( cached );
    }

    static void reportRewarded( MoPubRequest request ) {
        request.onRewarded();
    }

    public MoPubRequest( AdRequestOptions adRequestOptions ) {
        options = adRequestOptions;
    }

    @Override
    protected boolean checkEnabled() {
        // When the MoPub classes are absent, an error is logged and reported and false is
        // returned.
        boolean enabled = SdkClassChecker.hasMoPubClasses();

        if ( !enabled ) {
            LogHelper.error( StringKeys.getString( "" ), StringKeys.getString( "" ) );
            ErrorReporter.report( null );
        }

        return enabled;
    }

    @Override
    protected void loadBannerAd() {
        // Banner setup runs on the main thread through a posted task.
        mainHandler.post( new MoPubBannerTask( this ) );
    }

    @Override
    protected void loadNativeAd() {
        AdRequestConfig config = adUnit.getConfig();

        // Keywords and renderer are optional in the config, and a missing config leaves both null.
        String query = config != null ? config.keywords : null;

        MoPubAdRenderer adRenderer = null;

        if ( config != null ) {
            adRenderer = config.adRenderer;
        }

        // Without a renderer the native ad cannot be shown, so the request fails at once. This
        // also ensures config is non-null from here on.
        if ( adRenderer == null ) {
            LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) + adUnit
          .getAdUnitId(), StringKeys.getString( "" ) );

            failLoad( StringKeys.getString( "" ) );

            return;
        }

        EnumSet< RequestParameters.NativeAdAsset > assets;

        // Config assets win; otherwise six common assets are requested.
        if ( config.assets != null ) {
            assets = config.assets;
        } else {
            assets = EnumSet.of( RequestParameters.NativeAdAsset.TITLE,
                          RequestParameters.NativeAdAsset.TEXT,
                          RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                          RequestParameters.NativeAdAsset.MAIN_IMAGE,
                          RequestParameters.NativeAdAsset.ICON_IMAGE,
                          RequestParameters.NativeAdAsset.STAR_RATING );
        }

        Location location = config.location;

        MoPubNative moPubNative = new MoPubNative( adUnit.getContext(), options.getPlacementId(),
                new MoPubNativeListener( this ) );

        moPubNative.registerAdRenderer( adRenderer );

        RequestParameters requestParameters =
         new RequestParameters.Builder().keywords( query ).location( location ).desiredAssets( assets ).build();

        // The request itself is made on the main thread by the posted task.
        mainHandler.post( new MoPubRequestTask( this, moPubNative, requestParameters ) );
    }

    @Override
    protected void loadInterstitialAd() {
        waitForAd();

        // Interstitials need a current activity; without one, the request goes through reload
        // instead of posting the task.
        WaitingActivity activity = WaitingActivity.getCurrent();

        if ( activity == null ) {
            if ( LogHelper.isLoggable() ) {
                LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) + adUnit.getAdUnitId(), StringKeys.getString( "" ) );
            }

            reload();
        } else {
            mainHandler.post( new MoPubInterstitialTask( this, activity ) );
        }
    }

    @Override
    protected void loadRewardedAd() {
        Activity context = null;

        // Rewarded video needs an Activity context, and any other context type fails the load.
        if ( adUnit.getContext() instanceof Activity ) {
            context = (Activity)adUnit.getContext();
        }

        if ( context == null ) {
            LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) +
          adUnit.getAdUnitId(), StringKeys.getString( "" ) );

            failLoad( StringKeys.getString( "" ) );

            return;
        }

        // MoPub is initialised with the activity and the listener is registered before loading, so
        // load callbacks reach this request.
        MoPub.onCreate( context );

        MoPubRewardedVideos.setRewardedVideoListener( new RewardedVideoCallback( this ) );

        MoPubRewardedVideos.loadRewardedVideo( options.getPlacementId() );
    }
}
