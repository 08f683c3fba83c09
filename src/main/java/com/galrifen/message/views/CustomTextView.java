/*
 * A TextView that reads four custom XML attributes holding drawables for its left, top, right and
 * bottom and sets them as compound drawables at their intrinsic sizes. The two constructors that
 * take an AttributeSet call applyAttributes after super, and the single-argument constructor sets
 * no drawables.
 */
package com.galrifen.message.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galrifen.message.R;

public class CustomTextView extends TextView{
    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * Does nothing when attrs is null; otherwise it recycles the TypedArray once the drawables are
     * set.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            Drawable right = null;
            Drawable bottom = null;
            Drawable left = null;
            Drawable top = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                left = attributes.getDrawable(R.styleable.CustomTextView_drawableLeftCustom);
                right = attributes.getDrawable(R.styleable.CustomTextView_drawableRightCustom);
                bottom = attributes.getDrawable(R.styleable.CustomTextView_drawableBottomCustom);
                top = attributes.getDrawable(R.styleable.CustomTextView_drawableTopCustom);
            } else {
                // -1 marks an attribute that was not set, so only ids that were given are resolved
                // to drawables.
                int leftId = attributes.getResourceId(R.styleable.CustomTextView_drawableLeftCustom, -1);
                int rightId = attributes.getResourceId(R.styleable.CustomTextView_drawableRightCustom, -1);
                int bottomId = attributes.getResourceId(R.styleable.CustomTextView_drawableBottomCustom, -1);
                int topId = attributes.getResourceId(R.styleable.CustomTextView_drawableTopCustom, -1);
                if (leftId != -1) {
                    left = context.getResources().getDrawable(leftId);
                }
                if (rightId != -1) {
                    right = context.getResources().getDrawable(rightId);
                }
                if (bottomId != -1) {
                    bottom = context.getResources().getDrawable(bottomId);
                }
                if (topId != -1) {
                    top = context.getResources().getDrawable(topId);
                }
            }

            // The relative setter treats left and right as start and end, so in a right-to-left
            // layout they swap sides.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
            }else{
                setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            }
            attributes.recycle();
        }
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }
}
