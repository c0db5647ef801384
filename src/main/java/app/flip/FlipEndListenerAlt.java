package app.flip;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.wajahatkarim3.easyflipview.EasyFlipView;

public class FlipEndListenerAlt implements Animator.AnimatorListener {


    public final EasyFlipView flipView;

    public FlipEndListenerAlt(EasyFlipView view) {
        this.flipView = view;
    }

    /**
     * Only the end event matters here. It shows the face for flipView.z and calls flipView.A only
     * when it is non-null.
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

            // Only on the back side: if flipView.u is set, flipView.c() is posted to run after
            // flipView.v milliseconds on the current thread's Looper.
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
