package app.flip;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.wajahatkarim3.easyflipview.EasyFlipView;

public class FlipEndListener implements Animator.AnimatorListener {


    public final EasyFlipView flipView;

    public FlipEndListener(EasyFlipView view) {
        this.flipView = view;
    }

    /**
     * Shows the face that matches flipView.z and notifies flipView.A only if it is set. Start,
     * cancel and repeat are ignored.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (flipView.z == EasyFlipView.a.FRONT_SIDE) {
            flipView.n.setVisibility(View.GONE);
            flipView.m.setVisibility(View.VISIBLE);
            EasyFlipView.a mCurrentFlipState = EasyFlipView.a.FRONT_SIDE;

            if (flipView.A != null)
                flipView.A.a(flipView, mCurrentFlipState);
        } else {
            flipView.n.setVisibility(View.VISIBLE);
            flipView.m.setVisibility(View.GONE);
            EasyFlipView.a mCurrentFlipState = EasyFlipView.a.BACK_SIDE;

            if (flipView.A != null)
                flipView.A.a(flipView, mCurrentFlipState);

            // Only after ending on the back side: when flipView.u is set, flipView.c() runs after
            // flipView.v milliseconds. The Handler uses the calling thread's Looper.
            if (flipView.u) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flipView.c();
                    }
                }, flipView.v);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        //No Operation
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        //No Operation
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //No Operation
    }


}
