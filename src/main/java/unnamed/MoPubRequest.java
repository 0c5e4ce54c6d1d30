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

    static void access$5000( MoPubRequest request ) {
        request.superReload();
    }

    static void access$5100( MoPubRequest request, String message ) {
        request.superFailLoad( message );
    }

    static void access$5200( MoPubRequest request ) {
        request.superOnClicked();
    }

    static void access$5300( MoPubRequest request ) {
        request.superOnClosed();
    }

    static void access$5400( MoPubRequest request ) {
        request.superOnClosed();
    }

    static void access$5700( MoPubRequest request, String message ) {
        request.superFailLoad( message );
    }

    static void access$5800( MoPubRequest request, boolean flag ) {
        request.superOnLoaded( flag );
    }

    static void access$6000( MoPubRequest request ) {
        request.superOnClicked();
    }

    static void access$6100( MoPubRequest request, String message ) {
        request.superFailLoad( message );
    }

    static void access$6200( MoPubRequest request ) {
        request.superOnClosed();
    }

    static void access$6500( MoPubRequest request, String message ) {
        request.superFailLoad( message );
    }

    static void access$6700( MoPubRequest request ) {
        request.superOnRewarded();
    }

    static void access$6800( MoPubRequest request ) {
        request.superReload();
    }

    static void access$7000( MoPubRequest request ) {
        request.superOnClicked();
    }

    static void access$7100( MoPubRequest request ) {
        request.superReload();
    }

    static void access$7200( MoPubRequest request ) {
        request.superReload();
    }

    static void access$7300( MoPubRequest request ) {
        request.superOnClosed();
    }

    static void access$7500( MoPubRequest request ) {
        request.superOnRewarded();
    }

    static void access$7600( MoPubRequest request ) {
        request.superOnClicked();
    }

    public MoPubRequest( AdRequestOptions adRequestOptions ) {
        options = adRequestOptions;
    }

    @Override
    protected boolean checkEnabled() {
        boolean enabled = SdkClassChecker.hasMapSdkClasses();

        if ( !enabled ) {
            LogHelper.error( StringKeys.getString( "" ), StringKeys.getString( "" ) );
            ErrorReporter.report( null );
        }

        return enabled;
    }

    @Override
    protected void loadBannerAd() {
        mainHandler.post( new MoPubBannerTask( this ) );
    }

    @Override
    protected void loadNativeAd() {
        AdRequestConfig config = adUnit.getConfig();

        String query = config != null ? config.keywords : null;

        MoPubAdRenderer adRenderer = null;

        if ( config != null ) {
            adRenderer = config.adRenderer;
        }

        if ( adRenderer == null ) {
            LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) + adUnit
          .getAdUnitId(), StringKeys.getString( "" ) );

            failLoad( StringKeys.getString( "" ) );

            return;
        }

        EnumSet< RequestParameters.NativeAdAsset > assets;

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
                new NativeAdListener2( this ) );

        moPubNative.registerAdRenderer( adRenderer );

        RequestParameters requestParameters =
         new RequestParameters.Builder().keywords( query ).location( location ).desiredAssets( assets ).build();

        mainHandler.post( new MoPubRequestTask( this, moPubNative, requestParameters ) );
    }

    @Override
    protected void loadInterstitialAd() {
        waitForAd();

        WaitingActivity totallyActivity = WaitingActivity.getCurrent();

        if ( totallyActivity == null ) {
            if ( LogHelper.isLoggable() ) {
                LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) + adUnit.getAdUnitId(), StringKeys.getString( "" ) );
            }

            reload();
        } else {
            mainHandler.post( new MoPubInterstitialTask( this, totallyActivity ) );
        }
    }

    @Override
    protected void loadRewardedAd() {
        Activity context = null;

        if ( adUnit.getContext() instanceof Activity ) {
            context = (Activity)adUnit.getContext();
        }

        if ( context == null ) {
            LogHelper.errorWithInfo( StringKeys.getString( "" ), StringKeys.getString( "" ) +
          adUnit.getAdUnitId(), StringKeys.getString( "" ) );

            failLoad( StringKeys.getString( "" ) );

            return;
        }

        MoPub.onCreate( context );

        MoPubRewardedVideos.setRewardedVideoListener( new RewardedVideoCallback( this ) );

        MoPubRewardedVideos.loadRewardedVideo( options.getPlacementId() );
    }

    // Helpers that let the static accessors reach the base class implementations
    private void superReload() {
        super.reload();
    }

    private void superFailLoad( String message ) {
        super.failLoad( message );
    }

    private void superOnClicked() {
        super.onClicked();
    }

    private void superOnClosed() {
        super.onClosed();
    }

    private void superOnLoaded( boolean flag ) {
        super.onLoaded( flag );
    }

    private void superOnRewarded() {
        super.onRewarded();
    }
}
