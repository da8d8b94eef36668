// Stand-in for the video merge failure of the com.jalvibex bug-report SDK (outside code, not served).
package com.jalvibex.library;

public class VideoMergeException extends Exception {
}
