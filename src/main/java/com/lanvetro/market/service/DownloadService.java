/*
 * Runs download commands sent through onStart, each keyed by "softId", and drives one DownloadTask
 * per software. Live tasks sit in the static downloadTasks list, which DownloadTask also reads and
 * which it trims when a download ends. Every command updates the "download" table through dbOps
 * and broadcasts a progress code to DownloadReceiver, which refreshes the notification.
 */
package com.lanvetro.market.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.DbManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DownloadService extends Service {
    /**
     * Each element is a one-entry map from softId to its task, so every lookup scans the whole
     * list. Both onStart and DownloadTask.onPostExecute run on the main thread, and that is where
     * entries are added and removed.
     */
    public static List<Map<Integer, DownloadTask>> downloadTasks = new ArrayList<Map<Integer, DownloadTask>>();
    /**
     * Set in onCreate and reached by DownloadTask through service.dbOps, so tasks depend on
     * onCreate having run first.
     */
    com.lanvetro.market.db.DbHelper dbOps;
    private final IBinder binder = new ServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbOps = DbManager.getInstance(this).getHelper();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        try {
            String url = intent.getStringExtra("path");
            String name = intent.getStringExtra("name");
            // The "flag" extra selects the command: 1 starts, 3 pauses, 4 resumes and 5 cancels;
            // any other value does nothing after the path check.
            int softId = intent.getIntExtra("softId", -1);
            // "hasRead" is the byte offset already on disk; it becomes startPos, which
            // DownloadTask uses for both the Range header and the file seek.
            int position = intent.getIntExtra("hasRead", 0);
            int flag = intent.getIntExtra("flag", 1);

            DownloadInfo info = new DownloadInfo(this);
            info.name = name;
            info.url = url;
            info.softId = softId;
            info.startPos = position;
            info.flag = flag;
            // The name "Foo" yields BASE_DIR + "soft/Foo.apk"; DownloadTask builds the same path
            // again from taskInfo.name.
            info.filePath = Constants.BASE_DIR + "soft/" + name + ".apk";
            // The check rejects names such as "../x" whose canonical path leaves the soft
            // directory; the command then stops silently, with no broadcast and no database
            // change.
            if (!isInSoftDir(info.filePath)) {
                return;
            }

            if (flag == 1) // 判断是否已经添加了
            {
                // A repeated start for a softId that already has a task starts nothing new but
                // still re-sends the start broadcast.
                boolean added = false;

                for (int i = 0; i < downloadTasks.size(); i++) {
                    DownloadTask task = downloadTasks.get(i).get(
                            new Integer(info.softId));
                    if (task != null) {
                        added = true;

                        break;
                    }
                }
                if (!added) {
                    DownloadTask task = new DownloadTask(this);

                    Map<Integer, DownloadTask> map = new Hashtable<Integer, DownloadTask>();
                    map.put(new Integer(info.softId), task);
                    downloadTasks.add(map);

                    // The thread-pool executor lets several downloads run at once rather than
                    // queueing them one after another.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new DownloadInfo[] { info });
                }
                Intent updateProgressInt = new Intent();
                updateProgressInt.setClass(getBaseContext(),
                        DownloadReceiver.class);
                updateProgressInt.putExtra("progress", -1);
                updateProgressInt.putExtra("id", info.softId);
                updateProgressInt.putExtra("name", info.name);

                updateProgressInt.putExtra("fileName", info.filePath);

                sendBroadcast(updateProgressInt);
            } else if (flag == 3) // 暂停下载
            {
                for (int i = 0; i < downloadTasks.size(); i++) {
                    DownloadTask task = downloadTasks.get(i).get(
                            new Integer(info.softId));
                    if (task != null) {
                        task.pause();

                        // Switches to the task's own info, which carries the live progress and
                        // filePath, so the pause broadcast shows the real percentage.
                        info = task.taskInfo;
                        if (info != null) {
                            // Status 3 marks the row paused, and dsize stores the bytes written so
                            // far, counted from the start of the file.
                            Object args[] = { 3, task.downloaded, info.softId };
                            dbOps.execSql(
                                    "update download set status=?, dsize=? where softId=?",
                                    args);
                        }
                        break;
                    }
                }
                if (info != null) {
                    Intent updateProgressInt = new Intent();
                    updateProgressInt.setClass(getBaseContext(),
                            DownloadReceiver.class);

                    updateProgressInt.putExtra("progress", 1000);
                    updateProgressInt.putExtra("id", info.softId);
                    updateProgressInt.putExtra("name", info.name);
                    updateProgressInt.putExtra("fileName", info.filePath);
                    updateProgressInt.putExtra("msg", info.progress + "%");

                    sendBroadcast(updateProgressInt);
                }
            } else if (flag == 4) // 继续下载
            {
                for (int i = 0; i < downloadTasks.size(); i++) {
                    DownloadTask task = downloadTasks.get(i).get(
                            new Integer(info.softId));
                    if (task != null) {
                        // Resume only clears the pause flag; the task's open connection carries
                        // on, and its next progress broadcast replaces the paused notification.
                        // The row gets status 2.
                        task.resume();
                        dbOps.execSql(
                                "update download set size=?,status=? where softId=?",
                                new Object[] { task.taskInfo.size, 2, info.softId });

                        break;
                    }
                }
            } else if (flag == 5) // 取消下载
            {
                for (int i = 0; i < downloadTasks.size(); i++) {
                    DownloadTask task = downloadTasks.get(i).get(
                            new Integer(info.softId));
                    if (task != null) {
                        // cancel(false) means onPostExecute never runs, so onDownloadFinished will
                        // not remove this entry; it is removed here instead.
                        task.cancel(false);
                        downloadTasks.remove(i);

                        break;
                    }
                }
                // The partial file and the table row are both removed, so a later start begins
                // with whatever offset the caller passes.
                File f = new File(info.filePath);
                if (f.exists()) {
                    f.delete();
                }
                dbOps.execSql("delete from download where softId=" + info.softId);

                Intent updateProgressInt = new Intent();
                updateProgressInt.setClass(getBaseContext(),
                        DownloadReceiver.class);
                // 9999 tells DownloadReceiver to remove the notification.
                updateProgressInt.putExtra("progress", 9999);
                updateProgressInt.putExtra("id", info.softId);
                updateProgressInt.putExtra("name", info.name);
                updateProgressInt.putExtra("fileName", info.filePath);
                sendBroadcast(updateProgressInt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appending the separator to the canonical base means a path under "soft2/" does not count as
     * inside "soft".
     */
    private static boolean isInSoftDir(String path) throws IOException {
        String base = new File(Constants.BASE_DIR + "soft").getCanonicalPath() + File.separator;
        return new File(path).getCanonicalPath().startsWith(base);
    }
}
