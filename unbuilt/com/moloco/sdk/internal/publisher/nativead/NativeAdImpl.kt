/*
 * Wraps one native ad for mediation. load passes the bid response JSON to an AdLoad built at
 * construction, which is given recreateXenossNativeAd to turn a bid into a renderer ad with its
 * own main-thread scope and an event source. The property getters read text, rating and image
 * values from the loaded ad's asset bindings. video builds a VAST render ad and Compose view on
 * first read and caches them. The impression and click handlers forward to the loaded ad, then
 * notify interactionListener and the event source. releaseResources clears all per-bid state, and
 * destroy also cancels loading, so the object is not meant to be reused after destroy.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.view.View
import com.moloco.sdk.acm.Acm
import com.moloco.sdk.acm.AcmTrace
import com.moloco.sdk.internal.ImpressionTracker
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidExtras
import com.moloco.sdk.internal.publisher.AdEventListener
import com.moloco.sdk.internal.publisher.AdEventSource
import com.moloco.sdk.internal.publisher.AdEventSourceImpl
import com.moloco.sdk.internal.publisher.AdTimingTracker
import com.moloco.sdk.internal.publisher.BidData
import com.moloco.sdk.internal.publisher.createAdLoad
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getFifthAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getFirstAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getNinthAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getRatingAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getSixthAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.getThirdAssetBinding
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toClickHandler
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeTemplates
import com.moloco.sdk.internal.services.AppServices
import com.moloco.sdk.internal.services.DeviceInfo
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.XenossAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.XenossAdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.createXenossAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.XenossNativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderLifecycle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.createVastRenderAd
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class NativeAdImpl(
    private val context: Context,
    private val appServices: AppServices,
    private val coreServices: CoreServices,
    private val deviceInfo: DeviceInfo,
    private val adUnitId: String,
    private val renderConfig: RenderConfig,
    private val adEventHandler: AdEventHandler,
    private val transport: PersistentTransport,
    override val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements,
    private val adTimingTracker: AdTimingTracker,
    private val impressionTracker: ImpressionTracker,
) : NativeAdForMediation, AdEventSource {

    /**
     * Notified after every impression, but only after clicks that the loaded ad reports as
     * handled. destroy clears it.
     */
    override var interactionListener: NativeAdForMediation.InteractionListener? = null
    /**
     * A new scope is created for each bid and cancelled in releaseResources, so coroutines of a
     * replaced ad do not outlive it.
     */
    private var renderScope: CoroutineScope? = null
    private var xenossAd: XenossAd? = null
    private var vastRenderAd: VastRenderAd? = null
    private var eventListener: AdEventListener? = null
    private var bidExtras: BidExtras? = null
    private var bidData: BidData? = null
    /**
     * Cached so that later reads of video return the same view instead of creating another VAST
     * render ad.
     */
    private var videoView: ComposeNativeAdView? = null

    /**
     * Starts timing when the object is constructed; load ends it, so it measures the time from
     * creation to the first load call.
     */
    private val createToLoadTrace: AcmTrace = Acm.startTimerEvent("ad_create_to_load_ms")

    init {
        createToLoadTrace.addAttribute(
            "ad_type",
            MusicClickInfo.getAdType(nativeAdOrtbRequestRequirements).name.lowercase()
        )
    }

    /**
     * Lives for the whole object, unlike renderScope, and is cancelled only by destroy.
     */
    private val loadScope: CoroutineScope = MainScope()
    /**
     * The timeout is passed as a function reference, so adTimingTracker supplies it when the load
     * asks for it, not at construction.
     */
    private val adLoad: AdLoad = createAdLoad(
        loadScope = loadScope,
        adTimingTracker::calculateTimeout,
        adUnitId = adUnitId,
        ::recreateXenossNativeAd,
        MusicClickInfo.getAdType(nativeAdOrtbRequestRequirements),
    )

    /**
     * Called with each bid to be rendered. It tears down the previous ad first, so only one ad,
     * scope and event listener exist at a time.
     */
    private fun recreateXenossNativeAd(bid: Bid): XenossAd {
        // Dispose previous ad
        releaseResources()

        // A fresh scope is needed because releaseResources has just cancelled the old one, and a
        // cancelled scope cannot start new coroutines.
        val scope = MainScope()
        renderScope = scope
        val ad = createXenossAd(
            context = context,
            adResponse = bid.markup,
            coroutineScope = scope,
            adEventHandler = adEventHandler,
            transport = transport,
            callbacks = XenossAdCallbacks.defaultCallback,
        )
        xenossAd = ad
        bidExtras = bid.extension?.extras
        // Stays null when the bid carries no JSON.
        bidData = bid.json?.let { bidJson ->
            BidData(
                bidJson,
                bid.ttl
            )
        }
        eventListener = AdEventSourceImpl(
            postBidData = null,
            appServices = appServices,
            coreServices = coreServices,
            impressionListener = NativeAdEventListener(this),
            clickListener = NativeAdContentProvider(this),
            adType = MusicClickInfo.getAdType(nativeAdOrtbRequestRequirements)
        )
        return ad
    }

    /**
     * Like the other asset getters, this yields null before a bid is loaded and after release,
     * because xenossAd is null then.
     */
    override val sponsorText: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getSixthAssetBinding {}?.value

    // Asset id 1 is the main image
    override fun handleMainImageClick() = handleClick(1)

    override val rating: Float?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getRatingAssetBinding {}?.value

    // Asset id 0 is the icon
    override fun handleIconClick() = handleClick(0)

    override val title: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getFifthAssetBinding {}?.value

    /**
     * Stored on the shared tracker, which also supplies the load timeout.
     */
    override fun setCreateAdObjectStartTime(createAdObjectStartTime: Long) {
        adTimingTracker.startTime = createAdObjectStartTime
    }

    override fun isLoaded() = adLoad.isLoaded()

    /**
     * Cancelling loadScope first stops work launched in it before the per-bid state is cleared.
     */
    override fun destroy() {
        loadScope.cancel()
        releaseResources()
        interactionListener = null
    }

    /**
     * The Compose composition is disposed before the VAST render ad it displays is destroyed.
     * After this runs, the getters return null and the click and impression handlers do nothing on
     * the ad.
     */
    private fun releaseResources() {
        // Clean up video resources
        videoView?.let { view ->
            view.removeAllViews()
            view.composeView?.disposeComposition()
            view.composeView = null
        }
        videoView = null

        vastRenderAd?.destroy()
        vastRenderAd = null

        renderScope?.cancel()
        renderScope = null

        xenossAd = null
        eventListener = null
        bidExtras = null
        bidData = null
    }

    /**
     * Wraps data asset 6 in a template Text with a no-op click handler only to read its value. If
     * that asset is missing, the result is null.
     */
    override val description: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.let { assets ->
            val onAssetIdClick: (Int) -> Unit = {}
            // Asset id 6 holds the description text
            assets.dataAssets[6]?.let { asset ->
                NativeTemplates.Text(asset.text, asset.toClickHandler(onAssetIdClick))
            }?.value
        }

    override val iconUri: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getFirstAssetBinding {}?.value

    override val mainImageUri: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getThirdAssetBinding {}?.value

    /**
     * Each call ends the creation-to-load trace before loading starts.
     */
    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        Acm.end(createToLoadTrace)
        adLoad.load(bidResponseJson, listener)
    }

    // Asset id 3 is the video
    override val video: View?
        get() = videoView ?: (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.videoAssets?.get(3)
            ?.let { videoBinding ->
                val vastRenderAd =
                    createVastRenderAd(
                        adm = videoBinding.vastRender,
                        adEventHandler = adEventHandler,
                        context = context,
                        coreServices = coreServices,
                        isTablet = deviceInfo.isTablet(),
                        false,
                        0,
                        0,
                        0,
                        false,
                        false,
                    )
                // Kept so that releaseResources can destroy it.
                this.vastRenderAd = vastRenderAd
                (vastRenderAd as VastRenderLifecycle).show()

                val videoView = ComposeNativeAdView(
                    context = context,
                    vastRenderAd = vastRenderAd,
                    renderConfig = renderConfig,
                    impressionTracker = impressionTracker,
                    onVideoClick = { handleClick(3) },
                )
                this.videoView = videoView
                videoView
            }

    override val callToActionText: String?
        get() = (xenossAd as XenossNativeAd?)?.content?.loadingIndicator?.getNinthAssetBinding {}?.value

    /**
     * A null asset id means the click is not tied to any asset.
     */
    override fun handleGeneralAdClick() = handleClick(null)

    /**
     * interactionListener is notified even when no ad is loaded. In that case eventListener is
     * null, so no show-success event is sent.
     */
    override fun handleImpression() {
        (xenossAd as XenossNativeAd?)?.recordImpression()
        interactionListener?.onImpressionHandled()
        eventListener?.onAdShowSuccess(adUnitId.createAdInfo())
    }

    /**
     * The listeners run only when the loaded ad returns true. A false result, or no loaded ad,
     * produces no callbacks.
     */
    private fun handleClick(assetId: Int?) {
        if ((xenossAd as XenossNativeAd?)?.handleClick(assetId) == true) {
            interactionListener?.onGeneralClickHandled()
            eventListener?.onAdClicked(adUnitId.createAdInfo())
        }
    }

    companion object {
        private val LOAD_TIMEOUT = 9.toDuration(DurationUnit.SECONDS)
    }
}
