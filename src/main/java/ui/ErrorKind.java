package ui;

/**
 * Why loading the feedback failed: the network, or anything else.
 */
public enum ErrorKind {
    NetworkRelated,
    General
}
