/*
 * Robolectric test of SuggestionAdapter's filter. It checks case-insensitive prefix matching and
 * the text of a filtered row.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrifen.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuggestionAdapterTest {
    @Test
    public void showsSuggestionsStartingWithTheTypedTextInAnyCase() throws InterruptedException {
        SuggestionAdapter adapter = new SuggestionAdapter(RuntimeEnvironment.getApplication(), new String[]{"Cat", "Scat", "car"}, null, true);
        adapter.getFilter().filter("CA");
        for (int i = 0; i < 200 && adapter.getCount() == 0; i++) { // filtering runs on the filter's own thread
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Typing CA matches Cat and car by prefix in any case; Scat contains ca but not at its
        // start, so the count is two.
        assertEquals(2, adapter.getCount());
        TextView row = adapter.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication())).findViewById(R.id.suggestion_text);
        // Row 1 is car, so the filtered rows keep the order of the input array.
        assertEquals("car", row.getText().toString());
    }
}
