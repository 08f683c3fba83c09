package app.resources;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, judged by how much of the activity's
 * window the visible frame still covers.
 */
public class KeyboardObserver {

    public interface KeyboardListener {
        void onKeyboardOpened();

        void onKeyboardClosed();
    }

    /**
     * The keyboard counts as open while it hides more than a quarter of the root view.
     */
    public static void observe(Activity activity, final KeyboardListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                boolean nowOpen = root.getHeight() - visible.height() > root.getHeight() / 4;
                if (nowOpen != open) {
                    open = nowOpen;
                    if (open) {
                        listener.onKeyboardOpened();
                    } else {
                        listener.onKeyboardClosed();
                    }
                }
            }
        });
    }
}
