/*
 * Assembles, in a single constructor, the object graph used to load and render an ad. Each la3
 * field is built from the constructor's module arguments, from fields of the zp0 app component,
 * and from providers created earlier in the same constructor, so the statement order follows
 * dependency order. Related providers are gathered into item lists, set builders and string- or
 * stage-keyed maps. These collections feed aggregate providers such as the request pipeline, the
 * renderer selector, the overlay manager and finally the ad loader registry. The three overriding
 * methods expose the config holder's ad context, the registry's result and a field of the ad
 * config.
 */
package ads.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;

import ads.di.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Wires the providers used to load and render an ad. */
public final class AdsComponentImpl extends dg1 {

  /**
   * Shared source of many inputs, read through its fields (h, i, n, r, Y, a0 and others) rather
   * than through providers built here.
   */
  public final zp0 appComponent;
  /**
   * Read directly by zza through its field b, and also wrapped by several providers built below:
   * tz0, pz0, rz0, qz0, sz0 and uz0.
   */
  public final oz0 adConfigHolder;
  /**
   * Passed to every set provider built from the ad config (h51, q51, c51, k51 and the rest) and to
   * b51, w51 and s51; zzd reads its field n.
   */
  public final a51 adConfig;
  /**
   * Built from jobSchedulerModule and appComponent.h; it is the most widely shared input in the
   * constructor.
   */
  public final la3<Context> contextProvider;
  public final la3<of0> clockProvider;
  public final la3<he2> executorProvider;
  public final la3<r61<g01>> rendererSetProvider;
  public final la3<String> userAgentProvider;
  public final la3<md2> adsContextProvider;
  public final la3<tk> settingsProvider;
  public final la3<String> stringProvider;
  public final la3<nk> requestProvider;
  public final la3<va2> videoControllerProvider;
  public final la3<hi1> adLoaderProvider;
  public final la3<r61<g01>> rendererProvider;
  public final la3<hj1> signalProvider;
  public final la3<zi1> signalSourceProvider;
  public final la3<oh2> networkProvider;
  public final la3<cq1> networkRequestProvider;
  public final la3<r61<g01>> requestSourceProvider;
  public final la3<jk1> requestHandlerProvider;
  public final la3<Set<r61<g01>>> asyncProvider;
  public final la3<Set<r61<g01>>> auxiliaryProvider;
  public final la3<pl1> bannerProvider;
  public final la3<r61<g01>> adBuilderProvider;
  public final la3<ui1> signalsStageProvider;
  public final la3<ui1> rendererStageProvider;
  /**
   * Keyed by ad-loading stage and holding exactly two entries, SIGNALS and RENDERER.
   */
  public final la3<Map<yg2, ui1>> providerMap;
  public final la3<vi1> providerMapBuilder;
  public final la3<Set<r61<fh2>>> rendererBuilderProvider;
  /**
   * Declared with a raw type, as are listProvider, combinedProvider, localeProvider,
   * measurementProvider and overlayContextProvider, so the element type is not checked where these
   * are passed on.
   */
  public final la3 multiBindingBuilder;
  public final la3<oj1> eventProvider;
  public final la3 listProvider;
  public final la3<jq1> factoryProvider;
  public final la3<r61<fh2>> handlerProvider;
  public final la3<Set<r61<fh2>>> interstitialProvider;
  public final la3<wq1> clockSource;
  public final la3<zq1> clockRelay;
  public final la3<r61<fh2>> timerProvider;
  public final la3<Set<r61<fh2>>> listProviderPair;
  public final la3 combinedProvider;
  public final la3<eh2> schedulerProvider;
  public final la3<Context> packageContextProvider;
  public final la3<ApplicationInfo> applicationInfoProvider;
  public final la3<PackageInfo> packageInfoProvider;
  public final la3<ys2<String>> stringListProvider;
  public final la3<zzg> adsUtilProvider;
  public final la3<ef0> configProvider;
  public final la3<sx0> signalBuilder;
  public final la3<String> signalFactory;
  public final la3<r12> requestBuilder;
  public final la3<v02> urlBuilder;
  public final la3<m02> timeBuilder;
  public final la3<String> userIdProvider;
  public final la3<Set<String>> stringSetProvider;
  public final la3<a42> cookieProvider;
  public final la3<c12> cookieSyncProvider;
  public final la3<t22> deviceInfoProvider;
  public final la3 localeProvider;
  public final la3<Bundle> bundleProvider;
  public final la3<i42> bundleBuilder;
  public final la3<q22> tokenProvider;
  public final la3<f42> sessionProvider;
  public final la3<f52> telemetryProvider;
  public final la3<j12> metricsProvider;
  public final la3<v12> trackerProvider;
  public final la3<ys2<String>> flagsProvider;
  public final la3<r02> eventLogProvider;
  public final la3<b52> loggerProvider;
  public final la3<y52> deviceProvider;
  public final la3<k32> mediaProvider;
  public final la3<x42> sessionBuilder;
  public final la3<y22> sizeProvider;
  public final la3<o32> scriptProvider;
  public final la3<o12> viewProvider;
  public final la3<cy1> batteryProvider;
  public final la3<s42> parserProvider;
  public final la3<j52> queueProvider;
  public final la3<y92> gateProvider;
  public final la3<d22> reporterProvider;
  public final la3<String> nameProvider;
  public final la3<l42> sharedPrefsProvider;
  public final la3<i22> fetcherProvider;
  public final la3<g32> routerProvider;
  /**
   * Holds the 29 single providers added in the constructor, in the order they were added.
   */
  public final la3<Set<m52<? extends l52<Bundle>>>> interceptorList;
  public final la3<p52<Bundle>> interceptorProvider;
  public final la3<jz0> pipelineProvider;
  public final la3<oq1> consentProvider;
  public final la3<sq1> consentSourceProvider;
  public final la3<dr1> consentBuilder;
  public final la3<uq1> consentRelay;
  public final la3<r61<g01>> consentListenerProvider;
  public final la3<Set<r61<g01>>> listenerList;
  public final la3<f01> listenerProvider;
  public final la3<un1> listenerBuilder;
  public final la3 measurementProvider;
  public final la3<Map<String, fr0>> measurementMap;
  public final la3<ur0> cookieSetter;
  public final la3<qr0> renderBrowserSetter;
  public final la3<gr0> optOutProvider;
  public final la3<ir0> verticalOptOutProvider;
  public final la3<or0> consentConfigProvider;
  public final la3<kr0> gestureProvider;
  public final la3<wr0> testModeProvider;
  public final la3<mr0> violationsProvider;
  public final la3<Map<String, er0>> setterMap;
  public final la3<cr0> settersProvider;
  public final la3<tv1> viewabilityProvider;
  public final la3<js1> clockFactory;
  public final la3<sv1> rtbProvider;
  public final la3<id2> statusProvider;
  public final la3<ei2> fetchProvider;
  /**
   * Built from this component itself, so that providers created later (xw1, bw1, ew1, qw1) can
   * reach back to the component.
   */
  public final la3<dg1> selfProvider;
  public final la3<ww1> executorCaller;
  public final la3<fx1<ag1, ae2, cu1>> rewardedProvider;
  public final la3<aw1> rewardedCallerProvider;
  public final la3<fx1<ag1, ae2, bu1>> rewardedRelay;
  public final la3<es1<ag1>> rendererFactory;
  public final la3<dw1> rtbCallerProvider;
  public final la3<yw1> loaderFactory;
  public final la3<es1<ag1>> rtbRendererRewardedProvider;
  public final la3<bv> cacheProvider;
  public final la3<s21> cacheFactory;
  public final la3<vg1> firstPartyProvider;
  public final la3<pw1> firstPartyFactory;
  public final la3<nz0> recursiveProvider;
  public final la3<a51> recursiveHelper;
  public final la3<ov1> recursiveRelay;
  /**
   * Four entries keyed by renderer name strings; the renderer selector reads them only through
   * rendererMapProvider.
   */
  public final la3<Map<String, es1<ag1>>> rendererMap;
  public final la3<gw0<ag1>> rendererMapProvider;
  public final la3<xv1<ag1>> rendererSelector;
  public final la3<r61<v41>> adRequestProvider;
  public final la3<r61<v41>> adLoaderRequestProvider;
  public final la3<Set<r61<v41>>> adRequestSet;
  public final la3<t41> adRequestHolder;
  public final la3<hd2> javaObjectProvider;
  public final la3<fo1> contextFactory;
  public final la3<sp1> connectionProvider;
  public final la3<ap1> connectionFactory;
  public final la3<xn1> tokenFactory;
  public final la3<qm1> tokenLoaderProvider;
  public final la3<pn1> tokenHolder;
  /**
   * Built from tokenHolder alone; the overlay manager is its only consumer.
   */
  public final la3<Map<String, la3<no1>>> providerGroupMap;
  public final la3<r61<y21>> overlayProvider;
  public final la3<r61<y21>> overlayFactory;
  public final la3<ty0> overlayBuilder;
  public final la3<r61<y21>> overlayEventProvider;
  public final la3<r61<y21>> overlaySignalProvider;
  public final la3<Set<r61<y21>>> overlayRequestSet;
  public final la3<Set<r61<y21>>> overlayConfigSet;
  public final la3<r61<y21>> overlayBannerProvider;
  public final la3 overlayContextProvider;
  public final la3<r61<y21>> overlayContextListenerProvider;
  public final la3<Set<r61<y21>>> overlayListenerSet;
  public final la3<w21> overlayListener;
  public final la3<lo1> overlayManager;
  /**
   * Top of the graph: zzc returns its zzb() result, and its constructor takes the main aggregates
   * built earlier.
   */
  public final la3<ix0<ag1>> adLoaderRegistry;
  public final la3<Set<r61<y01>>> eventSet;
  public final la3<Set<r61<y01>>> eventConfigSet;
  public final la3<r61<d01>> adEventModuleProvider;
  public final la3<Set<r61<d01>>> adEventRequestSet;
  public final la3<Set<r61<d01>>> adEventConfigSet;
  public final la3<k61> clockHolder;
  public final la3<r61<d01>> clockEventProvider;
  public final la3<r61<x01>> statusModuleProvider;
  public final la3<r61<x01>> statusLoaderProvider;
  public final la3<Set<r61<x01>>> statusRequestSet;
  public final la3<Set<r61<x01>>> statusConfigSet;
  public final la3<Set<r61<p21>>> adConfigListenerSet;
  public final la3<r61<go>> callbackProvider;
  public final la3<r61<go>> callbackLoaderProvider;
  public final la3<Set<r61<go>>> callbackSet;
  public final la3<Set<r61<go>>> callbackConfigSet;
  public final la3<Set<r61<z61>>> appEventListenerSet;
  public final la3<r61<r11>> signalModuleProvider;
  public final la3<r61<r11>> signalLoaderProvider;
  public final la3<r61<r11>> signalRequestProvider;
  public final la3<Set<r61<r11>>> signalRequestSet;
  public final la3<Set<r61<r11>>> signalConfigSet;
  public final la3<Set<r61<r11>>> signalAdConfigSet;
  public final la3<r61<r11>> signalConsentProvider;
  public final la3<Set<r61<t9>>> bundleSet;
  public final la3<Set<r61<t9>>> bundleConfigSet;
  public final la3<Set<r61<t9>>> bundleListenerSet;
  public final la3<k41> bundleListenerProvider;
  public final la3<Set<r61<zzo>>> adOverlaySet;
  public final la3<Set<r61<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;
  public final la3<Set<r61<t01>>> adEventSet;
  public final la3<Set<r61<qk2>>> tokenSet;
  public final la3<Set<r61<qk2>>> tokenListenerSet;
  public final la3<x11> tokenListenerProvider;
  public final la3<Set<r61<qh>>> keySet;
  public final la3<Set<r61<d41>>> adKeySet;

  /**
   * Each module argument is used only where it is passed below: worlModule only by wy0,
   * schedulerModule only for javaObjectProvider, and settingsModule only for gateProvider.
   * adModule and schedulingModule are each reused across several provider groups.
   */
  public AdsComponentImpl(
      zp0 appComponent,
      kx0 adModule,
      fe2 executorModule,
      vy0 worlModule,
      zj1 schedulingModule,
      a51 adConfig,
      oz0 adConfigHolder,
      je2 jobSchedulerModule,
      hd2 schedulerModule,
      va2 videoControllerModule,
      y92 settingsModule) {
    // The three plain fields are stored first because later lines read this.adConfigHolder and
    // adConfig while building providers.
    this.appComponent = appComponent;
    this.adConfigHolder = adConfigHolder;
    this.adConfig = adConfig;
    this.contextProvider =
        new ne2(jobSchedulerModule, appComponent.h);
    clockProvider =
        new oe2(jobSchedulerModule, appComponent.Y);
    executorProvider =
        ba3.a(new ie2(contextProvider, clockProvider));
    rendererSetProvider =
        new ge2(executorModule, executorProvider);
    userAgentProvider = new en1(contextProvider);
    adsContextProvider = new tz0(this.adConfigHolder);
    settingsProvider = new gg1(adsContextProvider);
    // Built from the constant gn1.a with no inputs, then shared by requestProvider,
    // networkProvider, sharedPrefsProvider and the pipeline.
    stringProvider = ba3.a(gn1.a);
    // Combines the app context field h, the user agent, appComponent.i, settings and the string
    // provider. providerMapBuilder and firstPartyProvider reuse it later.
    requestProvider = ba3.a(new rh1(appComponent.h, userAgentProvider, appComponent.i,
            settingsProvider, stringProvider));
    // Obtained through da3.b from the module itself rather than from a new provider class;
    // adLoaderProvider and telemetryProvider both read it.
    videoControllerProvider = da3.b(videoControllerModule);
    adLoaderProvider =
        ba3.a(
            new ii1(requestProvider, videoControllerProvider));
    // ag2.a is passed through a raw (la3) cast here and in many later lines. The cast drops
    // generic checking, so a type mismatch would surface only at run time.
    rendererProvider =
        ba3.a(new th1(adLoaderProvider, (la3) ag2.a));
    // The signal chain runs signalProvider, then signalSourceProvider, then
    // networkRequestProvider. Each consumer of signalSourceProvider (cj1, bj1, dj1) also receives
    // ag2.a and networkRequestProvider.
    signalProvider = ba3.a(new ij1(appComponent.y, clockProvider));
    signalSourceProvider =
        ba3.a(new aj1(signalProvider, appComponent.y));
    networkProvider = ba3.a(new in1(stringProvider));
    networkRequestProvider = ba3.a(
              new dq1(networkProvider, appComponent.o, clockProvider));
    requestSourceProvider = ba3.a(new cj1(signalSourceProvider,
              (la3) ag2.a, networkRequestProvider));
    // Shared by every provider built from schedulingModule (bk1, ik1, ek1, ck1, ak1, hk1, gk1,
    // dk1, fk1). Each of these receives the same three arguments but is a different class.
    requestHandlerProvider =
        ba3.a(new kk1(appComponent.Z, appComponent.N));
    asyncProvider =
        new bk1(
            schedulingModule, requestHandlerProvider, (la3) ag2.a);
    // The first of many set providers built from adConfig; later ones include c51, k51, j51, p51,
    // g51, u51, l51, d51, r51, e51, x51, i51, n51, t51, f51 and q51.
    auxiliaryProvider = new h51(adConfig);
    bannerProvider =
        ba3.a(
            new tl1(
                appComponent.L, adsContextProvider));
    adBuilderProvider =
        new sl1(bannerProvider, (la3) ag2.a);
    signalsStageProvider = ba3.a(yh1.a);
    rendererStageProvider = ba3.a(ai1.a);
    // Each ad-loading stage is bound to its own provider.
    ea3 stageMapBuilder = fa3.a(2);
    // Each key and each provider is passed to U0 with the label "key" or "provider" before the
    // pair is put into the builder's a_5 map; every map below repeats this pattern.
    f.j.b.d.c.m.k_2.U0(yg2.SIGNALS, "key");
    f.j.b.d.c.m.k_2.U0(signalsStageProvider, "provider");
    stageMapBuilder.a_5.put(yg2.SIGNALS, signalsStageProvider);
    f.j.b.d.c.m.k_2.U0(yg2.RENDERER, "key");
    f.j.b.d.c.m.k_2.U0(rendererStageProvider, "provider");
    stageMapBuilder.a_5.put(yg2.RENDERER, rendererStageProvider);
    providerMap = stageMapBuilder.a();
    providerMapBuilder =
        new wi1(requestProvider, providerMap);
    rendererBuilderProvider =
        ba3.a(new ci1((la3) ag2.a, providerMapBuilder));
    // The two arguments match the counts later added to a and b. Here one member, fj1.a, goes into
    // a and none into b; compare (2,0), (6,2), (0,2) and (0,1) below.
    ia3 multiBindingSetBuilder = ja3.a(1, 0);
    multiBindingSetBuilder.a.add(fj1.a);
    multiBindingBuilder = multiBindingSetBuilder.c();
    eventProvider =
        ba3.a(
            new pj1(signalProvider, multiBindingBuilder, appComponent.r));
    // The ja3 constructor takes an item list of single providers and a second list of set
    // providers. Here there is one item, gq1.a, and an empty second list.
    ArrayList listProviderItems = new ArrayList<>(1);
    List listProviderCollections = Collections.emptyList();
    listProviderItems.add(gq1.a);
    listProvider =
        new ja3<>(listProviderItems, listProviderCollections);
    factoryProvider =
        ba3.a(new kq1(listProvider, networkProvider));
    handlerProvider =
        ba3.a(
            new ej1(eventProvider, (la3) ag2.a, factoryProvider));
    interstitialProvider =
        new ik1(
            schedulingModule, requestHandlerProvider, (la3) ag2.a);
    clockSource = ba3.a(xq1.a);
    clockRelay = new ar1(clockSource);
    timerProvider = ba3.a(new nq1(clockRelay, (la3) ag2.a));
    // Adds alternate between the two lists, but each keeps its own order. Items are
    // handlerProvider then timerProvider; collections are rendererBuilderProvider then
    // interstitialProvider.
    ArrayList pairItems = new ArrayList<>(2);
    ArrayList pairCollections = new ArrayList<>(2);
    pairCollections.add(rendererBuilderProvider);
    pairItems.add(handlerProvider);
    pairCollections.add(interstitialProvider);
    pairItems.add(timerProvider);
    listProviderPair = new ja3<>(pairItems, pairCollections);
    // schedulerProvider is built from this pair and is later passed to stringListProvider, the
    // pipeline, the rewarded providers, the renderer selector and the registry, so this whole
    // sub-graph must be complete before those lines.
    combinedProvider = new ih2(listProviderPair);
    schedulerProvider =
        ba3.a(new gh2(
                ag2.a, appComponent.n, combinedProvider));
    // Package data flows from packageContextProvider to applicationInfoProvider to
    // packageInfoProvider; each step needs the one before, so the three lines cannot be reordered.
    packageContextProvider =
        ba3.a(new pz0(this.adConfigHolder, contextProvider));
    applicationInfoProvider = new ym1(packageContextProvider);
    packageInfoProvider = ba3.a(new dn1(
        packageContextProvider, applicationInfoProvider));
    stringListProvider =
        ba3.a(
            new wm1(
                schedulerProvider, packageContextProvider));
    adsUtilProvider = new ke2(jobSchedulerModule, appComponent.Y);
    configProvider =
        ba3.a(
            new rx0(appComponent.r,
                clockProvider, adsContextProvider));
    // Used by signalFactory and requestBuilder, and passed to every provider built from adModule
    // (qx0, px0, mx0, nx0, lx0, ox0).
    signalBuilder = ba3.a(new tx0(appComponent.r, configProvider));
    signalFactory = new rz0(this.adConfigHolder, signalBuilder);
    requestBuilder =
        new s12(
            signalFactory, appComponent.x,
            signalBuilder, executorProvider, adsContextProvider);
    urlBuilder =
        new x02(
            appComponent.c0, adsContextProvider, contextProvider,
            appComponent.Y);
    timeBuilder =
        new o02(appComponent.r, adsContextProvider);
    // Used twice over: as the sole item of stringSetProvider, and directly by parserProvider,
    // fetcherProvider and listenerBuilder.
    userIdProvider = new hg1(adsContextProvider);
    // A one-item set with an empty collection list; cookieProvider and localeProvider both read
    // it.
    ArrayList stringSetItems = new ArrayList<>(1);
    List stringSetCollections = Collections.emptyList();
    stringSetItems.add(userIdProvider);
    stringSetProvider = new ja3<>(stringSetItems, stringSetCollections);
    cookieProvider =
        new c42(appComponent.a0, contextProvider, stringSetProvider);
    cookieSyncProvider =
        new h12(appComponent.a0, appComponent.t, appComponent.E, appComponent.d0);
    deviceInfoProvider =
        new w22(packageContextProvider, ag2.a);
    localeProvider =
        new a12(stringSetProvider);
    bundleProvider = new qz0(this.adConfigHolder);
    bundleBuilder = new k42(ag2.a, bundleProvider);
    tokenProvider = new r22(contextProvider, ag2.a);
    sessionProvider =
        new g42(applicationInfoProvider, packageInfoProvider);
    telemetryProvider = new g52(videoControllerProvider);
    metricsProvider =
        new l12(
            ag2.a, adsContextProvider, appComponent.i,
            clockProvider);
    trackerProvider = new x12(ag2.a, contextProvider);
    flagsProvider =
        ba3.a(
            new vm1(
                appComponent.O, contextProvider, ag2.a));
    eventLogProvider =
        new s02(flagsProvider, (la3) ag2.a);
    loggerProvider =
        new d52(ag2.a, contextProvider, appComponent.i);
    deviceProvider = new z52(ag2.a, contextProvider);
    mediaProvider = new m32(ag2.a);
    sessionBuilder = new z42(appComponent.F, ag2.a, contextProvider);
    sizeProvider = new a32(ag2.a);
    scriptProvider = new q32(ag2.a, appComponent.g0);
    viewProvider = new p12((la3) ag2.a, appComponent.Y);
    batteryProvider = ba3.a(new dy1(appComponent.t));
    parserProvider =
        new u42(
            ag2.a,
            appComponent.n,
            userIdProvider,
            appComponent.v,
            packageContextProvider,
            adsContextProvider,
            batteryProvider);
    queueProvider = new k52(ag2.a, contextProvider);
    // Taken from settingsModule through da3.b; reporterProvider on the next line is its only
    // consumer.
    gateProvider = da3.b(settingsModule);
    reporterProvider = new e22(gateProvider);
    nameProvider = ba3.a(bn1.a);
    sharedPrefsProvider =
        new n42(stringProvider, nameProvider);
    fetcherProvider =
        new k22(
            ag2.a,
            appComponent.G,
            adsContextProvider,
            userIdProvider);
    routerProvider =
        new i32(appComponent.a0, appComponent.L);
    // The capacity of 29 equals the number of items added below: 27 providers built in this
    // constructor plus appComponent.c0 and appComponent.f0. The second list stays empty.
    ArrayList interceptorItems = new ArrayList<>(29);
    List interceptorCollections = Collections.emptyList();
    interceptorItems.add(requestBuilder);
    interceptorItems.add(urlBuilder);
    interceptorItems.add(timeBuilder);
    interceptorItems.add(cookieProvider);
    interceptorItems.add(cookieSyncProvider);
    interceptorItems.add(deviceInfoProvider);
    interceptorItems.add(localeProvider);
    interceptorItems.add(bundleBuilder);
    interceptorItems.add(tokenProvider);
    interceptorItems.add(sessionProvider);
    interceptorItems.add(telemetryProvider);
    interceptorItems.add(metricsProvider);
    interceptorItems.add(trackerProvider);
    interceptorItems.add(eventLogProvider);
    interceptorItems.add(loggerProvider);
    interceptorItems.add(appComponent.c0);
    interceptorItems.add(deviceProvider);
    interceptorItems.add(appComponent.f0);
    interceptorItems.add(mediaProvider);
    interceptorItems.add(sessionBuilder);
    interceptorItems.add(sizeProvider);
    interceptorItems.add(scriptProvider);
    interceptorItems.add(viewProvider);
    interceptorItems.add(parserProvider);
    interceptorItems.add(queueProvider);
    interceptorItems.add(reporterProvider);
    interceptorItems.add(sharedPrefsProvider);
    interceptorItems.add(fetcherProvider);
    interceptorItems.add(routerProvider);
    interceptorList = new ja3<>(interceptorItems, interceptorCollections);
    // Wraps the interceptor list with ag2.a; the pipeline takes it as its last argument, after the
    // constant zm1.a.
    interceptorProvider =
        new q52<>((la3) ag2.a, interceptorList);
    pipelineProvider =
        new kz0(
            schedulerProvider,
            appComponent.i,
            applicationInfoProvider,
            userAgentProvider,
            zm1.a,
            packageInfoProvider,
            stringListProvider,
            adsUtilProvider,
            stringProvider,
            interceptorProvider);
    consentProvider = new pq1(contextProvider);
    consentSourceProvider = new tq1(consentProvider, appComponent.q);
    consentBuilder =
        new er1(
            contextProvider,
            pipelineProvider,
            clockSource,
            consentSourceProvider,
            adsUtilProvider);
    consentRelay =
        ba3.a(new vq1(consentBuilder, adsUtilProvider));
    consentListenerProvider = ba3.a(new lq1(consentRelay, (la3) ag2.a));
    // Sized for five single providers and two set providers (asyncProvider and auxiliaryProvider);
    // the adds interleave but each list keeps its own order.
    ArrayList listenerItems = new ArrayList<>(5);
    ArrayList listenerCollections = new ArrayList<>(2);
    listenerItems.add(rendererSetProvider);
    listenerItems.add(rendererProvider);
    listenerItems.add(requestSourceProvider);
    listenerCollections.add(asyncProvider);
    listenerCollections.add(auxiliaryProvider);
    listenerItems.add(adBuilderProvider);
    listenerItems.add(consentListenerProvider);
    listenerList = new ja3<>(listenerItems, listenerCollections);
    // Combines the ad config with the listener list; the renderer selector takes it as an
    // argument.
    listenerProvider =
        ba3.a(new b51(adConfig, listenerList));
    listenerBuilder =
        new vn1(
            appComponent.N,
            contextProvider,
            appComponent.i,
            adsContextProvider,
            (la3) ag2.a,
            userIdProvider);
    measurementProvider = new tr0(appComponent.h0);
    // One entry keyed "setAppMeasurementNPA"; the map's capacity comes from E3(1).
    LinkedHashMap measurementEntries = new LinkedHashMap<>(f.j.b.d.c.m.k_2.E3(1));
    f.j.b.d.c.m.k_2.U0("setAppMeasurementNPA", "key");
    f.j.b.d.c.m.k_2.U0(measurementProvider, "provider");
    measurementEntries.put("setAppMeasurementNPA", measurementProvider);
    measurementMap = new fa3<>(measurementEntries);
    cookieSetter = new vr0(packageContextProvider);
    renderBrowserSetter =
        new rr0(appComponent.g0);
    optOutProvider = ba3.a(new hr0(adsUtilProvider));
    verticalOptOutProvider =
        new jr0(adsUtilProvider);
    consentConfigProvider =
        new pr0(contextProvider);
    gestureProvider = new lr0(appComponent.L);
    testModeProvider = new xr0(appComponent.L);
    violationsProvider = new nr0(appComponent.L);
    // Eight entries, matching E3(8): setCookie, setRenderInBrowser, the two opted-out settings,
    // setAppMeasurementConsentConfig, setInspectorGesture, setTestMode and setPolicyViolations.
    LinkedHashMap setterEntries = new LinkedHashMap<>(f.j.b.d.c.m.k_2.E3(8));
    // Each t0 call receives the key and provider twice, once with the "key" and "provider" labels
    // and once for the entry, plus the map. The last entry is added with explicit U0 and put steps
    // instead.
    f.d.a.a.a.t0("setCookie", "key", cookieSetter, "provider", setterEntries, "setCookie", cookieSetter);
    f.d.a.a.a.t0("setRenderInBrowser", "key", renderBrowserSetter, "provider", setterEntries,
        "setRenderInBrowser", renderBrowserSetter);
    f.d.a.a.a.t0("contentUrlOptedOutSetting", "key", optOutProvider, "provider", setterEntries,
        "contentUrlOptedOutSetting", optOutProvider);
    f.d.a.a.a.t0("contentVerticalOptedOutSetting", "key", verticalOptOutProvider, "provider", setterEntries,
        "contentVerticalOptedOutSetting", verticalOptOutProvider);
    f.d.a.a.a.t0("setAppMeasurementConsentConfig", "key", consentConfigProvider, "provider", setterEntries,
        "setAppMeasurementConsentConfig", consentConfigProvider);
    f.d.a.a.a.t0("setInspectorGesture", "key", gestureProvider, "provider", setterEntries,
        "setInspectorGesture", gestureProvider);
    f.d.a.a.a.t0("setTestMode", "key", testModeProvider, "provider", setterEntries, "setTestMode",
        testModeProvider);
    f.j.b.d.c.m.k_2.U0("setPolicyViolations", "key");
    f.j.b.d.c.m.k_2.U0(violationsProvider, "provider");
    setterEntries.put("setPolicyViolations", violationsProvider);
    setterMap = new fa3<>(setterEntries);
    // Joins the measurement map and the setter map; the registry receives the result.
    settersProvider = new dr0(measurementMap, setterMap);
    viewabilityProvider =
        new uv1(
            appComponent.i0,
            appComponent.s,
            appComponent.S,
            appComponent.o);
    clockFactory = ba3.a(ks1.a);
    rtbProvider =
        ba3.a(new w51(adConfig, appComponent.r,
                viewabilityProvider, clockFactory));
    statusProvider = new sz0(this.adConfigHolder);
    // Depends on rtbProvider, signalFactory, packageContextProvider and statusProvider, so it must
    // follow all of them.
    fetchProvider =
        ba3.a(new fi2(
                rtbProvider,
                appComponent.i,
                signalFactory,
                appComponent.x,
                packageContextProvider,
                statusProvider,
                appComponent.r,
                appComponent.O));
    selfProvider = da3.a(this);
    executorCaller = new xw1(packageContextProvider, appComponent.p, selfProvider);
    rewardedProvider =
        new gx1<>(
            schedulerProvider, appComponent.a0, appComponent.u, executorCaller);
    rewardedCallerProvider = new bw1(packageContextProvider, appComponent.p, selfProvider);
    rewardedRelay =
            new gx1<>(
                schedulerProvider,
                appComponent.a0,
                appComponent.k0,
                rewardedCallerProvider);
    rendererFactory =
            new eg1(rewardedProvider, rewardedRelay, adsContextProvider);
    rtbCallerProvider = new ew1(packageContextProvider, selfProvider);
    loaderFactory =
            new zw1(batteryProvider);
    rtbRendererRewardedProvider =
            new ig1(
                    schedulerProvider, appComponent.a0, rtbCallerProvider, loaderFactory);
    cacheProvider = ba3.a(new cv(
            contextProvider, appComponent.n, appComponent.j0));
    cacheFactory =
            new fz0(appComponent.r0);
    firstPartyProvider =
            ba3.a(new xg1(
                    qq0.a,
                    packageContextProvider,
                    appComponent.O,
                    cacheProvider,
                    appComponent.i,
                    appComponent.P,
                    requestProvider,
                    cacheFactory));
    firstPartyFactory = new qw1(
            packageContextProvider,
            appComponent.i,
            adsContextProvider,
            appComponent.p,
            selfProvider,
            firstPartyProvider,
            l00.a);
    recursiveProvider = new uz0(adConfigHolder);
    recursiveHelper = new s51(adConfig);
    recursiveRelay = new pv1(appComponent.N, recursiveProvider, recursiveHelper);
    // Capacity 4, one per renderer entry. The keys are string literals, so renaming one changes
    // the map's contents.
    ea3 rendererMapBuilder = new ea3<>(4);
    f.d.a.a.a.t0("ThirdPartyRenderer", "key", rendererFactory, "provider", rendererMapBuilder.a_5,
        "ThirdPartyRenderer", rendererFactory);
    f.d.a.a.a.t0("RtbRendererRewarded", "key", rtbRendererRewardedProvider, "provider", rendererMapBuilder.a_5,
        "RtbRendererRewarded", rtbRendererRewardedProvider);
    f.d.a.a.a.t0("FirstPartyRenderer", "key", firstPartyFactory, "provider", rendererMapBuilder.a_5,
        "FirstPartyRenderer", firstPartyFactory);
    f.j.b.d.c.m.k_2.U0("RecursiveRenderer", "key");
    f.j.b.d.c.m.k_2.U0(recursiveRelay, "provider");
    rendererMapBuilder.a_5.put("RecursiveRenderer", recursiveRelay);
    rendererMap = rendererMapBuilder.a();
    rendererMapProvider = ba3.a(new iw0<>(rendererMap));
    // Takes nine inputs, among them rtbProvider, listenerProvider, fetchProvider,
    // rendererMapProvider and clockFactory. All of these must be built above this line.
    rendererSelector =
            new yv1<>(
                    schedulerProvider,
                    rtbProvider,
                    listenerProvider,
                    fetchProvider,
                    appComponent.R,
                    rendererMapProvider,
                    (la3) ag2.a,
                    appComponent.n,
                    clockFactory);

    adRequestProvider = new qx0(adModule, signalBuilder);
    adLoaderRequestProvider =
        ba3.a(new vh1(adLoaderProvider, (la3) ag2.a));
    // Two single providers and no sets, matching the (2,0) arguments.
    ia3 adRequestSetBuilder = new ia3<>(2, 0);
    adRequestSetBuilder.a.add(adRequestProvider);
    adRequestSetBuilder.a.add(adLoaderRequestProvider);
    adRequestSet = adRequestSetBuilder.c();
    adRequestHolder =
        ba3.a(
            new u41(adRequestSet));
    javaObjectProvider = da3.b(schedulerModule);
    contextFactory = new go1(appComponent.h);
    // Combines the constants po0.a and mo0.a with app component fields; both connectionFactory and
    // tokenLoaderProvider share it.
    connectionProvider =
        new tp1(
            appComponent.h,
            appComponent.p,
            po0.a,
            appComponent.l0,
            appComponent.m0,
            appComponent.n0,
            mo0.a);
    connectionFactory =
        new bp1(
            ag2.a, contextFactory, connectionProvider);
    tokenFactory = new fn1(packageContextProvider);
    tokenLoaderProvider =
        new rm1(
            eg2.a, ag2.a, tokenFactory, connectionProvider);
    tokenHolder =
        new qn1(
            adsContextProvider,
            tokenLoaderProvider,
            ag2.a,
            appComponent.n,
            clockSource);
    // Built from a single added provider, tokenHolder, with no key given in the call.
    ga3 providerGroupBuilder = new ga3<>();
    providerGroupBuilder.a(tokenHolder);
    providerGroupMap = providerGroupBuilder.b();
    overlayProvider = new px0(adModule, signalBuilder);
    overlayFactory =
            ba3.a(new xh1(adLoaderProvider, (la3) ag2.a));
    overlayBuilder =
            ba3.a(
                    new uy0(
                            contextProvider,
                            adsContextProvider,
                            appComponent.i,
                            adsUtilProvider,
                            appComponent.E));
    overlayEventProvider =
            ba3.a(
                    new wy0(worlModule, overlayBuilder));
    overlaySignalProvider =
            ba3.a(
                    new bj1(signalSourceProvider, (la3) ag2.a,
                            networkRequestProvider));
    overlayRequestSet =
            new ek1(
                    schedulingModule, requestHandlerProvider, (la3) ag2.a);
    overlayConfigSet = new q51(adConfig);
    overlayBannerProvider = new rl1(bannerProvider, (la3) ag2.a);
    overlayContextProvider =
            new io1(contextProvider, appComponent.F);
    overlayContextListenerProvider =
            ba3.a(new xm1(overlayContextProvider, (la3) ag2.a));

    // Six single providers go into a and two set providers into b, matching (6,2). overlayListener
    // wraps the result, and overlayManager joins it with providerGroupMap.
    ia3 overlaySetBuilder = new ia3<>(6, 2);
    overlaySetBuilder.a.add(overlayProvider);
    overlaySetBuilder.a.add(overlayFactory);
    overlaySetBuilder.a.add(overlayEventProvider);
    overlaySetBuilder.a.add(overlaySignalProvider);
    overlaySetBuilder.b.add(overlayRequestSet);
    overlaySetBuilder.b.add(overlayConfigSet);
    overlaySetBuilder.a.add(overlayBannerProvider);
    overlaySetBuilder.a.add(overlayContextListenerProvider);
    overlayListenerSet = overlaySetBuilder.c();
    overlayListener = new x21(overlayListenerSet);

    overlayManager = new mo1(providerGroupMap, ag2.a, overlayListener);

    // Built last among the aggregates because its twelve arguments include the listener builder,
    // scheduler, setters, renderer selector, ad request holder, connection factory, pipeline and
    // overlay manager.
    adLoaderRegistry =
            ba3.a(
                    new jx0<>(
                            listenerBuilder,
                            adsContextProvider,
                            schedulerProvider,
                            settersProvider,
                            rendererSelector,
                            adRequestHolder,
                            javaObjectProvider,
                            connectionFactory,
                            pipelineProvider,
                            (la3) ag2.a,
                            overlayManager,
                            clockFactory));
    // The remaining groups repeat earlier shapes. Each group has a schedulingModule set with the
    // shared request handler, an adConfig set, an adModule provider built with signalBuilder, and
    // an adLoaderProvider wrapper with ag2.a.
    eventSet = new ck1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    eventConfigSet = new c51(adConfig);
    adEventModuleProvider = new mx0(adModule, signalBuilder);
    adEventRequestSet = new ak1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    adEventConfigSet = new k51(adConfig);
    // Built from the constant l61.a; fg1 on the next line is the only provider built over it.
    clockHolder = ba3.a(l61.a);
    clockEventProvider = new fg1(clockHolder);
    statusModuleProvider = new nx0(adModule, signalBuilder);
    statusLoaderProvider =
            ba3.a(
                    new uh1(
                            adLoaderProvider,
                            (la3) ag2.a));
    statusRequestSet = new hk1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    statusConfigSet = new j51(adConfig);

    adConfigListenerSet = new p51(adConfig);

    callbackProvider = new lx0(adModule, signalBuilder);
    callbackLoaderProvider =
            ba3.a(
                    new sh1(adLoaderProvider, (la3) ag2.a));

    callbackSet = new gk1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    callbackConfigSet = new g51(adConfig);

    appEventListenerSet = new u51(adConfig);

    signalModuleProvider = ba3.a(new ox0(adModule, signalBuilder));
    signalLoaderProvider =
            ba3.a(
                    new wh1(
                            adLoaderProvider, (la3) ag2.a));
    signalRequestProvider =
            ba3.a(
                    new dj1(
                            signalSourceProvider, (la3) ag2.a,
                            networkRequestProvider));

    signalRequestSet = new dk1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    signalConfigSet = new l51(adConfig);

    signalAdConfigSet = new d51(adConfig);

    signalConsentProvider =
            ba3.a(new mq1(consentRelay, (la3) ag2.a));
    bundleSet = new fk1(schedulingModule, requestHandlerProvider, (la3) ag2.a);
    bundleConfigSet = new r51(adConfig);

    // Only set providers are added, two into b, matching (0,2). l41 wraps the result.
    ia3 bundleSetBuilder = new ia3<>(0, 2);
    bundleSetBuilder.b.add(bundleSet);
    bundleSetBuilder.b.add(bundleConfigSet);
    bundleListenerSet = bundleSetBuilder.c();

    bundleListenerProvider = ba3.a(new l41(bundleListenerSet));

    adOverlaySet = new e51(adConfig);

    videoCallbackSet = new x51(adConfig);

    adEventSet = new i51(adConfig);

    tokenSet = new n51(adConfig);

    // A single set provider goes into b, matching (0,1); y11 wraps the result.
    ia3 tokenSetBuilder = new ia3<>(0, 1);
    tokenSetBuilder.b.add(tokenSet);
    tokenListenerSet = tokenSetBuilder.c();

    tokenListenerProvider = ba3.a(new y11(tokenListenerSet));
    keySet = new t51(adConfig);
    adKeySet = new f51(adConfig);

  }

  /**
   * Reads the holder's field b directly rather than going through adsContextProvider, passes it to
   * n2, then returns it.
   */
  @Override
  public final md2 zza() {
    md2 app = adConfigHolder.b;
    f.j.b.d.c.m.k_2.n2(app);
    return app;
  }

  /**
   * Calls zzb on the registry provider each time it is invoked.
   */
  @Override
  public final ix0<ag1> zzc() {
    return adLoaderRegistry.zzb();
  }

  /**
   * Returns the ad config's field n directly, without building anything from the graph.
   */
  @Override
  public final ma2 zzd() {
    return adConfig.n;
  }

}
