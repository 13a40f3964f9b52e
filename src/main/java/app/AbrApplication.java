/*
 * Application subclass that publishes itself through a static field, runs a reflective install
 * step and sets a process-wide ProxySelector when the base context is attached, and in the main
 * process only registers lifecycle callbacks that try to start an ad manager. attachBaseContext
 * runs before onCreate, so the install step and the proxy selector are in place before any
 * activity callback fires. The create, start and resume callbacks all lead to initAdManager, which
 * uses activityRef both as the already-initialized flag and as the holder of the latest activity.
 */
package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.network2.ProxyManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.ProxySelector;
import java.util.Iterator;

public class AbrApplication extends Application {
    /**
     * Set in the constructor, so it is non-null as soon as the framework creates the application
     * object, before attachBaseContext runs.
     */
    public static AbrApplication instance;

    /**
     * Null until the first created, started or resumed activity; after that it holds the most
     * recent such activity weakly, so a finished activity is not kept alive.
     */
    public WeakReference<Activity> activityRef;

    public AbrApplication() {
        instance = this;
    }

    /**
     * Returns null instead of throwing when the class is absent, so callers can treat an optional
     * library as a plain null check.
     */
    public static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ignored) {
            Log.e("AbrApplication", className + " does not exist.");
            return null;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        Log.d("AbrApplication", "attachBaseContext() called");
        super.attachBaseContext(base);
        // Tries a first class name and, if it is missing, a second one; install(Context) is then
        // invoked reflectively, so the app builds without a compile-time dependency on either, and
        // failures are only logged.
        Class<?> multiDexClass = loadClass(new StringBuilder("xeDitluM.xeditlum.troppus.diordna").reverse().toString());
        if (multiDexClass == null) {
            multiDexClass = loadClass(new StringBuilder("xeDitluM.xeditlum.xdiordna").reverse().toString());
        }
        if (multiDexClass == null) {
            Log.e("AbrApplication", "MultiDex not available");
        } else {
            try {
                multiDexClass.getMethod("install", Context.class).invoke(null, this);
            } catch (Exception e) {
                Log.e("AbrApplication", "MultiDex install failed", e);
            }
        }

        // Reuses an existing ProxyManager so a repeated attach does not create a second one;
        // setDefault makes it the JVM-wide selector for later connections that consult
        // ProxySelector.getDefault.
        if (ProxyManager.instance == null)
            ProxyManager.instance = new ProxyManager(base);
        ProxySelector.setDefault(ProxyManager.instance);
    }

    public static void initAdManager(AbrApplication application, Activity activity) {
        // The ad manager is only initialized for the first activity seen.
        if (application.activityRef == null) {
            Log.d("AbrApplication", "Trying to initialize WrapperAdManager");
            Class<?> clazz = loadClass("co.abrstudio.game.ad.WrapperAdManager");
            if (clazz != null) {
                try {
                    Method m = clazz.getMethod("initialize", Activity.class);
                    m.invoke(null, activity);
                } catch (Exception e) {
                    Log.e("AbrApplication", "Failed to initialize WrapperAdManager", e);
                }
            }
        }
        // Runs on every call, so the reference tracks the latest activity; only a call made while
        // activityRef is still null reaches the reflective initialize.
        application.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("AbrApplication", "Started.");

        // Looks for this pid in the running-process list; mainProcess becomes true only when that
        // process's name equals the package name, so secondary processes return before registering
        // callbacks, and a pid that is not listed also leaves it false.
        int pid = android.os.Process.myPid();
        boolean mainProcess = false;
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (pid == processInfo.pid) {
                mainProcess = getApplicationContext().getPackageName().equals(processInfo.processName);
                break;
            }
        }

        if (!mainProcess)
            return;

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                initAdManager(AbrApplication.this, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                initAdManager(AbrApplication.this, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                initAdManager(AbrApplication.this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
