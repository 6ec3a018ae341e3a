/*
 * Immutable description of a storage root: path, removable flag, maximum file size and free bytes.
 * Only path and removability have getters, and hashCode uses the path alone.
 */
package com.brarara.albumsdk.camera;

public class StorageVolume {

    private final String path;
    private final boolean removable;
    private final long availableBytes;
    private final long maxFileSize;

    public StorageVolume(String path, boolean removable, long maxFileSize, long availableBytes) {
        this.path = path;
        this.removable = removable;
        this.maxFileSize = maxFileSize;
        this.availableBytes = availableBytes;
    }

    public String getPath() {
        return path;
    }

    public boolean isRemovable() {
        return removable;
    }



    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
