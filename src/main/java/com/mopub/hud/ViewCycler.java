package com.mopub.hud;

class ViewCycler implements Runnable {
    final SplashView owner;

    ViewCycler(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.sparkling.get()) {
            owner.handler.postDelayed(this, 1000);
            int index = owner.sparkleCounter.getAndAdd(1) % owner.sparkleViews.size();
            SlideAnimator slide = new SlideAnimator(owner, owner.sparkleViews.get(index), index);
            slide.set.addListener(new VisibilityAnimatorListener(this, slide));
            slide.set.start();
        }
    }
}
