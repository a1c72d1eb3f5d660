/*
 * Schedules prayer and remembrance reminders for the next 31 days as exact AlarmManager alarms,
 * and shows them when they fire. scheduleNotifications walks each day. It works out the user-set
 * reminder times and that day's prayer times, plus optional reminders before and after each
 * prayer, and passes every future time to scheduleNotification. scheduleNotification packs the
 * title, message, prayer index, id and time into a broadcast aimed at Receiver. When that
 * broadcast arrives on time, Receiver calls setPrayerAlarm, which fires an immediate alarm back at
 * this receiver. onReceive then shows the notification and, for a prayer call (index other than
 * "-1"), starts the prayer sound through PushApp.
 */
package com.jaltevik.athanNotification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.jaltevik.athaan.PushApp;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.Splash;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves two roles: it schedules the alarms, and it receives the second, immediate alarm that
 * setPrayerAlarm sets.
 */
public class PrayerAlarmManger extends WakefulBroadcastReceiver {

        /**
         * Created lazily by getInstance. Receiver builds its own separate instance instead of
         * using this one.
         */
        private static PrayerAlarmManger sharedInstance;
        private AlarmManager alarmMgr;
        /**
         * Every shown notification uses this single id, so a new one replaces any notification
         * still on screen.
         */
        private static final int NOTIFICATION_ID = 1001;
        private static final String NOTIFICATION_CHANNEL_ID = "weekly_notification_channel";
        /**
         * Shared by all calls and overwritten by each scheduleNotification call, so it only ever
         * holds the most recent pending intent.
         */
        private static PendingIntent alarmIntent;

        /**
         * Synchronized so that two threads calling it for the first time still create only one
         * instance.
         */
        public static synchronized PrayerAlarmManger getInstance() {

            if (sharedInstance == null) {
                sharedInstance = new PrayerAlarmManger();
            }
            return sharedInstance;
        }
    /**
     * Requires every time setting to be "HH:mm" and Utilities.prayerforweek to accept get(days)
     * for days 0 to 30. A malformed time throws and stops the whole run, leaving the alarms set so
     * far in place.
     */
    public void scheduleNotifications(Context context, AppSettings appSettings) {
        // Captured once. The prayer check at the top of the prayer block compares against this
        // moment, while the other checks read the clock afresh.
        Calendar currentDate = Calendar.getInstance();
        Date currentDate1 = new Date();
        int days = 0;
        PrayerTime.PrayerType[] prayerTypes = PrayerTime.PrayerType.values();
        // running count of scheduled notifications (capped at 360); request codes come from the date and kind
        int iii=0;
        // Runs 31 times, for today and the next 30 days. days always equals i and offsets both the
        // date and the prayerforweek lookup.
        for (int i = 0; i <=30; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate1);
            // Adding to DAY_OF_YEAR rolls over into the next year, so a run that crosses year end
            // restarts dayCode at 1.
            calendar.add(Calendar.DAY_OF_YEAR, days);
            Date nextDate = calendar.getTime();
            // Feeds every request code for this day. For example, day 100 gives Friday code 300,
            // khetem code 301 and tahajud code 302.
            int dayCode = calendar.get(Calendar.DAY_OF_YEAR);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                String hourOfDay = appSettings.getkahefTime(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(nextDate);
                // "05:40" gives hr 5 and min 40. A value without a colon throws
                // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                int hr = Integer.parseInt(hourOfDay.split(":")[0]);
                int min = Integer.parseInt(hourOfDay.split(":")[1]);
                calendar1.set(Calendar.HOUR_OF_DAY, hr);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                Date date = calendar1.getTime();
                // Only times still ahead are scheduled, so a Friday reminder whose time has
                // already passed today is skipped.
                if (date.getTime() > System.currentTimeMillis() && appSettings.isKahefAlarm(0)) {
                    if (iii < 360) {
                        // IDs are parsed to int later, so leading zeros vanish: "00" + 7 becomes
                        // 7. The "0", "00" and "000" kinds therefore differ only through the
                        // number that follows, dayCode * 3 plus 0, 1 or 2. The "-1", "-2", "-5", "-6" and "-7"
                        // prefixes give distinct negative codes such as -17 and -57.
                        scheduleNotification(context, context.getResources().getString(R.string.firdayNotification), "0" + (dayCode * 3),  date,"",false,false,appSettings,"-1");
                        iii++;
                    }
                }
            }
            // Daily reminder built the same way as the Friday one, with no weekday check.
            if (appSettings.isKhetemAlarm(0)) {
                String hourOfDay = appSettings.getkhetemTime(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(nextDate);
                int hr = Integer.parseInt(hourOfDay.split(":")[0]);
                int min = Integer.parseInt(hourOfDay.split(":")[1]);
                calendar1.set(Calendar.HOUR_OF_DAY, hr);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                Date date = calendar1.getTime();
                if (date.getTime() > System.currentTimeMillis() && appSettings.isKhetemAlarm(0)) {
                    if (iii < 360) {
                        scheduleNotification(context, context.getResources().getString(R.string.khatamNotification), "00" + (dayCode * 3 + 1),  date,"",false,false,appSettings,"-1");
                        iii++;
                    }
                }

            }
            if (appSettings.isTahajudAlarm(0)) {

                String hourOfDay = appSettings.getTahajudTime(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(nextDate);
                int hr = Integer.parseInt(hourOfDay.split(":")[0]);
                int min = Integer.parseInt(hourOfDay.split(":")[1]);
                calendar1.set(Calendar.HOUR_OF_DAY, hr);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                Date date = calendar1.getTime();
                if (date.getTime() > System.currentTimeMillis() && appSettings.isTahajudAlarm(0)) {
                    if (iii < 360) {
                        scheduleNotification(context, context.getResources().getString(R.string.lastThirdNotification), "000" + (dayCode * 3 + 2),  date,"",false,false,appSettings,"-1");
                        iii++;
                    }
                }

            }
            if (appSettings.isMorningAlarm(0)) {

                String hourOfDay = appSettings.getMorningTime(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(nextDate);
                int hr = Integer.parseInt(hourOfDay.split(":")[0]);
                int min = Integer.parseInt(hourOfDay.split(":")[1]);
                calendar1.set(Calendar.HOUR_OF_DAY, hr);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                Date date = calendar1.getTime();
                if (date.getTime() > System.currentTimeMillis() && appSettings.isMorningAlarm(0)) {
                    if (iii < 360) {
                        // The code is the concatenation, not a sum: day 45 gives "-145", which
                        // parses to -145.
                        scheduleNotification(context, context.getResources().getString(R.string.morningThikrNotification), "-1" + dayCode,  date,"",false,false,appSettings,"-1");
                        iii++;
                    }
                }

            }
            if (appSettings.isEveningAlarm(0)) {

                String hourOfDay = appSettings.getEveningTime(0);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(nextDate);
                int hr = Integer.parseInt(hourOfDay.split(":")[0]);
                int min = Integer.parseInt(hourOfDay.split(":")[1]);
                calendar1.set(Calendar.HOUR_OF_DAY, hr);
                calendar1.set(Calendar.MINUTE, min);
                calendar1.set(Calendar.SECOND, 0);
                Date date = calendar1.getTime();
                if (date.getTime() > System.currentTimeMillis() && appSettings.isEveningAlarm(0)) {
                    if (iii < 360) {
                        scheduleNotification(context, context.getResources().getString(R.string.eveningThikrNotification), "-2" + dayCode,  date,"",false,false,appSettings,"-1");
                        iii++;
                    }
                }
            }
            // Prayer times for this day offset. When the entry is null, prayer reminders for that
            // day are skipped, but the other reminders above are still set.
            JSONArray pray = Utilities.prayerforweek.get(days);
            ArrayList timeNames = PrayerTime.getTimeNames();
            if (pray != null) {
                // ii indexes the JSON entries, the PrayerType values and the time names together,
                // so all three must list the six prayers in the same order.
                for (int ii = 0; ii < 6; ii++) {
                    if (
                            PrayerTime.getPrayerAlarm(context, prayerTypes[ii])
                                   ) {
                        Calendar calendar1 = Calendar.getInstance();
                        long currentDatee = calendar1.getTimeInMillis();
                        // The target day is found by adding whole 24-hour blocks of milliseconds
                        // to the current moment.
                        calendar1.setTimeInMillis(currentDatee + days * 24L * 3600 * 1000);

                        try {
                            String prayStr = "" + pray.get(ii);
                            Calendar pr = PrayerTime.getPrayer().dateOfPray("" + prayStr, calendar1.getTime());

                            long current = pr.getTimeInMillis();
                            // Only prayers still ahead of the run's start get a before-prayer
                            // reminder and a main notification.
                            if (current - currentDate.getTimeInMillis() > 0) {
                                int preAthanTime = appSettings.getPreAthanTime(ii);
                                if (preAthanTime != 0) {
                                    if (iii < 360) {
                                        Calendar calendar2 = Calendar.getInstance();
                                        calendar2.setTime(pr.getTime());
                                        // The offset is in seconds, so preAthanTime 15 moves the
                                        // time back 900 seconds, that is 15 minutes. With day 45
                                        // and ii 2, the code becomes "-5" + 272, i.e. -5272.
                                        calendar2.add(Calendar.SECOND, preAthanTime * -60);
                                        Date prayer = calendar2.getTime();
                                        if (prayer.getTime() > System.currentTimeMillis()) {
                                            scheduleNotification(context, "" + timeNames.get(ii), "-5" + (dayCode * 6 + ii), prayer, "" + preAthanTime, true, false, appSettings,"-1");
                                            iii++;
                                            // break leaves only the prayer loop. The day loop
                                            // keeps running, but every block in it checks the cap
                                            // again.
                                            if (iii >= 360) break;
                                        }
                                    }
                                }
                                if (pr.getTimeInMillis() > System.currentTimeMillis()) {
                                    if (iii < 360) {

                                        System.out.println("NotificationDate* = " + pr.getTime() + " " + timeNames.get(ii));
                                        if (appSettings.getLanguage(0).equals("en")) {

                                            // Passing ii as the index makes the notification
                                            // silent and plays that prayer's own sound. The
                                            // English message is the title followed by " Prayer
                                            // Time ".
                                            scheduleNotification(context, "it's " + timeNames.get(ii), "-6" + (dayCode * 6 + ii),  pr.getTime(), " Prayer Time ", false, false, appSettings,""+ii);
                                        } else {

                                            scheduleNotification(context, "موعد صلاة " + timeNames.get(ii), "-6" + (dayCode * 6 + ii),  pr.getTime(), "", false, false, appSettings,""+ii);
                                        }
                                        iii++;
                                        if (iii >= 360)
                                            break;
                                    }
                                }
                                if (iii >= 360) break;
                            }

                            // This block sits outside the future-prayer check. A prayer 10 minutes
                            // past with afterAthanTime 20 still gets a reminder 10 minutes from
                            // now.
                            int afterAthanTime = appSettings.getAfterAthanTime(ii);
                            if (afterAthanTime != 0) {
                                if (iii < 360) {
                                    Calendar calendar2 = Calendar.getInstance();
                                    calendar2.setTime(pr.getTime());
                                    calendar2.add(Calendar.SECOND, afterAthanTime * 60);
                                    Date prayer = calendar2.getTime();
                                  // If the after-prayer time has already passed, the loop skips
                                  // straight to the next prayer.
                                  if (prayer.getTime() <= System.currentTimeMillis()) continue;
                                    scheduleNotification(context, "" + timeNames.get(ii), "-7" + (dayCode * 6 + ii),  prayer, context.getResources().getString(R.string.afterNotificationMessage), false, true, appSettings,"-1");
                                    iii++;
                                    if (iii >= 360) break;
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed JSON entry stops the whole run. Alarms already
                            // registered stay registered.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            days++;
            System.out.println("days ==" + days);
        }
    }

    /**
     * ID must parse as an int. It serves as both the PendingIntent request code and the
     * notification_id extra that Receiver reads back.
     */
    public  static void scheduleNotification(Context context, String title, String ID, Date scheduledDate, String preMessage, boolean preNotification, boolean afterNotification, AppSettings appSettings, String index) {
        // Used only in the before-prayer message, as a fallback when preMessage is null or empty.
        int preAthanTime = appSettings.getPreAthanTime(0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Receiver.class);
        intent.putExtra("notification_title", context.getResources().getString(R.string.app_name));
        if (preNotification) {
            // With title "X" and preMessage "10", the message becomes "X", then the "in" string,
            // then 10, then the "minutes" string. Arabic-Indic digits in the number are converted
            // first.
            intent.putExtra("notification_msg", String.format("%s" + context.getResources().getString(R.string.in) + "%s" + context.getResources().getString(R.string.minutes), title, arabicToDecimal(preMessage == null || preMessage.isEmpty() ? "" + preAthanTime : preMessage)));
        } else if (afterNotification) {
            // After-prayer messages put the text first and the prayer name second. All other
            // notifications use the reverse order.
            intent.putExtra("notification_msg", preMessage + title);
        } else {
            intent.putExtra("notification_msg", "" + title + preMessage);
        }
        intent.putExtra("prayer_index", index);
        intent.putExtra("notification_id", ID);
        intent.putExtra("scheduled_time", scheduledDate.getTime());
         // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code.
         // Scheduling the same day and kind again therefore replaces the old alarm instead of
         // adding a second one.
         alarmIntent = PendingIntent.getBroadcast(context, Integer.valueOf(ID), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(scheduledDate);
        // A time that has already passed is pushed one week later rather than being dropped.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        // Nothing is registered on API 31 and above when exact alarms are not permitted, and the call
        // returns silently.
        if (alarmManager != null) {
            AlarmManager am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // canScheduleExactAlarms only exists from API 31, so the version test must come first
            // to avoid calling it on older systems.
            if (Build.VERSION.SDK_INT < 31 || am.canScheduleExactAlarms()) {
                long scheduledTime = calendar.getTimeInMillis();
                if (alarmManager != null) {
                    try {
                        // From API 23, setExactAndAllowWhileIdle also fires during Doze. API 19 to
                        // 22 use setExact, and older versions use set, which was exact there.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduledTime, alarmIntent);
                        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, scheduledTime, alarmIntent);
                        } else {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, scheduledTime, alarmIntent);
                        }
                    } catch (Exception e) {
                        // A failure such as a SecurityException is only logged, so the caller's
                        // loop continues with the next alarm.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Sets an alarm for the current moment, so it fires almost at once and delivers the noti_*
     * extras to onReceive below.
     */
    public void setPrayerAlarm(Context context, String title, String message, String requestCode, String index) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            AlarmManager am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT < 31 || am.canScheduleExactAlarms()) {
                Intent intent = new Intent(context, PrayerAlarmManger.class);


                intent.putExtra("noti_title", title);
                intent.putExtra("noti_msg", message);
                intent.putExtra("pray_index", index);
                // FLAG_UPDATE_CURRENT keeps any existing pending intent with this code and
                // replaces its extras with the new ones.
                PendingIntent alarmIntent1 = PendingIntent.getBroadcast(context, Integer.valueOf(requestCode), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                calendar.setTimeInMillis(System.currentTimeMillis());
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent1);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent1);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent1);
                }
            }
        }

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // pray_index must be present, because showNotification calls equals on it and a null value
        // would throw.
        showNotification(context, intent.getStringExtra("noti_title"), intent.getStringExtra("noti_msg"),intent.getStringExtra("pray_index"));
    }
    private void showNotification(Context context, String title, String message, String index) {
        PrayerTime.PrayerType[] prayerTypes = PrayerTime.PrayerType.values();
        // On API 26 and above a notification is not shown unless its channel exists, so the
        // channel is created before every notify.
        createNotificationChannel(context);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent activityIntent =new Intent(context, Splash.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 is shared by every notification, so all of them open the same pending
        // intent, which is refreshed on each call.
        PendingIntent activityPendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder =   new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(0)
                    .setAutoCancel(true)
                    .setContentIntent(activityPendingIntent)
                    .setDeleteIntent(PendingIntent.getBroadcast(context, 0, new Intent("com.jaltevik.action.NOTIFICATION_DELETED",null
                    ,context,HandleNotificationReceiver.class), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager notMng= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // "-1" marks a plain reminder that uses the default sound. Any other value is a prayer
        // index that needs a stop action and its own audio.
        if (!index.equals("-1")){
            builder.setSilent(true);
            builder.addAction(android.R.drawable.stat_notify_call_mute, "stop", PendingIntent.getBroadcast(context, 0, new Intent("com.jaltevik.action.NOTIFICATION_STOPPED",null
                    ,context,HandleNotificationReceiver.class), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
           // Both branches give the same result for "0". Any other value must be a number within
           // the PrayerType range.
           if (index.equals("0")) PushApp.startMedia(PrayerTime.prayerSound(context, prayerTypes[0]));
            else PushApp.startMedia(PrayerTime.prayerSound(context, prayerTypes[Integer.valueOf(index)]));
        }else {
            builder.setSilent(false);
            builder.setSound(alarmSound);

        }

            if (notMng != null) {
                notMng.notify(NOTIFICATION_ID, builder.build());

            }


    }

    private void createNotificationChannel(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel that already exists with this id keeps the user's settings, so
            // repeating the call is harmless.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Weekly Notification Channel", importance);
            channel.setDescription("Channel for weekly notifications");
            System.out.println("createNotificationChannel **");
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
    // converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    private static String arabicToDecimal(String str) {
        char[] chars = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // U+0663 becomes 0x0663 - (0x0660 - 0x30) = 0x33, the digit '3'. Likewise U+06F5
            // becomes '5'. All other characters pass through unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }
}
