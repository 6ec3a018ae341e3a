/*
 * Mutable record of one download, created with its owning DownloadService; its other fields start
 * as Java's null and 0.
 */
package com.lanvetro.market.service;

/**
 * One download as the service hands it to its task: where from, which file, how far.
 */
class DownloadInfo
{
    final DownloadService service;
    String name;
    String url;
    String filePath;
    int softId;
    int startPos;
    int flag;
    int size;
    int progress;
    int status;

    DownloadInfo(DownloadService service)
    {
        this.service = service;
    }
}
