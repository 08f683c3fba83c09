package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Provides various animations for views.
 */
public class ViewAnimations {


    /** Duration of an animation in ms. */
    public static int defaultDuration = 400;

    /**
     * Makes a view fade in over the given duration.
     */
    public static void fadeIn(final View view, int animationDuration,
                              final AnimationCallbacks callbacks) {
        // The view is made visible at alpha 0 before anything is scheduled.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // With no callbacks, no listener is built and null is passed on.
        ViewPropertyAnimatorListener listener = callbacks == null ? null : new ViewPropertyAnimatorListener() {

            @Override
            public void onAnimationCancel(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                // onEnd returning false turns the drawing cache off; returning true leaves it as
                // is.
                if (!callbacks.onEnd(view)) {
                    view.setDrawingCacheEnabled(false);
                }
            }

            @Override
            public void onAnimationStart(View view) {
                // onStart returning false turns the drawing cache on.
                if (!callbacks.onStart(view)) {
                    view.setDrawingCacheEnabled(true);
                }
            }
        };
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        animator.alpha(1.0F);
        animator.setDuration(animationDuration);
        animator.setListener(listener);


    }

    /**
     * Makes a view appear with a circular reveal animation from near the
     * right edge of the view.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circularReveal(final View view, final AnimationCallbacks callbacks) {
        // Get the final radius for the clipping circle
        int finalRadius = Math.max(view.getWidth(), view.getHeight());

        // Reveal the view starting from the right end
        Animator animator = ViewAnimationUtils.createCircularReveal(view,
                view.getWidth() - (int)
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                view.getResources().getDisplayMetrics()
                        ),
                view.getHeight() / 2, 0, finalRadius);

        // Made visible after the animator is built and before it starts. callbacks must be
        // non-null, since every listener method calls it unchecked. Example for the centre above:
        // width 1080, height 200 at density 3 gives x = 1080 - 72 = 1008, y = 100, radius 1080. An
        // unmeasured view has radius 0.
        view.setVisibility(View.VISIBLE);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callbacks.onEnd(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                callbacks.onStart(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                callbacks.onCancel(view);
            }
        });

        animator.start();
    }

    /**
     * Only fadeIn reads the returned flags; circularReveal ignores them.
     */
    public interface AnimationCallbacks {
        /**
         * Implement this to define custom start animations
         */
        public boolean onStart(View view);

        /**
         * Implement this to define custom end animations
         */
        public boolean onEnd(View view);

        /**
         * Called when the animation is canceled
         */
        public boolean onCancel(View view);
    }
}
