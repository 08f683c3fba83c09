package app.contacts.picker;

import android.graphics.Color;

import java.util.Random;

/**
 * Gives each contact a bubble colour picked at random from a small palette.
 */
public class ContactColors {
    private static final int[] PALETTE = {
            Color.rgb(229, 57, 53), Color.rgb(216, 27, 96), Color.rgb(142, 36, 170), Color.rgb(57, 73, 171),
            Color.rgb(30, 136, 229), Color.rgb(0, 137, 123), Color.rgb(67, 160, 71), Color.rgb(244, 81, 30)
    };
    private static final Random RANDOM = new Random();

    public static int getColor() {
        return PALETTE[RANDOM.nextInt(PALETTE.length)];
    }
}
