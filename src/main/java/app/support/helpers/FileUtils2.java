/*
 * Creates and deletes files and folders, reporting the outcome as a FolderCreateResult, a boolean
 * or an IOException. Each helper decides success by checking exists() afterwards; the return
 * values of delete, mkdirs and createNewFile are not read.
 */
package app.support.helpers;

import java.io.File;
import java.io.IOException;

import files.FolderCreateResult;

public abstract class FileUtils2 {

    /**
     * The file must have a parent path; deleteFileIfNecessary lets a plain file at the parent's
     * path be replaced by a folder.
     */
    public static FolderCreateResult ensureParentFolder(File file, boolean deleteFileIfNecessary) {
        return ensureFolder(file.getParent(), deleteFileIfNecessary);
    }

    /**
     * On success the parent folder exists and nothing is left at path, so callers can create the
     * file fresh.
     */
    public static void prepareFile(String path) throws IOException {

        if (ensureParentFolder(new File(path), true) != FolderCreateResult.Success) {
            throw new IOException("Couldn't create folder for file [" + path + "]");
        }

        if (!deleteFile(path)) {
            throw new IOException("Couldn't delete file [" + path + "]");
        }
    }

    public static FolderCreateResult ensureFolder(String path, boolean deleteFileIfNecessary) {
        File folder = new File(path);
        if (folder.exists() && folder.isDirectory()) {
            return FolderCreateResult.Success;
        }

        // A non-directory at the path is deleted only when allowed; if it survives, FileExists is
        // returned and mkdirs is not tried.
        if (deleteFileIfNecessary && folder.exists()) {
            folder.delete();
        }

        if (folder.exists()) {
            return FolderCreateResult.FileExists;
        }

        folder.mkdirs();

        return folder.exists() ? FolderCreateResult.Success : FolderCreateResult.CouldNotCreate;
    }

    public static boolean deleteFile(String path) {
        return deleteIfExists(new File(path));
    }

    public static boolean deleteIfExists(File file) {
        if (file == null || !file.exists()) {
            return true;
        }

        file.delete();

        return !file.exists();
    }

    /**
     * Returns true only if the file exists at the end; an existing file is deleted first, so its
     * content is never kept.
     */
    public static boolean createFile(File file, boolean ensureFileFolder) {

        if (file.exists() && !FileUtils2.deleteFile(file.getPath())) {
            return false;
        }

        try {
            if (ensureFileFolder) {
                if (ensureParentFolder(file, true) != FolderCreateResult.Success) {
                    return false;
                }
            }
            file.createNewFile();
        } catch (IOException e) {
            String builder = "createNewFile failed for path [" + file.getPath() + "]";
            AppLogger.logError("d", builder, e);
            return false;
        }

        return file.exists();
    }
}
