package app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calldorado.android.ui.views.custom.CalldoradoCustomView;
import com.galrifen.message.R;

/**
 * Supplies a custom view that holds a single record button centred in a RelativeLayout.
 */
public class CallRecordingView extends CalldoradoCustomView {

    public final static String TAG = CallRecordingView.class.getName();

    public RelativeLayout rl;

    public ImageButton recordButton;

    public boolean recording = false;

    public Context context;

    public CallRecordingView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every call builds a new layout, replaces rl and recordButton, and resets recording to true.
     */
    @Override
    public View getRootView() {
        System.out.println("received callorado received.."+getContactName()+"  "+getPhoneNumber());
        RelativeLayout.LayoutParams IBlp = new RelativeLayout.LayoutParams(dpToPx(30), dpToPx(30));

        rl = new RelativeLayout(context);
        rl.setLayoutParams(IBlp);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dpToPx(30), dpToPx(30));

        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        recordButton = new ImageButton(context);
        recordButton.setLayoutParams(params);

        recordButton.setClickable(true);

        recordButton.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));

        recordButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rec_cdo));

        recordButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The flag is set before the listener is attached, so the first tap is accepted.
        recording = true;

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "wic recording pressed");

                // Works once: the first tap disables the button, clears the flag and tints the
                // icon green, and later taps change nothing.
                if (recording) {

                    recordButton.setClickable(false);

                    recording = false;
                    recordButton.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP);

                }
            }
        });

        rl.addView(recordButton);

        return rl;
    }
}
