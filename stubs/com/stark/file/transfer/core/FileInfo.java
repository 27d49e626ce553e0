// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

/** A file offered for transfer: its name, content Uri, kind and length. */
public class FileInfo implements Transferable {
    private final String name;
    private final String uriStr;
    private final FileType fileType;
    private final long length;

    public FileInfo(String name, String uriStr, FileType fileType, long length) {
        this.name = name;
        this.uriStr = uriStr;
        this.fileType = fileType;
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public String getUriStr() {
        return uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public long getLength() {
        return length;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
