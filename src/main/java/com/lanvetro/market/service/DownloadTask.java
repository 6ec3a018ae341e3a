/*
 * Downloads one file over HTTP on an AsyncTask worker thread, resuming at taskInfo.startPos
 * through a Range header and writing into an .apk under the soft directory with a
 * RandomAccessFile. The copy loop reports each chunk through publishProgress, which reaches
 * reportProgress and becomes a broadcast to DownloadReceiver. The DownloadInfo returned by
 * download goes to onDownloadFinished, which updates the download table, broadcasts the outcome,
 * then installs the file or deletes it. It finally drops this task's entry from
 * DownloadService.downloadTasks. pause and resume toggle a flag that the loop polls from another
 * thread.
 */
package com.lanvetro.market.service;

import android.content.Intent;
import android.os.AsyncTask;

import com.lanvetro.market.util.ApkUtils;
import com.lanvetro.market.util.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask extends AsyncTask
{
    /**
     * Cleared by onCancelled, by the finally block and by onDownloadFinished; the copy loop and
     * reportProgress both check it.
     */
    private boolean running;
    /**
     * While set, the copy loop sleeps in 500 ms steps without reading, and reportProgress sends
     * nothing.
     */
    private boolean paused;
    DownloadInfo taskInfo;
    final DownloadService service;
    /**
     * Counts bytes from the start of the file, so it includes the resumed offset and not just this
     * session's bytes.
     */
    int downloaded;

    DownloadTask(DownloadService downloadservice)
    {
        super();
        running = true;
        paused = false;
        downloaded = 0;
        service = downloadservice;
    }

    protected DownloadInfo download(DownloadInfo infos[])
    {
        InputStream input = null;
        RandomAccessFile output = null;
        HttpURLConnection connection = null;
        taskInfo = infos[0];
        try
        {
            connection = (HttpURLConnection)(new URL(taskInfo.url)).openConnection();
            connection.setConnectTimeout(200000);
            connection.setReadTimeout(1000000);
            connection.setAllowUserInteraction(true);
            connection.setRequestProperty("User-Agent", "NetFox");
            connection.setRequestProperty("Range", "bytes=" + taskInfo.startPos + "-");
            // A server that ignores the range sends the whole file, which is then written from the start
            if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
            {
                taskInfo.startPos = 0;
            }
            // Total size is this response's length plus the resume offset, e.g. startPos 4000 with
            // a 206 carrying 6000 bytes gives 10000; a full response resets startPos to 0 above,
            // so size is just its length.
            taskInfo.size = connection.getContentLength() + taskInfo.startPos;
            // The row gets status 1 and the total size before any body bytes are read.
            service.dbOps.execSql("update download set status=?, size=? where softId=?",
                    new Object[] {
                        Integer.valueOf(1), Integer.valueOf(taskInfo.size), Integer.valueOf(taskInfo.softId)
                    });
            publishProgress(new DownloadInfo[] {
                taskInfo
            });
            input = connection.getInputStream();
            String filePath = Constants.BASE_DIR + "soft/" + taskInfo.name + ".apk";
            // Canonicalising rejects a name whose separators or ".." resolve outside
            // BASE_DIR/soft; the IOException lands in the catch and marks the task status 6.
            if (!isInSoftDir(filePath))
            {
                throw new IOException("Invalid file name: " + taskInfo.name);
            }
            taskInfo.filePath = filePath;
            File file = new File(taskInfo.filePath);
            output = new RandomAccessFile(file, "rw");
            // 从已下载的位置继续写入
            output.seek(taskInfo.startPos);
            byte buffer[] = new byte[10240];
            // Starting the counter at the offset makes the percentage cover the whole file.
            downloaded = taskInfo.startPos;
            while (running && !isCancelled())
            {
                while (paused && !isCancelled())
                {
                    Thread.sleep(500L);
                }
                int read = input.read(buffer);
                if (read == -1)
                {
                    break;
                }
                output.write(buffer, 0, read);
                downloaded = read + downloaded;
                // Computed in float so downloaded * 100 cannot overflow int; e.g. 5120 of 10240
                // bytes gives 50.
                taskInfo.progress = (int)((downloaded * 100F) / taskInfo.size);
                publishProgress(new DownloadInfo[] {
                    taskInfo
                });
                // Ends as soon as the expected size is reached, without waiting for end of stream.
                if (downloaded == taskInfo.size)
                {
                    break;
                }
                // The short sleep between chunks spaces out reads and progress broadcasts.
                Thread.sleep(10L);
            }
            // Reached after end of stream, after reaching size, or after running or cancellation
            // stops the loop; all of these lead to status 7 below.
            input.close();
            output.close();
            connection.disconnect();
            // 下载完成
            taskInfo.status = 7;
        }
        catch (Exception e)
        {
            // 下载失败
            taskInfo.status = 6;
            e.printStackTrace();
        }
        finally
        {
            // Clearing running here stops any queued progress update from broadcasting after the
            // download ends.
            running = false;

            // The streams are closed only if the input was opened, so the output and connection
            // are closed inside this check.
            if (input != null)
            {
                try {
                    input.close();
                    if (output != null)
                        output.close();
                    if (connection != null)
                        connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return taskInfo;
    }

    public void pause()
    {
        paused = true;
    }

    private static boolean isInSoftDir(String path) throws IOException
    {
        // The trailing separator keeps a sibling such as "software" from passing the prefix test.
        String base = new File(Constants.BASE_DIR + "soft").getCanonicalPath() + File.separator;
        return new File(path).getCanonicalPath().startsWith(base);
    }

    protected void onDownloadFinished(DownloadInfo info)
    {
        if (info.status == 7)
        {
            // The final size is stored as dsize alongside status 7.
            service.dbOps.execSql("update download set status=?, dsize=? where softId=?",
                    new Object[] {
                        Integer.valueOf(7), Integer.valueOf(info.size), Integer.valueOf(info.softId)
                    });
            Intent intent = new Intent();
            intent.setClass(service.getBaseContext(), DownloadReceiver.class);
            intent.putExtra("progress", 101);
            intent.putExtra("id", info.softId);
            intent.putExtra("name", info.name);
            intent.putExtra("fileName", info.filePath);
            service.sendBroadcast(intent);
            File file = new File(info.filePath);
            // Installs only when the file on disk is exactly the expected length.
            if (info.size == file.length())
            {
                ApkUtils.installApk(service, file);
            }
        } else if (info.status == 6)
        {
            // On failure both the partial file and its database row are removed.
            File file = new File(info.filePath);
            if (file.exists())
            {
                file.delete();
            }
            service.dbOps.execSql("delete from download where softId=" + info.softId);
            Intent intent = new Intent();
            intent.setClass(service.getBaseContext(), DownloadReceiver.class);
            intent.putExtra("progress", -2);
            intent.putExtra("id", info.softId);
            intent.putExtra("name", info.name);
            intent.putExtra("fileName", info.filePath);
            service.sendBroadcast(intent);
        }
        // downloadTasks holds maps keyed by softId; the first map containing this id is removed.
        for (int i = 0; i < DownloadService.downloadTasks.size(); i++)
        {
            if (DownloadService.downloadTasks.get(i).get(new Integer(info.softId)) != null)
            {
                running = false;
                DownloadService.downloadTasks.remove(i);
                break;
            }
        }
    }

    public void resume()
    {
        paused = false;
    }

    protected void reportProgress(DownloadInfo infos[])
    {
        if (!paused && running)
        {
            DownloadInfo info = infos[0];
            Intent intent = new Intent();
            intent.setClass(service.getBaseContext(), DownloadReceiver.class);
            intent.putExtra("progress", info.progress);
            intent.putExtra("id", info.softId);
            intent.putExtra("name", info.name);
            intent.putExtra("fileName", info.filePath);
            service.sendBroadcast(intent);
        }
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        // Only the first DownloadInfo in the array is used.
        return download((DownloadInfo[])aobj);
    }

    @Override
    protected void onCancelled()
    {
        running = false;
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onDownloadFinished((DownloadInfo)obj);
    }

    @Override
    protected void onProgressUpdate(Object aobj[])
    {
        reportProgress((DownloadInfo[])aobj);
    }

}
