/*
 * Runs the app end to end inside Robolectric as a scripted phone. start registers the phone's
 * providers, loads the seed, fakes the internet and the notification sound, opens the launcher
 * activity and then plays each step. Between steps, settle runs the main looper, draws frames and
 * calls follow and network. These turn started services and activities, finished screens and sent
 * SMS into the next state of a stack of Screen records, so requests for a result get their
 * answers. report prints notifications, the views of every window, menus and toasts, and saves one
 * PNG per step.
 */
package com.galrifen.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import phone.Phone;
import phone.SmsRadio;

/**
 * Starts the app as a phone would (README, "Start the app"): -Dsteps="step;step;..." plays the user
 * and the phone, -Dseed=dir names the seed files. Each screen is printed and saved under target/screens/.
 */
@RunWith(LauncherMain.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LauncherMain {
    /**
     * Another package is the default SMS app at start; the allow step can make this app the
     * default.
     */
    static final String OTHER_SMS_APP = "com.android.messaging";

    /** Robolectric boots the manifest's MainApplication; while that is not built, it says so and stops. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        public void run(RunNotifier notifier) {
            // Checks the application class by name first, so a missing build prints a message
            // instead of failing inside Robolectric's setup.
            if (loadable("com.galrifen.message.MainApplication")) super.run(notifier);
            else System.out.println("MainApplication is not built yet. Stopping.");
        }
    }

    static boolean loadable(String name) {
        try {
            // With initialize false the class is only looked up and its static initialiser does
            // not run. LinkageError covers a class that is present but cannot link.
            Class.forName(name, false, LauncherMain.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** One open screen: its controller, the intent that started it, who asked for its result. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        /**
         * The intent as the app passed it, which receiveResult needs to match the request; null
         * for screens the launcher or an open step starts.
         */
        Intent intent;
        /**
         * The screen that asked for a result, or null for a plain start.
         */
        Screen requester;
    }

    /**
     * The open screens, bottom to top; the last one is shown and receives touches, menus and back.
     */
    final List<Screen> stack = new ArrayList<>();
    final List<Object[]> outside = new ArrayList<>(); // {intent, requester screen} of intents no app screen takes
    final Application app = RuntimeEnvironment.getApplication();
    final PrintStream out = System.out;
    /**
     * shots numbers the saved PNGs, toasts is the count of toasts already printed, and services
     * gives each started service its own start id.
     */
    int shots, toasts, services;
    /**
     * The last permission request that was answered, so allow never answers the same request
     * twice.
     */
    Object lastPermissionRequest;

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // Autoflush keeps the log complete even when the run ends on an exception.
        PrintStream log = new PrintStream(new FileOutputStream(new File(dir, "app-output.txt")), true);
        System.setOut(log); // what the app prints goes to target/screens/app-output.txt
        System.setErr(log);
        try {
            start(System.getProperty("steps", ""));
        } finally {
            System.setOut(out); // stderr stays in the log: the phone's providers report their open databases at exit
        }
    }

    void start(String steps) throws Exception {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli()); // the phone's clock is the real one, the seed's "now"
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(OTHER_SMS_APP);
        Phone.register();
        // Reads the app's own providers from its package info and creates each one by class name.
        // A provider class that is not built throws and ends the run before any screen opens.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p); // as the phone does at start
        }
        // The seed directory comes from the seed property, or src/test/resources/seed; its web
        // folder backs the fake internet.
        File seed = new File(System.getProperty("seed", "src/test/resources/seed"));
        Phone.seed(app, seed);
        internet(new File(seed, "web"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the phone plays any sound (1 s)
        // Sorted by _id, so the first row has the lowest id. With no audio rows, no default sound
        // is set.
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, "_id")) {
            if (c.moveToFirst()) { // its first sound is the phone's default notification sound
                Settings.System.putString(app.getContentResolver(), Settings.System.NOTIFICATION_SOUND, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + c.getLong(0));
            }
        }
        out.println("Application: " + app.getClass().getName() + "; default SMS app: " + OTHER_SMS_APP);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // The first launcher activity of this package, or null when none is declared.
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        List<String> todo = new ArrayList<>();
        // Steps are split at ';', trimmed, and blank ones dropped: "tap:send; ;back" gives two
        // steps.
        for (String s : steps.split(";")) if (!s.isBlank()) todo.add(s.trim());
        // Without a built launcher, the run goes on only when the first step is open:, which
        // starts a screen directly.
        if (launcher == null || !loadable(launcher)) {
            out.println("Launcher activity " + launcher + " is not built yet.");
            if (todo.isEmpty() || !todo.get(0).startsWith("open:")) {
                out.println("Stopping.");
                return;
            }
        } else {
            open(new Intent(main).setClassName(app, launcher), null, null);
            settle();
            report();
        }
        // Each step is followed by settle and report. The first failing step, including a class
        // that fails to link, prints its error and the screen as it is, then ends the run, so no
        // later step runs on a broken state.
        for (String step : todo) {
            out.println("\n> " + step);
            try {
                step(step);
                settle();
            } catch (Exception | LinkageError e) {
                out.println("! " + step + " failed: " + e + " (stack trace in target/screens/app-output.txt)");
                e.printStackTrace();
                report();
                return;
            }
            report();
        }
    }

    void step(String step) throws Exception {
        int colon = step.indexOf(':');
        // The verb is the text before the first colon and arg is the rest: "tap:send" gives tap
        // and send, and "back" gives an empty arg.
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap": touch(find(arg), 0, 0); break;
            // A negative hold selects a long press in touch.
            case "hold": touch(find(arg), -1, 0); break;
            case "swipe": {
                String[] p = arg.split("=", 2);
                // Only "left" swipes left, and any other word swipes right. An arg without '=' has
                // no p[1] and throws.
                touch(find(p[0]), 0, p[1].equals("left") ? -1 : 1);
                break;
            }
            case "type": {
                // Sets the text directly, with no key events; the found view must be a TextView or
                // the cast throws.
                String[] p = arg.split("=", 2);
                ((TextView) find(p[0])).setText(p[1]);
                break;
            }
            case "menu": menu(arg); break;
            case "notification": {
                String[] p = arg.split("=", 2);
                notification(Integer.parseInt(p[0]), p[1]);
                break;
            }
            case "back": back(); break;
            case "allow": allow(); break;
            case "sms": {
                String[] p = arg.split("=", 2);
                sms(p[0], p[1]);
                break;
            }
            case "wait":
                // "wait:1.5" is 1500 ms of looper time in 15 rounds of 100 ms, with a short real
                // sleep each round so background threads move on too.
                for (long ms = (long) (Double.parseDouble(arg) * 1000); ms > 0; ms -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(5);
                }
                break;
            case "open": { // <class or action>[=<data URI>][?<extras>]: a class opens directly, an action through the manifest's filters
                // For "open:.Detail=content%3A%2F%2Fx?id:long=5", q splits off the extras and t
                // splits the name from the percent-decoded URI. A leading dot is expanded with the
                // package name and opened as a class. A name that is not a loadable class is used
                // as an action.
                String[] q = arg.split("\\?", 2), t = q[0].split("=", 2);
                String name = t[0].startsWith(".") ? app.getPackageName() + t[0] : t[0];
                Intent i = t[0].startsWith(".") || loadable(name) ? new Intent().setClassName(app, name) : new Intent(name);
                if (t.length > 1) i.setData(Uri.parse(Uri.decode(t[1])));
                // NEW_TASK is needed because the start comes from the application context; follow
                // then opens the recorded start.
                app.startActivity(extras(i, q).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case "share":
                // Plays another app sharing plain text; the resulting start goes through follow
                // like any other.
                app.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "broadcast": {
                String[] q = arg.split("\\?", 2);
                Intent i = extras(new Intent(q[0]).setPackage(app.getPackageName()), q);
                // Prints each receiver the manifest declares for this intent before sending it.
                for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(i, 0)) out.println("-> receiver " + r.activityInfo.name);
                app.sendBroadcast(i);
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (RuntimeException e) { // the receiver threw: the phone goes on
                    out.println("! receiver threw " + e + " (stack trace in target/screens/app-output.txt)");
                    e.printStackTrace();
                }
                break;
            }
            // An empty arg answers with the system's default notification sound URI.
            case "pick": pick(arg.isEmpty() ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(arg)); break;
            default: throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    /** Puts q[1]'s "key=value&..." (percent-decoded) as extras: strings, or typed as key:int, key:long, key:boolean. */
    static Intent extras(Intent i, String[] q) {
        // For "n:int=3&on:boolean=true&t=a%20b", n becomes the int 3, on a boolean and t the
        // string "a b". The type is split off the key after decoding. A pair without '=' gets an
        // empty string, and a bad number throws.
        for (String kv : q.length > 1 ? q[1].split("&") : new String[0]) {
            String[] p = kv.split("=", 2), k = Uri.decode(p[0]).split(":", 2);
            String v = p.length > 1 ? Uri.decode(p[1]) : "";
            switch (k.length > 1 ? k[1] : "") {
                case "int": i.putExtra(k[0], Integer.parseInt(v)); break;
                case "long": i.putExtra(k[0], Long.parseLong(v)); break;
                case "boolean": i.putExtra(k[0], Boolean.parseBoolean(v)); break;
                default: i.putExtra(k[0], v);
            }
        }
        return i;
    }

    Activity top() {
        // The activity of the last Screen, or null before anything has opened.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Opens the screen intent names; started is the intent as the app started it (for its result). */
    void open(Intent intent, Intent started, Screen requester) {
        Screen s = new Screen();
        s.intent = started;
        s.requester = requester;
        try {
            // The class the component names is loaded and must be an Activity; asSubclass throws
            // ClassCastException otherwise.
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            s.controller = Robolectric.buildActivity(c, intent);
        } catch (ClassNotFoundException e) {
            out.println("! " + intent.getComponent().getClassName() + " is not built yet; not opened.");
            return;
        }
        // The screen below is paused before the new one starts, as on a phone; follow resumes it
        // when the new screen finishes.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause();
        stack.add(s);
        try {
            // setup runs create, start, postCreate, resume and visible. A screen that throws stays
            // on the stack, so later steps and the report still see it.
            s.controller.setup();
        } catch (RuntimeException e) {
            out.println("! " + intent.getComponent().getShortClassName() + " failed to start: " + e + " (stack trace in target/screens/app-output.txt)");
            e.printStackTrace();
        }
    }

    /** Runs the app's posted and background work, then follows the screens it opened and closed. */
    void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // At most 150 rounds of 16 ms of looper time. The loop ends early after three quiet rounds
        // in a row, where nothing moved and no work is running or due soon.
        for (int quiet = 0, round = 0; quiet < 3 && round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame();
            // The | does not short-circuit, so network runs even when follow already moved
            // something.
            boolean moved = follow() | network();
            // The next task time is an uptime, and subtracting the current uptime gives how soon
            // it is due; zero means nothing is scheduled. A task due in 150 ms counts as busy and
            // one due in 2 s does not, so long timers cannot hold settle for all 150 rounds.
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime(); // work due within 200 ms counts
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || (!next.isZero() && next.toMillis() - SystemClock.uptimeMillis() < 200);
            quiet = moved || busy ? 0 : quiet + 1;
            // The longer real sleep while busy gives background threads time before the next
            // looper run.
            Thread.sleep(busy ? 20 : 5);
        }
    }

    /**
     * Reused from frame to frame while the screen keeps its size.
     */
    Bitmap frameBitmap;

    /** Draws the screen once, as the phone does each frame: what animates while drawing (a drawer sliding) moves on. */
    void frame() {
        View decor = top() == null ? null : top().getWindow().getDecorView();
        // A width of 0 means the screen is not laid out yet, so there is nothing to draw.
        if (decor == null || decor.getWidth() == 0) return;
        if (frameBitmap == null || frameBitmap.getWidth() != decor.getWidth() || frameBitmap.getHeight() != decor.getHeight()) {
            frameBitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(frameBitmap));
    }

    boolean follow() {
        boolean moved = false;
        // Drains every service start recorded since the last call; starts for other packages are
        // used up but not run.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; moved = true) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) continue;
            out.println("-> service " + next.getComponent().getShortClassName());
            try {
                // Each run gets the next start id, so a service that checks its start id sees a
                // different value each time.
                Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
                        .create().startCommand(0, ++services);
            } catch (ClassNotFoundException | RuntimeException e) {
                out.println("! service " + next.getComponent().getShortClassName() + " failed: " + e);
                e.printStackTrace();
            }
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; moved = true) {
            Screen requester = null; // every start is logged with its request code, -1 for a plain start
            // Only a request code of 0 or more marks a start for a result, and the start is tied
            // to the screen on top.
            if (!stack.isEmpty() && shadowOf(top()).getNextStartedActivityForResult().requestCode >= 0) requester = stack.get(stack.size() - 1);
            Intent target = next;
            // An implicit intent that resolves to one of this app's activities is made explicit.
            // open gets both intents and keeps next as the one the result is matched against.
            ResolveInfo ri = app.getPackageManager().resolveActivity(next, 0);
            if (next.getComponent() == null && ri != null && ri.activityInfo.packageName.equals(app.getPackageName())) {
                target = new Intent(next).setClassName(app, ri.activityInfo.name);
            }
            if (target.getComponent() != null && target.getComponent().getPackageName().equals(app.getPackageName())) {
                out.println("-> " + target.getComponent().getShortClassName() + (requester != null ? " (for result)" : ""));
                open(target, next, requester);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                out.println("-> asks for permissions (step allow grants them)");
            } else {
                out.println("-> outside the app: " + next);
                // Kept with its requester, so allow and pick can answer it later.
                outside.add(new Object[]{next, requester});
            }
        }
        // Loops over a copy, because finished screens are removed from stack during the loop.
        for (Screen done : new ArrayList<>(stack)) {
            Activity a = done.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean wasTop = a == top();
            stack.remove(done);
            out.println("<- " + a.getClass().getSimpleName() + " finished");
            // finish only marks a screen as finishing, so its remaining lifecycle is run here.
            if (!a.isDestroyed()) done.controller.pause().stop().destroy();
            if (done.requester != null && stack.contains(done.requester)) {
                // The result the finished activity set goes back to its requester with the
                // original intent, but only while the requester is still open.
                shadowOf(done.requester.controller.get()).receiveResult(done.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            // The screen below comes back to the front only when the finished one was on top.
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).controller.resume();
            moved = true;
        }
        return moved;
    }

    Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Robolectric keeps the latest dialog even after it is dismissed, so only a dialog that is
        // still showing counts.
        return d != null && d.isShowing() ? d : null;
    }

    PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        // Likewise for popups; a popup without a content view has no root to search or print.
        return p != null && p.isShowing() && p.getContentView() != null ? p : null;
    }

    /** The windows a finger can reach, topmost first: an open dialog or popup, then the screen. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The order matters: find and report use it, so a dialog's views win over matching views
        // on the screen below.
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        if (popup() != null) roots.add(popup().getContentView().getRootView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** A view by id name, visible text or content description, or the n-th row of a list: "list_id#n". */
    View find(String what) {
        // For "messages#2" the list is messages and the row is 2. A '#' at index 0 is not taken as
        // a row reference.
        int hash = what.lastIndexOf('#');
        if (hash > 0) {
            View list = find(what.substring(0, hash));
            int n = Integer.parseInt(what.substring(hash + 1));
            if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                // Scrolling to the row and running one frame lets the RecyclerView bind it, so its
                // holder can be found by adapter position.
                rv.scrollToPosition(n);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
                if (h != null) return h.itemView;
            } else if (list instanceof AbsListView) {
                AbsListView lv = (AbsListView) list;
                lv.setSelection(n);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                // A list view's children are only its visible rows, so the index is made relative
                // to the first visible one: row 12 with row 10 first visible is child 2.
                View row = lv.getChildAt(n - lv.getFirstVisiblePosition());
                if (row != null) return row;
            }
            throw new IllegalArgumentException("No row " + n + " in " + what.substring(0, hash));
        }
        for (View root : roots()) {
            View v = search(root, what);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("No visible view " + what);
    }

    View search(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null; // from a shown root down, as isShown (custom notification views have no window)
        // Matches the id name exactly, or the trimmed text or content description ignoring case;
        // the first match in depth-first order wins.
        if (what.equals(idName(v)) || (v instanceof TextView && what.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim()))
                || what.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = search(((ViewGroup) v).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger on the view's centre: a tap, a hold (hold < 0), or a swipe left/right (dx). */
    void touch(View v, int hold, int dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Coordinates are in window space, which the root's dispatchTouchEvent expects.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout with the finger down lets the view's posted
        // long-press check fire.
        if (hold < 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        float endX = x;
        // A swipe is ten moves 16 ms apart, each 8% of the view's width further, so it ends 80% of
        // the width from the centre: a 360 px row moves 288 px.
        for (int i = 1; dx != 0 && i <= 10; i++) {
            endX = x + dx * v.getWidth() * 0.08f * i;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, endX, y, 0));
        }
        // The finger lifts at the last x, which for a tap or a hold is where it pressed.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, endX, y, 0));
    }

    void menu(String id) {
        Activity a = top();
        // Resolves the id name in the app's resources; an unknown name gives 0, which no item
        // matches.
        int itemId = a.getResources().getIdentifier(id, "id", a.getPackageName());
        // A visible item in a shown menu bar is performed there, which also covers an action
        // mode's bar.
        for (ActionMenuView bar : menus(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (bar.getMenu().findItem(itemId) != null && bar.getMenu().findItem(itemId).isVisible()) {
                bar.getMenu().performIdentifierAction(itemId, 0);
                return;
            }
        }
        // Otherwise the activity builds its options menu into a new MenuBuilder and the item is
        // selected as if picked from the overflow; a missing item throws.
        Menu m = new MenuBuilder(a);
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        MenuItem item = m.findItem(itemId);
        if (item == null) throw new IllegalArgumentException("No menu item " + id);
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    /** The shown menu bars: the toolbar's and an open action bar's (a selection's action mode). */
    List<ActionMenuView> menus(View v, List<ActionMenuView> found) {
        if (v instanceof ActionMenuView && v.isShown()) found.add((ActionMenuView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) menus(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    void back() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), up = KeyEvent.changeAction(down, KeyEvent.ACTION_UP);
        // A showing dialog gets the key before the screen.
        View window = dialog() != null ? dialog().getWindow().getDecorView() : top() != null ? top().getWindow().getDecorView() : null;
        if (popup() != null) {
            // A popup is dismissed directly, without any key event.
            popup().dismiss();
        } else if (window != null) { // through the window, so an open action mode closes first
            window.dispatchKeyEvent(down);
            window.dispatchKeyEvent(up);
        }
    }

    /** The user taps Allow: on the last permission request, an overlay permission request and a default-SMS-app request. */
    void allow() {
        if (top() == null) return;
        ActivityController<? extends Activity> front = stack.get(stack.size() - 1).controller;
        front.pause(); // the system's dialog covered the screen; it comes back once answered
        for (Screen s : new ArrayList<>(stack)) {
            // Answers each open screen's latest new request: every permission is granted, and the
            // zero-filled array means PERMISSION_GRANTED for each one.
            ShadowActivity.PermissionsRequest r = shadowOf(s.controller.get()).getLastRequestedPermission();
            if (r == null || r == lastPermissionRequest) continue;
            lastPermissionRequest = r;
            shadowOf(app).grantPermissions(r.requestedPermissions);
            int[] granted = new int[r.requestedPermissions.length];
            out.println("granted " + String.join(", ", r.requestedPermissions));
            s.controller.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
        }
        for (Object[] o : new ArrayList<>(outside)) {
            Intent i = (Intent) o[0];
            // An overlay settings request is answered by allowing drawing over other apps; no
            // result goes back to the screen.
            if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())) {
                outside.remove(o);
                org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                out.println("may draw over other apps");
                continue;
            }
            // Either the change-default intent or a role request for the SMS role makes this app
            // the default SMS package and the holder of that role. The requester then receives
            // RESULT_OK.
            if (!"android.provider.Telephony.ACTION_CHANGE_DEFAULT".equals(i.getAction())
                    && !RoleManager.ROLE_SMS.equals(i.getStringExtra("android.intent.extra.ROLE_NAME"))) continue;
            outside.remove(o);
            ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
            shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
            out.println("default SMS app: " + app.getPackageName());
            Screen requester = (Screen) o[1];
            if (requester != null && stack.contains(requester)) {
                shadowOf(requester.controller.get()).receiveResult(i, Activity.RESULT_OK, null);
            }
        }
        // A screen that finished while answering is not resumed; follow removes it.
        if (!front.get().isFinishing()) front.resume();
    }

    /** The system's ringtone picker, opened by the app for a result, answers with the sound the user picked. */
    void pick(Uri sound) {
        // Only the first picker request is answered. One whose requester has closed is dropped,
        // and the search goes on.
        for (Object[] o : new ArrayList<>(outside)) {
            if (!RingtoneManager.ACTION_RINGTONE_PICKER.equals(((Intent) o[0]).getAction())) continue;
            outside.remove(o);
            if (!stack.contains(o[1])) continue;
            Intent picked = new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound);
            shadowOf(((Screen) o[1]).controller.get()).receiveResult((Intent) o[0], Activity.RESULT_OK, picked);
            return;
        }
        throw new IllegalArgumentException("No ringtone picker open");
    }

    /**
     * The phone's internet: http://attachments.example/<name> answers the seed file web/<name>; any
     * other http address (through URL connections) fails as unreachable.
     */
    static void internet(File web) {
        // Only http gets a handler; returning null leaves other protocols to the JVM's defaults.
        // The factory can be set only once per JVM, and a second call throws an Error.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!url.getHost().equals("attachments.example")) throw new UnknownHostException(url.getHost());
                // The URL path, with its leading slash, is resolved under the web folder: /a.jpg
                // is web/a.jpg.
                File file = new File(web, url.getPath());
                return new HttpURLConnection(url) {
                    @Override
                    public void connect() {
                        connected = true;
                    }

                    @Override
                    public int getResponseCode() {
                        // A missing file answers 404, and reading it would throw
                        // FileNotFoundException.
                        return file.isFile() ? HTTP_OK : HTTP_NOT_FOUND;
                    }

                    @Override
                    public long getContentLengthLong() {
                        return file.length();
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        return new FileInputStream(file);
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }

    /** The network answers each SMS the app sent: its sent intent, then its delivery intent, both RESULT_OK. */
    boolean network() {
        // Copies and clears the shared list first, so an SMS sent while answering waits for the
        // next round.
        List<PendingIntent[]> sent = new ArrayList<>(SmsRadio.outgoing);
        SmsRadio.outgoing.clear();
        for (PendingIntent[] sms : sent) {
            for (PendingIntent report : sms) {
                if (report != null) {
                    // Each report is sent with RESULT_OK as its initial result, as from a radio
                    // that succeeded; a null entry is a report the app did not ask for.
                    app.sendOrderedBroadcast(shadowOf(report).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
                    shadowOf(Looper.getMainLooper()).idle(); // one at a time: Robolectric keeps one receiver instance
                }
            }
        }
        // True when any SMS was answered, which keeps settle from counting the round as quiet.
        return !sent.isEmpty();
    }

    /** The phone receives an SMS: SMS_DELIVER to the default SMS app if that is this app, then SMS_RECEIVED. */
    void sms(String from, String text) {
        byte[][] pdus = pdus(from, text);
        Intent i = new Intent().putExtra("pdus", (Object[]) pdus).putExtra("format", "3gpp").putExtra("subscription", 0);
        // SMS_DELIVER goes explicitly to this package, and only when it is the default SMS app.
        if (app.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(app))) {
            app.sendBroadcast(new Intent(i).setAction(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName()));
            // delivered before the next one: Robolectric keeps one instance of a manifest receiver
            shadowOf(Looper.getMainLooper()).idle();
        }
        // SMS_RECEIVED goes to every matching receiver and is not idled here; settle after the
        // step runs it.
        app.sendOrderedBroadcast(new Intent(i).setAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), null);
    }

    /** GSM SMS-DELIVER PDUs (UCS-2 text, split and linked when long) from the given sender. */
    static byte[][] pdus(String from, String text) {
        // Up to 70 characters fit one UCS-2 PDU. A longer text uses 67 per part, because 6 of the
        // 140 user-data bytes go to the concatenation header. 150 characters give 3 parts of 67,
        // 67 and 16.
        int per = text.length() > 70 ? 67 : 70, parts = Math.max(1, (text.length() + per - 1) / per);
        byte[][] pdus = new byte[parts][];
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (int n = 0; n < parts; n++) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            // A zero-length service-centre address.
            o.write(0);
            // 0x04 marks an SMS-DELIVER with no more messages waiting; 0x44 also says the user
            // data begins with a header.
            o.write(parts > 1 ? 0x44 : 0x04);
            String digits = from.replaceAll("[^0-9]", "");
            if (from.matches("\\+?[0-9 ()-]+")) {
                // A numeric address gives its digit count, then 0x91 for a number starting with +
                // or 0x81 otherwise, then the digits as swapped nibbles padded with F: "12345"
                // becomes 0x21 0x43 0xF5.
                o.write(digits.length());
                o.write(from.startsWith("+") ? 0x91 : 0x81);
                for (int i = 0; i < digits.length(); i += 2) {
                    int hi = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
                    o.write(hi << 4 | (digits.charAt(i) - '0'));
                }
            } else {
                byte[] packed = septets(from);
                // An alphanumeric address length counts semi-octets: 6 characters are 42 bits, and
                // (42 + 3) / 4 = 11.
                o.write((from.length() * 7 + 3) / 4);
                o.write(0xD0);
                o.write(packed, 0, packed.length);
            }
            // Protocol identifier 0 and data coding 0x08, UCS-2.
            o.write(0);
            o.write(0x08);
            // A UTC timestamp in swapped BCD, with a last field of 0 for the time zone: 25 is
            // written 0x52.
            int[] ts = {now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0};
            for (int v : ts) o.write((v % 10) << 4 | v / 10);
            byte[] body = text.substring(n * per, Math.min(text.length(), (n + 1) * per)).getBytes(StandardCharsets.UTF_16BE);
            if (parts > 1) {
                // For UCS-2 the length counts bytes. The header 5, 0, 3 with reference 42, total
                // and index marks part n+1 of parts, and every part shares the same reference.
                o.write(6 + body.length);
                o.write(new byte[]{5, 0, 3, 42, (byte) parts, (byte) (n + 1)}, 0, 6);
            } else {
                o.write(body.length);
            }
            o.write(body, 0, body.length);
            pdus[n] = o.toByteArray();
        }
        return pdus;
    }

    /** GSM 7-bit packing of plain ASCII letters and digits (an alphanumeric sender). */
    static byte[] septets(String s) {
        // Seven bits per character: 6 characters need (42 + 7) / 8 = 6 bytes.
        byte[] out = new byte[(s.length() * 7 + 7) / 8];
        for (int i = 0; i < s.length(); i++) {
            // Character i starts at bit 7i. At a byte offset above 1, its top bits spill into the
            // next byte: i = 2 starts at offset 6, so 2 bits stay and 5 move on. Offset 1 fills
            // its byte exactly.
            int bit = i * 7, c = s.charAt(i) & 0x7F;
            out[bit / 8] |= (byte) (c << (bit % 8));
            if (bit % 8 > 1) out[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        return out;
    }

    /** The user acts on a posted notification: "open" (tap it), "dismiss" (swipe it away) or an action's or custom view's text. */
    void notification(int id, String what) throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(id);
        if (n == null) throw new IllegalArgumentException("No notification " + id);
        if (what.equals("open")) {
            // An auto-cancel notification goes away before its content intent runs, as on a tap.
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(id);
            if (n.contentIntent != null) n.contentIntent.send();
            return;
        }
        if (what.equals("dismiss")) { // a group's summary takes the group's notifications with it
            for (StatusBarNotification sbn : nm.getActiveNotifications()) {
                Notification g = sbn.getNotification();
                // Cancels the notification with this id and, when it is a group summary, every
                // notification of its group; each one's delete intent is sent as a swipe would.
                if (sbn.getId() != id && ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0 || n.getGroup() == null || !n.getGroup().equals(g.getGroup()))) continue;
                nm.cancel(sbn.getId());
                if (g.deleteIntent != null) g.deleteIntent.send();
            }
            return;
        }
        // Actions are matched by title, ignoring case.
        for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
            if (what.equalsIgnoreCase(String.valueOf(action.title))) {
                action.actionIntent.send();
                return;
            }
        }
        View custom = n.bigContentView == null ? null : search(n.bigContentView.apply(app, new FrameLayout(app)), what);
        if (custom == null) throw new IllegalArgumentException("No " + what + " on notification " + id);
        while (!custom.hasOnClickListeners() && custom.getParent() instanceof View) custom = (View) custom.getParent();
        // Clicks the nearest ancestor with a click listener, found by the climb above, since the
        // matched view can be a label inside a clickable container; with none, the top view is
        // clicked.
        custom.performClick();
    }

    /**
     * Prints the state after a step: each active notification, the views of every reachable
     * window, the visible menu items and any new toast. It then saves a PNG with any dialog or
     * popup centred over a dim layer.
     */
    void report() throws Exception {
        for (StatusBarNotification sbn : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification n = sbn.getNotification();
            StringBuilder line = new StringBuilder("  notification " + sbn.getId() + ":");
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE), text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (title != null) line.append(" \"").append(title).append('"');
            if (text != null) line.append(" \"").append(text).append('"');
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) line.append(" (summary)");
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) line.append(" [").append(action.title).append(']');
            out.println(line);
            if (n.bigContentView != null) print(n.bigContentView.apply(app, new FrameLayout(app)), "    ", "");
        }
        Activity a = top();
        if (a == null) {
            out.println("(no screen open)");
            return;
        }
        out.println("== " + a.getClass().getName());
        List<View> roots = roots();
        for (View root : roots) {
            if (root != a.getWindow().getDecorView()) out.println(dialog() != null && root == dialog().getWindow().getDecorView() ? "  [dialog]" : "  [popup]");
            print(root, "  ", "");
        }
        for (ActionMenuView bar : menus(a.getWindow().getDecorView(), new ArrayList<>())) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < bar.getMenu().size(); i++) {
                if (bar.getMenu().getItem(i).isVisible()) items.append(' ').append(idName(bar.getMenu().getItem(i).getItemId()));
            }
            if (items.length() > 0) out.println("  menu:" + items);
        }
        // Only a toast shown since the last report is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        View decor = a.getWindow().getDecorView();
        if (decor.getWidth() == 0) return;
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        decor.draw(c);
        for (View root : roots) {
            if (root == decor || root.getWidth() == 0) continue;
            // 0x66000000 is a 40% black layer drawn over the screen beneath each dialog or popup.
            c.drawColor(0x66000000);
            c.save();
            // Centres the window on the bitmap: a 300 px dialog on a 360 px screen starts at x =
            // 30.
            c.translate((b.getWidth() - root.getWidth()) / 2f, (b.getHeight() - root.getHeight()) / 2f);
            root.draw(c);
            c.restore();
        }
        // The files are numbered in the order they are taken, such as 01-MainActivity.png, so they
        // sort by step.
        File png = new File("target/screens", String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
        try (FileOutputStream f = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("  (" + png + ")");
    }

    void print(View v, String indent, String row) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        StringBuilder line = new StringBuilder();
        if (id != null) line.append(id).append(' ');
        // Newlines become " / ", so each view stays on one line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append('"').append(String.valueOf(((TextView) v).getText()).replace("\n", " / ")).append("\" ");
        if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? "[x] " : "[ ] ");
        if (line.length() == 0 && v.getContentDescription() != null) line.append("'").append(v.getContentDescription()).append("' ");
        // Views with nothing to show are not printed, but their children still are; lists always
        // print, so their rows have a heading.
        if (line.length() > 0 || v instanceof RecyclerView || v instanceof AbsListView) {
            out.println(indent + row + line + v.getClass().getSimpleName());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean list = v instanceof RecyclerView || v instanceof AbsListView;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                String r = row;
                // Each row and all of its descendants are prefixed with the list's id and the
                // row's position, the same "id#n" form that find accepts.
                if (v instanceof RecyclerView) r = id + "#" + ((RecyclerView) v).getChildAdapterPosition(child) + " ";
                if (v instanceof AbsListView) r = id + "#" + (((AbsListView) v).getFirstVisiblePosition() + i) + " ";
                print(child, list ? indent + "  " : indent, r);
            }
        }
    }

    String idName(View v) {
        return idName(v.getId());
    }

    String idName(int id) {
        // Ids whose top byte is 0 are generated at runtime and have no resource name.
        // getResourceEntryName throws for an unknown id, and that also gives null.
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
