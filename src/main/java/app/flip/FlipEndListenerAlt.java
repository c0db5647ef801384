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
     * Only the end event matters here. It shows the face for flipView.getCurrentFlipState() and calls flipView.getOnFlipListener() only
     * when it is non-null.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (flipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
            flipView.getBackLayout().setVisibility(View.GONE);
            flipView.getFrontLayout().setVisibility(View.VISIBLE);
            EasyFlipView.FlipState currentFlipState = EasyFlipView.FlipState.FRONT_SIDE;

            if (flipView.getOnFlipListener() != null)
                flipView.getOnFlipListener().onViewFlipCompleted(flipView, currentFlipState);
        } else {
            flipView.getBackLayout().setVisibility(View.VISIBLE);
            flipView.getFrontLayout().setVisibility(View.GONE);
            EasyFlipView.FlipState currentFlipState = EasyFlipView.FlipState.BACK_SIDE;

            if (flipView.getOnFlipListener() != null)
                flipView.getOnFlipListener().onViewFlipCompleted(flipView, currentFlipState);

            // Only on the back side: if flipView.isAutoFlipBack() is set, flipView.flipTheView() is posted to run after
            // flipView.getAutoFlipBackTime() milliseconds on the current thread's Looper.
            if (flipView.isAutoFlipBack()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flipView.flipTheView();
                    }
                }, flipView.getAutoFlipBackTime());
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
