package files;

/**
 * Outcome of making a folder: made or already there, a file stands in its place, or it could not
 * be made.
 */
public enum FolderCreateResult {
    Success,
    FileExists,
    CouldNotCreate
}
