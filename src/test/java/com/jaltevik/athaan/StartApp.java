package com.jaltevik.athaan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.stubserver.StandInServer;

import org.junit.Test;
import org.junit.runners.model.InitializationError;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as Android does: the Application from the manifest, then the launcher activity
 * (or the activity named by -Dstart.component, with the string extras of -Dstart.extras, as
 * `am start -n COMPONENT -e KEY VALUE` does), with the stand-in server running. It lets the main
 * looper run past each screen's delays, follows the activities that start, prints the one shown
 * with the texts on its screen (then those of the dialog or sheet on top, and the notifications
 * posted) and writes a PNG of it to target/start/. The Android clock reads the real time, and the
 * manifest's permissions are granted, as `adb install -g` does. Robolectric's media players are
 * told a length for every source, as a device's player learns it by opening the source.
 * -Dstart.taps=TEXT,TEXT,... taps, in turn, the view (or list row) showing each text; an entry
 * #ID (#ID[i]: the i-th view of that id, as in a list) taps the view of that id and #ID=TEXT types
 * the text into it, as `adb shell input text` does (on a search view, into its own text field,
 * after the tap that opens it). ENTER presses Enter on the view that has the focus in the window
 * on top, as `adb shell input keyevent 66` does, and hold:TEXT (hold:#ID) holds the touch a second,
 * as `adb shell input swipe x y x y 1000` does. The activities that start stay stacked as Android
 * keeps them: when the shown one finishes, the one under it comes back, resumed, and the taps go
 * on there; when none is left, the run ends on the last one.
 * A tap reaches only a view that shows (laid out
 * with a size, it and its parents visible), in the dialog or sheet on top first, as a touch at its
 * centre sent to its window (scrolled into the screen first); the run stops tapping at an entry that
 * shows nowhere, or whose view another view covers (that view took the touch). Between taps the app has real time, as a user waits,
 * until the work it started in the background is done (within a bound). -Dstart.location=LAT,LNG and
 * -Dstart.heading=DEGREES give the GPS and the compass a reading, as an emulator's extended
 * controls do. -Dstart.app=.App starts the App version instead: App as the Application and its
 * first screen, ui.splash.SplashActivity, unless -Dstart.component names another. An entry
 * wait:MINUTES lets that much time pass on the device: the alarms that fall due are delivered at
 * their times, the services they start run, and each notification posted is printed.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {StartApp.MediaSessionShadow.class, StartApp.AlarmManagerShadow.class})
public class StartApp {
    private static final int MAX_SCREENS = 10;
    private static final String APP_VERSION_START = ".ui.splash.SplashActivity";
    /** The threads that run before the app does (the test's and the stand-in server's). */
    private static final Set<Thread> HOST_THREADS = new HashSet<>();
    private static final DataSource NO_SOURCE = DataSource.toDataSource("no source");
    /** The services that the app started and that still run, by class name. */
    private static final Map<String, ServiceController<? extends Service>> RUNNING = new HashMap<>();

    /**
     * Robolectric's runner with the Application that -Dstart.app names, when it names one. The
     * global config comes through the injector's GlobalConfigProvider: Robolectric 4.18 no longer
     * asks a runner's buildGlobalConfig.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        private static Config globalConfig() {
            String app = System.getProperty("start.app", "");
            if (app.isEmpty()) {
                return new Config.Builder().build();
            }
            try {
                return new Config.Builder().setApplication(Class.forName(
                        app.startsWith(".") ? "com.jaltevik.athaan" + app : app)
                        .asSubclass(Application.class)).build();
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("-Dstart.app names no class: " + app, e);
            }
        }
    }

    /**
     * Keeps each media session's metadata, which the shade shows for the session's notification:
     * Robolectric's session binder keeps none for a controller to read.
     */
    @Implements(MediaSession.class)
    public static class MediaSessionShadow extends ShadowMediaSession {
        static final Map<MediaSession.Token, MediaMetadata> METADATA = new HashMap<>();
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            METADATA.put(session.getSessionToken(), metadata);
        }
    }

    /**
     * Gives every AlarmManager (each context has its own) one list of alarms, as on a device they all
     * talk to the one alarm service: an alarm set through an activity rings after the activity is
     * gone, and setting or cancelling it through another replaces or cancels it. Robolectric 4.18
     * keeps a list for each.
     */
    @Implements(AlarmManager.class)
    public static class AlarmManagerShadow extends ShadowAlarmManager {
        private static final PriorityQueue<Object> ALARMS = new PriorityQueue<>();

        public AlarmManagerShadow() {
            try {
                Field alarms = ShadowAlarmManager.class.getDeclaredField("scheduledAlarms");
                alarms.setAccessible(true);
                alarms.set(this, ALARMS);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        StandInServer.start();
        HOST_THREADS.addAll(Thread.getAllStackTraces().keySet());
        // A device's player answers a length of 0 before it has a source; Robolectric's has none to read.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(NO_SOURCE));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                source.equals(NO_SOURCE) ? 0 : 600_000, 10));
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // AppCompat reads Robolectric's fingerprint and then sets the night mode in place, after the
        // window took the day background; under a device's it gives each activity its night context.
        ShadowBuild.setFingerprint("device");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The manifest's exact alarms are allowed too, as a device's Alarms & reminders setting allows them.
        ShadowAlarmManager.setCanScheduleExactAlarms(Arrays.asList(app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(android.Manifest.permission.SCHEDULE_EXACT_ALARM));
        shadowOf(Looper.getMainLooper()).idle();
        ManifestCheck.refuseUnregisteredActivities();
        app.startActivity(firstIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity shown = null;
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        readings(app);
        for (int i = 0; intent != null && i < MAX_SCREENS + taps.size(); i++) {
            if (intent.getComponent() == null) { // another app's screen, as a chooser or share
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                Intent sent = inner != null ? inner : intent;
                System.out.println("Started: " + sent.getAction() + " " + sent.getType() + " "
                        + sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class));
                break;
            }
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = start(stack, type, intent);
            readings(app);
            settle();
            shown = back(app, stack, shown);
            intent = shadowOf(app).getNextStartedActivity();
            while (intent == null && !taps.isEmpty() && !shown.isFinishing()) {
                if (!tap(shown, taps.get(0))) {
                    taps.clear();
                    break;
                }
                taps.remove(0);
                readings(app);
                settle();
                shown = back(app, stack, shown);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull("no activity started", shown);
        readings(app);
        System.out.println("Shown: " + shown.getClass().getName());
        for (String text : texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = topDialog(shown);
        if (dialog != null) {
            System.out.println("Dialog:");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println(notificationLine(posted));
        }
        System.out.println("Screenshot: " + screenshot(shown, dialog).getPath());
    }

    /**
     * The notification as the shade shows it: "Notification: title / text", then its actions' titles
     * in brackets. A media notification shows its media session's title and artist.
     */
    private static String notificationLine(Notification posted) {
        CharSequence title = posted.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence body = posted.extras.getCharSequence(Notification.EXTRA_TEXT);
        MediaSession.Token session = posted.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class);
        MediaMetadata media = session == null ? null : MediaSessionShadow.METADATA.get(session);
        if (media != null) { // the shade shows a media notification's session's title and artist
            title = media.getString(MediaMetadata.METADATA_KEY_TITLE) != null ? media.getString(MediaMetadata.METADATA_KEY_TITLE) : title;
            body = media.getString(MediaMetadata.METADATA_KEY_ARTIST) != null ? media.getString(MediaMetadata.METADATA_KEY_ARTIST) : body;
        }
        StringBuilder line = new StringBuilder("Notification: " + title + " / " + body);
        for (Notification.Action action : posted.actions == null ? new Notification.Action[0] : posted.actions) {
            line.append(" [").append(action.title).append(']');
        }
        return line.toString();
    }

    /**
     * Lets MINUTES pass on the device (a wait:MINUTES entry), as the system does: the clock (the
     * app's System.currentTimeMillis and the main looper's, one clock under Robolectric) moves on,
     * the main looper running what falls due, and each alarm that falls due is delivered in its
     * turn with the clock at its time (one set meanwhile for a time already past, at most a minute
     * late). The services that this starts run as Android runs them, and each notification posted
     * on the way is printed as it is posted.
     */
    private static void passTime(Application app, long minutes) {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Set<Notification> printed = Collections.newSetFromMap(new IdentityHashMap<>());
        printed.addAll(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
        long end = SystemClock.uptimeMillis() + minutes * 60_000;
        while (true) {
            long now = SystemClock.uptimeMillis();
            ScheduledAlarm next = alarms.peekNextScheduledAlarm();
            if (next != null && next.getTriggerAtMs() <= now) {
                alarms.fireAlarm(next);
            } else if (now >= end) {
                break;
            } else {
                long at = Math.min(end, now + 60_000);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                        (next == null ? at : Math.min(at, next.getTriggerAtMs())) - now));
            }
            runStarted(app, printed);
        }
    }

    /**
     * Runs what the app set going, as Android does: the main looper (broadcasts), each service
     * started (created at its first start, then given each start) and the destruction of those
     * stopped; then prints the notifications posted that are not yet printed.
     */
    private static void runStarted(Application app, Set<Notification> printed) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = RUNNING.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("no service " + name, e);
                }
                RUNNING.put(name, service);
            }
            service.withIntent(start).startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            if (RUNNING.containsKey(stop.getComponent().getClassName())) {
                RUNNING.remove(stop.getComponent().getClassName()).destroy();
            }
        }
        for (String name : new ArrayList<>(RUNNING.keySet())) {
            if (shadowOf(RUNNING.get(name).get()).isStoppedBySelf()) {
                RUNNING.remove(name).destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (printed.add(posted)) {
                System.out.println(notificationLine(posted));
            }
        }
    }

    /**
     * Gives the app time as a user waits: runs the main looper 10 s on, then lets real time pass,
     * up to 10 s, until no thread that the app started has been busy for a while, the main looper's
     * clock running with it to run what that work posts.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int quiet = 0, i = 0; quiet < 3 && i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                busy |= !HOST_THREADS.contains(thread) && thread.getState() == Thread.State.RUNNABLE;
            }
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /**
     * Starts the activity on top of the stack, as Android keeps a task: the one shown pauses, the
     * new one is created and resumed, then the one under stops. The activities that finished are
     * destroyed, and so are all of them for NEW_TASK with CLEAR_TASK, and for CLEAR_TOP an
     * activity of the started class with those above it.
     */
    private static Activity start(List<ActivityController<? extends Activity>> stack,
            Class<? extends Activity> type, Intent intent) {
        List<ActivityController<? extends Activity>> gone = new ArrayList<>();
        for (int i = 0; i < stack.size(); i++) {
            boolean cleared = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.get(i).get().getClass() == type;
            if (cleared) {
                gone.addAll(stack.subList(i, stack.size()));
                break;
            }
            if (stack.get(i).get().isFinishing()) {
                gone.add(stack.get(i));
            }
        }
        ActivityController<? extends Activity> under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (under != null) {
            under.pause();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
        if (under != null) {
            under.stop();
        }
        for (ActivityController<? extends Activity> activity : gone) {
            activity.destroy();
        }
        stack.removeAll(gone);
        stack.add(started);
        return started.get();
    }

    /**
     * Where the shown activity finished and started none, destroys it, as Android does, and brings
     * back the one under it, resumed, with time to settle; answers that one (again, as long as those
     * finish), or the shown one where none is left under it.
     */
    private static Activity back(Application app, List<ActivityController<? extends Activity>> stack,
            Activity shown) throws InterruptedException {
        while (shown.isFinishing() && stack.size() > 1 && shadowOf(app).peekNextStartedActivity() == null) {
            ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
            ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
            top.pause();
            under.restart().resume().topActivityResumed(true).windowFocusChanged(true);
            top.stop().destroy();
            shown = under.get();
            settle();
        }
        return shown;
    }

    /** The dialog or sheet on top of the activity, or null. */
    private static Dialog topDialog(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && owner == activity) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Runs a tap entry: wait:MINUTES lets time pass, ENTER presses Enter, hold:TEXT (or hold:#ID) holds a press for a second. */
    private static boolean tap(Activity activity, String text) throws Exception {
        if (text.matches("wait:\\d+")) {
            System.out.println("Wait: " + text.substring(5) + " min");
            passTime(activity.getApplication(), Long.parseLong(text.substring(5)));
            return true;
        }
        if (text.equals("ENTER")) {
            return enter(activity);
        }
        return text.startsWith("hold:") ? tap(activity, text.substring(5), 1000) : tap(activity, text, 50);
    }

    /**
     * Taps the view showing text, or the view of id #ID (the i-th of #ID[i]), or taps and types into
     * it for #ID=TEXT, in the dialog on top first, waiting up to 5 s for it to show (a list loading in
     * the background). A tap is a touch at the view's centre, held for the given milliseconds: where
     * another view took it, the control is covered, and the taps end. On a search view, the touch
     * goes where a finger opens it, its search icon while it is closed, and the text goes into its
     * own text field.
     */
    private static boolean tap(Activity activity, String text, long held) throws Exception {
        Matcher id = Pattern.compile("#(\\w+)(?:\\[(\\d+)])?(?:=(.*))?").matcher(text);
        int viewId = id.matches() ? activity.getResources().getIdentifier(id.group(1), "id", activity.getPackageName()) : 0;
        for (int i = 0; i < 50; i++) {
            List<View> found = new ArrayList<>();
            Predicate<View> match = id.matches() ? v -> v.getId() == viewId
                    : v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
            Dialog dialog = topDialog(activity);
            if (dialog != null) {
                find(dialog.getWindow().getDecorView(), match, found);
            }
            find(activity.getWindow().getDecorView(), match, found);
            int index = id.matches() && id.group(2) != null ? Integer.parseInt(id.group(2)) : 0;
            if (found.size() > index) {
                View view = found.get(index);
                View field = view instanceof SearchView ? searchPart(view, "search_src_text") : view;
                View cover = touch(view instanceof SearchView && ((SearchView) view).isIconified()
                        ? searchPart(view, "search_button") : field, held);
                if (cover != null) {
                    System.out.println("Covered: " + text + " (by " + name(cover) + ")");
                    return false;
                }
                if (id.matches() && id.group(3) != null) {
                    System.out.println("Type: " + text);
                    ((TextView) field).append(id.group(3));
                } else {
                    System.out.println((held > 50 ? "Hold: " : "Tap: ") + text);
                }
                return true;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Not shown: " + text);
        return false;
    }

    /** The part of a search view of that (framework) id: its search icon or its text field. */
    private static View searchPart(View search, String name) {
        return search.findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
    }

    /**
     * Presses Enter on the view that has the focus in the window on top (the dialog or sheet on top
     * of the activity, else the activity's), as `adb shell input keyevent 66` does: KEYCODE_ENTER
     * down and up sent to that window, so the focused view's own key handling takes them. Where
     * nothing there has the focus, prints so and answers false.
     */
    private static boolean enter(Activity activity) {
        Dialog dialog = topDialog(activity);
        View root = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        if (root.findFocus() == null) {
            System.out.println("Not shown: ENTER");
            return false;
        }
        System.out.println("Enter: " + name(root.findFocus()));
        long down = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    /**
     * Touches the centre of the view as a finger does, first scrolling it into the screen: a down
     * and then, after held milliseconds (real time and the main looper passing on while a press is
     * held), an up sent to the window it lies in, in that window's coordinates, and the looper run
     * on. Answers the view that took the down (the innermost view the touch went to) where it is
     * neither the view nor one of its parents, else null.
     */
    private static View touch(View view, long held) throws Exception {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        boolean taken = root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = root;
        Field target = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        target.setAccessible(true);
        Object next;
        while (taker instanceof ViewGroup && (next = target.get(taker)) != null) {
            Field child = next.getClass().getDeclaredField("child");
            child.setAccessible(true);
            taker = (View) child.get(next);
        }
        boolean covered = taken && !isSelfOrParent(taker, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (long pressed = 50; pressed < held; pressed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return covered ? taker : null;
    }

    private static boolean isSelfOrParent(View taker, View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == taker) {
                return true;
            }
        }
        return false;
    }

    /** The view's id name, or else its class. */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Adds the shown views that match to found, in the order of the view tree: laid out with a
     * size, it and its parents visible.
     */
    private static void find(View view, Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view) && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), match, found);
            }
        }
    }

    /**
     * Gives the GPS the fix of -Dstart.location and the orientation and rotation-vector sensors the
     * reading of -Dstart.heading (lying flat), as an emulator's extended controls do, and sends them
     * to the listeners of the moment.
     */
    private static void readings(Application app) {
        String[] at = System.getProperty("start.location", "").split(",");
        if (at.length == 2) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0]));
            fix.setLongitude(Double.parseDouble(at[1]));
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        }
        String heading = System.getProperty("start.heading", "");
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (int type : heading.isEmpty() ? new int[0] : new int[] {Sensor.TYPE_ORIENTATION, Sensor.TYPE_ROTATION_VECTOR}) {
            Sensor sensor = sensors.getDefaultSensor(type);
            if (sensor == null) {
                sensor = ShadowSensor.newInstance(type);
                shadowOf(sensors).addSensor(sensor);
            }
            float degrees = Float.parseFloat(heading);
            double half = Math.toRadians(-degrees) / 2; // a turn about the vertical axis
            float[] values = type == Sensor.TYPE_ORIENTATION ? new float[] {degrees, 0, 0}
                    : new float[] {0, 0, (float) Math.sin(half), (float) Math.cos(half)};
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
        }
    }

    private static Intent firstIntent(Application app) {
        String component = System.getProperty("start.component",
                System.getProperty("start.app", "").isEmpty() ? "" : APP_VERSION_START);
        Intent intent;
        if (component.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            ComponentName name = ComponentName.unflattenFromString(
                    component.contains("/") ? component : app.getPackageName() + "/" + component);
            intent = new Intent().setComponent(name);
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        return intent;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window, and over it, where it lies, the dialog's (dimming behind it). */
    private static File screenshot(Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Nothing draws between the taps, so a state change's drawable transition (a radio
        // button's check) has not begun; after the seconds given, a device shows its end state.
        root.jumpDrawablesToCurrentState();
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * window.dimAmount), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(window.gravity, top.getWidth(), top.getHeight(), new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()), window.x, window.y, at);
            canvas.translate(at.left, at.top);
            top.jumpDrawablesToCurrentState();
            top.draw(canvas);
        }
        File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
