package com.evrolio.player.error

/**
 * Error that is thrown when an error occurs during connecting or using the player.
 *
 * @property message Text describing the error.
 */
public class EvroLioPlayerError internal constructor(message: String) : RuntimeException(message)
