// Stand-in for the Domob ad SDK's listener, which no package registry serves: the callbacks that
// the app's banner overrides.
package cn.domob.android.ads;

import android.content.Context;

public interface DomobAdEventListener
{
	void onDomobAdReturned(DomobAdView adView);

	void onDomobAdOverlayPresented(DomobAdView adView);

	void onDomobAdOverlayDismissed(DomobAdView adView);

	void onDomobAdClicked(DomobAdView adView);

	void onDomobLeaveApplication(DomobAdView adView);

	Context onDomobAdRequiresCurrentContext();

	void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode);
}
