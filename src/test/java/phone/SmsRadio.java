package phone;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's radio behind SmsManager (registered in robolectric.properties): splits a long text
 * as the radio would, which Robolectric cannot do without a telephony service (160 characters in
 * one SMS, 153 per part, or 70/67 beyond 7-bit text), and keeps every send in order so that the
 * start launcher, playing the network, can answer each one.
 */
@Implements(SmsManager.class)
public class SmsRadio extends ShadowSmsManager {
    /** {sent intent, delivery intent} of each send not yet answered. */
    public static final List<PendingIntent[]> outgoing = new ArrayList<>();

    /** Forgets every send (SmsManager.getDefault() is one instance for the whole run). */
    public static void reset() {
        ShadowSmsManager radio = Shadow.extract(SmsManager.getDefault());
        radio.clearLastSentTextMessageParams();
        radio.clearLastSentMultipartTextMessageParams();
        outgoing.clear();
    }

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        boolean gsm = text.chars().allMatch(c -> c < 128);
        int single = gsm ? 160 : 70, part = gsm ? 153 : 67;
        int size = text.length() <= single ? single : part;
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 0; i < text.length() || parts.isEmpty(); i += size) {
            parts.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        return parts;
    }

    @Override
    @Implementation
    protected void sendTextMessage(String destination, String scAddress, String text, PendingIntent sent, PendingIntent delivered) {
        super.sendTextMessage(destination, scAddress, text, sent, delivered);
        outgoing.add(new PendingIntent[]{sent, delivered});
    }

    @Override
    @Implementation
    protected void sendMultipartTextMessage(String destination, String scAddress, ArrayList<String> parts,
                                            ArrayList<PendingIntent> sent, ArrayList<PendingIntent> delivered) {
        super.sendMultipartTextMessage(destination, scAddress, parts, sent, delivered);
        for (int i = 0; i < parts.size(); i++) {
            outgoing.add(new PendingIntent[]{sent == null ? null : sent.get(i), delivered == null ? null : delivered.get(i)});
        }
    }
}
