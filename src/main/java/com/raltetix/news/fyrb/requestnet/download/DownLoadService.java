/*
 * A started service that downloads the file named by the intent's url extra on a new thread. It
 * writes update.apk under AppConfig.updPath, or under the cache directory when that path is null.
 * On Android O and later it first creates a channel and goes into the foreground with a
 * low-importance notification. After a complete copy it saves the file's path in PrefsFile under
 * PREF_KEY_INSTALL_APK_UIL. On any exception it only logs, and either way the thread then stops
 * the service.
 */
package com.raltetix.news.fyrb.requestnet.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.raltetix.news.fyrb.AppConfig;
import com.raltetix.news.fyrb.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's APK from the "url" extra, in the foreground, and keeps its path
 * under PREF_KEY_INSTALL_APK_UIL for the install.
 */
public class DownLoadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On O and later a notification can only be posted on a channel that already exists.
        // Creating the channel again with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("download", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "download")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(getString(R.string.app_name)).build());
        }
        String url = intent.getStringExtra("url");
        // Every download writes the same update.apk and replaces the previous file.
        File apk = new File(AppConfig.updPath != null ? AppConfig.updPath : getCacheDir().getPath(), "update.apk");
        new Thread(() -> {
            // The try-with-resources block closes the output file, the body stream and the
            // response in reverse order, even on failure. A missing url makes the Request builder
            // throw, and the catch below handles that.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, and only the n bytes actually read are
                // written each time.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // This runs only after the whole body has been copied without an exception, so a
                // failed run leaves the stored path unchanged.
                getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
                        .putString("PREF_KEY_INSTALL_APK_UIL", apk.getPath()).apply();
            } catch (Exception e) {
                Log.e("download", String.valueOf(e));
            }
            // Runs after both success and failure, so the service stops once this download ends.
            stopSelf();
        }).start();
        // If the process is killed, the system does not restart the service to repeat the
        // download.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be used through startService.
        return null;
    }
}
