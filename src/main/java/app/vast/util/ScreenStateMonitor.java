/*
 * Keeps a static screen-on flag in step with the system's screen on and off broadcasts and
 * forwards each change to the subscribed listeners. register() must run first, otherwise screenOn
 * stays false and no broadcasts arrive. The listeners are keyed weakly by View, so an entry
 * disappears once its view is collected.
 */
package app.vast.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

/**
 * Монитор состояния экрана
 */
public class ScreenStateMonitor {

    /* состояние экрана */
    public static boolean screenOn;
    /* индикатор инициализации */
    public static boolean registered;
    /* коллекция подписчиков на изменение состояния экрана */
    public static final WeakHashMap<View, ScreenStateListener> listeners = new WeakHashMap<>();
    /* приёмник широковещательных событий */
    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // изменили состояние экрана
            synchronized (ScreenStateMonitor.class) {
                // Given the filter, any action other than SCREEN_ON is SCREEN_OFF, which sets the
                // flag to false.
                screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
            // пошлём оповещение
            synchronized (listeners) {
                // The loop holds the map's lock, so any code that adds or removes listeners must
                // synchronize on listeners too.
                for(ScreenStateListener listener : listeners.values()) {
                    listener.onScreenStateChanged(screenOn);
                }
            }
        }
    };
    /* правила выбора событий */
    public static final IntentFilter screenFilter = new IntentFilter();
    static {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    /**
     * Слушатель изменения состояния экрана
     */
    public interface ScreenStateListener {
        void onScreenStateChanged(boolean screenOn);
    }

    /**
     * Метод инициализации
     * @param context - контекст приложения
     */
    public static void register(@NonNull Context context) {
        synchronized (ScreenStateMonitor.class) {
            // The registered guard makes repeat calls do nothing. The receiver is registered on
            // the application context, so it outlives the context that was passed in.
            if (!registered) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // The flag is seeded here because broadcasts report only later changes.
                screenOn = pm.isScreenOn();
                context.getApplicationContext().registerReceiver(screenReceiver, screenFilter);
                registered = true;
            }
        }
    }
}
