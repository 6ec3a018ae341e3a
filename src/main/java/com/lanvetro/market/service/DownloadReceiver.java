/*
 * Turns download-state broadcasts into status-bar notifications, one per software id. The
 * "progress" extra picks the case: -1 means started, 101 finished, 1000 paused, 9999 cancelled and
 * -2 failed; any other value is drawn as a percentage. Every case posts with notify(id, ...), so a
 * later broadcast for the same id replaces the earlier notification, and 9999 removes it.
 * DownloadService and DownloadTask send these broadcasts, always with "id", "name" and "fileName"
 * extras.
 */
package com.lanvetro.market.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lanvetro.market.ActivitySoftwareInfo;
import com.lanvetro.market.ResourceIds;
import com.lanvetro.market.ViewIds;
import com.lanvetro.market.LayoutIds;
import com.lanvetro.market.StringResources;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing "progress" extra defaults to 0, which matches no named code and so is
            // shown as a 0% progress notification.
            int progress = intent.getIntExtra("progress", 0);
            // The id serves as both the notification id and the PendingIntent request code. Each
            // software therefore gets its own notification and its own pending intent, and
            // FLAG_UPDATE_CURRENT refreshes the extras of an intent already made for that id.
            int id = intent.getIntExtra("id", 0);
            String name = intent.getStringExtra("name");
            String fileName = intent.getStringExtra("fileName");

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The start notification uses the custom mk_download layout with an indeterminate bar,
            // since no byte count is known yet.
            if (progress == -1) // 开始下载
            {
                Notification notification = new Notification();
                // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.when = System.currentTimeMillis();
                Intent toDesktopInt = new Intent();
                toDesktopInt.setClass(context.getApplicationContext(),
                        ActivitySoftwareInfo.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("softId", id);
                toDesktopInt.putExtras(mBundle);

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, id, toDesktopInt,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notification.icon = ResourceIds.mk_app_download;
                notification.contentView = new RemoteViews(context.getPackageName(),
                        LayoutIds.mk_download);
                notification.tickerText = name
                        + context.getResources().getString(
                        StringResources.mk_test_kaishixiazai);
                notification.contentIntent = pendingIntent;

                // Indeterminate is true, so the -1 passed as progress is never drawn as a bar
                // position.
                notification.contentView.setProgressBar(ViewIds.mk_progressBar, 100,
                        progress, true);
                notification.contentView.setTextViewText(ViewIds.mk_tv_name, name);

                notificationManager.notify(id, notification);
            } else if (progress == 101) // 下载完成，提示安装
            {
                // Logs a "Download" analytics event through MobclickAgent, labelled "id:name",
                // e.g. "42:Foo", before the install prompt is built.
                MobclickAgent.onEvent(context, "Download", id + ":" + name);

                // fileName must be present; new File(null) throws NullPointerException. The outer
                // catch swallows it, so no finished notification appears.
                Uri uri = Uri.fromFile(new File(fileName));
                Notification notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.icon = ResourceIds.mk_app_downloaded_ok;
                notification.flags = Notification.FLAG_AUTO_CANCEL;

                Intent actionIntent = new Intent(Intent.ACTION_VIEW, uri);
                actionIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                actionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                actionIntent.setClassName("com.android.packageinstaller",
                        "com.android.packageinstaller.PackageInstallerActivity");
                if (actionIntent.resolveActivity(context.getPackageManager()) == null) {
                    actionIntent.setComponent(null);
                }

                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        id, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Uses the standard notification layout rather than RemoteViews, with the string
                // resource as title and the software name as text.
                notification.setLatestEventInfo(context, context.getResources()
                                .getString(StringResources.mk_test_dianjianzhuang), name,
                        pendingIntent);
                notificationManager.notify(id, notification);
            } else if (progress == 1000)// 暂停下载
            {
                Notification notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.icon = ResourceIds.mk_app_download;
                // FLAG_NO_CLEAR keeps the paused notification from being swept by "clear all",
                // unlike every other state here, which uses FLAG_AUTO_CANCEL.
                notification.flags = Notification.FLAG_NO_CLEAR;

                Intent toDesktopInt = new Intent();
                toDesktopInt.setClass(context.getApplicationContext(),
                        ActivitySoftwareInfo.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("softId", id);
                toDesktopInt.putExtras(mBundle);

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, id, toDesktopInt,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notification.contentIntent = pendingIntent;

                // The text is the name followed by the "msg" extra in parentheses. DownloadService
                // puts the progress there, so the text reads e.g. "Foo(42%)".
                notification.setLatestEventInfo(context, context.getResources()
                        .getString(StringResources.mk_test_zantingzhong), name + "("
                        + intent.getStringExtra("msg") + ")", pendingIntent);

                notificationManager.notify(id, notification);
            } else if (progress == 9999) // 取消下载
            {
                // Cancelling posts nothing new; it only removes the notification for this id.
                notificationManager.cancel(id);
            } else if (progress == -2) // 下载失败
            {
                Notification notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.icon = ResourceIds.mk_app_download;
                notification.flags = Notification.FLAG_AUTO_CANCEL;

                Intent toDesktopInt = new Intent();
                toDesktopInt.setClass(context.getApplicationContext(),
                        ActivitySoftwareInfo.class);

                // Puts softId straight onto the intent rather than through a Bundle; the receiving
                // activity sees the same "softId" int extra either way.
                toDesktopInt.putExtra("softId", id);

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, id, toDesktopInt,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                // Here the name is the title and the failure string is the body, the reverse of
                // the paused and finished cases.
                notification.setLatestEventInfo(context, name, context
                        .getResources().getString(StringResources.mk_test_xiazaishibai),
                        pendingIntent);
                notificationManager.notify(id, notification);
            } else // 下载进度
            {
                Notification notification = new Notification();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.when = System.currentTimeMillis();

                Intent toDesktopInt = new Intent();
                toDesktopInt.setClass(context.getApplicationContext(),
                        ActivitySoftwareInfo.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("softId", id);
                toDesktopInt.putExtras(mBundle);
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, id, toDesktopInt,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notification.icon = ResourceIds.mk_stat_download;
                notification.contentView = new RemoteViews(context.getPackageName(),
                        LayoutIds.mk_download);
                notification.tickerText = context.getResources().getString(
                        StringResources.mk_test_wenjianxiazai);
                notification.contentIntent = pendingIntent;

                // The bar is determinate with max 100: progress 42 fills 42% and the label reads
                // "42%".
                notification.contentView.setProgressBar(ViewIds.mk_progressBar, 100,
                        progress, false);
                notification.contentView.setTextViewText(ViewIds.mk_tv_name, name);
                notification.contentView.setTextViewText(ViewIds.mk_tv_progress,
                        progress + "%");

                notificationManager.notify(id, notification);
            }
        } catch (Exception e) {
            // Any failure, such as a missing extra, is printed and the broadcast dropped, which
            // leaves the previous notification for that id unchanged.
            e.printStackTrace();
        }
    }
}
