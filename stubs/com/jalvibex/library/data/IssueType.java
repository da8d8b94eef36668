// Stand-in for the IssueType of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** A report's kind: a user's bug report, a crash, or a logged (handled) error. */
public enum IssueType {
    Bug, Crash, Error
}
