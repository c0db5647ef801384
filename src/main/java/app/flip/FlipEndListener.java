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
     * Shows the face that matches flipView.getCurrentFlipState() and notifies flipView.getOnFlipListener() only if it is set. Start,
     * cancel and repeat are ignored.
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

            // Only after ending on the back side: when flipView.isAutoFlipBack() is set, flipView.flipTheView() runs after
            // flipView.getAutoFlipBackTime() milliseconds. The Handler uses the calling thread's Looper.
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
