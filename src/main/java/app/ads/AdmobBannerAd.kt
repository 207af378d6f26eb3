package app.ads

class AdmobBannerAd(
    @Transient var adView: aa018.jj10ju_2? = null,
) : AdState()
