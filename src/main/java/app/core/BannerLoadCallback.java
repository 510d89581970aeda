/*
 * Installs a freshly loaded banner into its controller. It destroys and replaces any current ad,
 * swaps the container's views for the ad view, optionally adds a corner button on the ad's aligned
 * side, sizes the container, registers event forwarding and then starts the ad. A failed load only
 * clears the controller's current ad reference.
 */
package app.core;

import android.widget.RelativeLayout;

public final class BannerLoadCallback implements LoadCallback {
    public final BannerController owner;

    public BannerLoadCallback(BannerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoaded(Object obj) {
        BannerAd ad = (BannerAd) obj;
        // The previous ad is destroyed before the controller's reference to it is overwritten.
        AdHandle previous = this.owner.currentAd;
        if (previous != null) {
            previous.destroy();
        }
        this.owner.currentAd = ad;
        // Clearing the container first drops the old ad view and any earlier corner button.
        this.owner.container.removeAllViews();
        this.owner.container.addView(ad.view, app.runtime.ServiceRegistry.instance.layouts.defaultParams());
        // Without the ad's overlay, the corner button is only added below the configured version
        if (ad.overlayEnabled || this.owner.adConfig.apiVersion < FlagService.instance.values.get(Flags.cornerButtonMinVersion).intValue()) {
            BannerController controller = this.owner;
            boolean alignsRight = ad.alignsRight();
            Flag<Integer> paddingFlag = Flags.cornerButtonPadding;
            int padding = FlagService.instance.values.get(paddingFlag).intValue();
            app.overlay.ButtonSpec spec = new app.overlay.ButtonSpec();
            spec.size = 50;
            // Padding goes only on the aligned side: with padding 8 and right alignment,
            // rightInset is 8 and leftInset is 0.
            spec.rightInset = alignsRight ? padding : 0;
            spec.leftInset = alignsRight ? 0 : padding;
            spec.topInset = padding;
          app.overlay.CornerButton cornerButton = new app.overlay.CornerButton(controller.context, spec, controller);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(10);
            // RelativeLayout rules: 10 pins the button to the parent's top, 11 to its right and 9
            // to its left, while -2 is WRAP_CONTENT.
            layoutParams.addRule(ad.alignsRight() ? 11 : 9);
            cornerButton.setHidden(ad.renderer.isOverlayRequested() && !ad.overlayShown);
            this.owner.container.addView(cornerButton, layoutParams);
        }
        ad.renderer.attach(this.owner);
        this.owner.container.setMinimumHeight(BannerController.getSize(this.owner).heightPixels);
        this.owner.container.setMinimumWidth(BannerController.getSize(this.owner).widthPixels);
        this.owner.eventListeners.register(new BannerEventForwarder(ad, this.owner));
        ad.start();
    }

    @Override
    public final void onLoadFailed() {
        this.owner.currentAd = null;
    }
}
