package com.landezo.error;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.BufferedSource;
import okio.Okio;

/**
 * Small crash reporter with its settings in G. A crash writes its stack trace to a
 * ".stacktrace" file under G.FILES_PATH; the next register sends each stored file to G.URL and
 * deletes it.
 */
public class ExceptionHandler {

    private static final String SUFFIX = ".stacktrace";

    /**
     * Fills G from the context, sends stored traces on a background thread and installs the
     * handler once per process (later calls, one per activity created, only refresh G). Returns
     * whether stored traces were found.
     */
    public static boolean register(Context context, String url) {
        G.URL = url;
        G.FILES_PATH = context.getFilesDir().getAbsolutePath();
        G.ANDROID_VERSION = Build.VERSION.RELEASE;
        G.PHONE_MODEL = Build.MODEL;
        G.APP_PACKAGE = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            G.APP_VERSION = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof DefaultExceptionHandler) {
            return false;
        }
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(current));

        final File[] traces = new File(G.FILES_PATH).listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (traces == null || traces.length == 0) {
            return false;
        }
        new Thread(() -> submitStackTraces(traces)).start();
        return true;
    }

    /**
     * Posts each file as a form (package_name, package_version, phone_model, android_version,
     * stacktrace) and deletes it whether or not the post got through.
     */
    private static void submitStackTraces(File[] traces) {
        OkHttpClient client = new OkHttpClient();
        for (File trace : traces) {
            try (BufferedSource source = Okio.buffer(Okio.source(trace))) {
                String[] parts = source.readUtf8().split("\n", 4);
                FormBody body = new FormBody.Builder()
                        .add("package_name", G.APP_PACKAGE)
                        .add("package_version", parts[0])
                        .add("android_version", parts[1])
                        .add("phone_model", parts[2])
                        .add("stacktrace", parts[3])
                        .build();
                client.newCall(new Request.Builder().url(G.URL).post(body).build()).execute().close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                trace.delete();
            }
        }
    }

    /**
     * Writes the trace, headed by app version, Android version and phone model, then hands the
     * crash on to the handler that was installed before.
     */
    private static class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

        private final Thread.UncaughtExceptionHandler previous;

        DefaultExceptionHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            try (FileWriter writer = new FileWriter(new File(G.FILES_PATH, System.currentTimeMillis() + SUFFIX))) {
                writer.write(G.APP_VERSION + "\n" + G.ANDROID_VERSION + "\n" + G.PHONE_MODEL + "\n" + stackTrace);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
