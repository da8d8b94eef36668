package com.evrolio.player

import com.evrolio.logger.RingLogCategory

/**
 * Custom log category that tags the player's RingLogger messages.
 */
val PLAYER_LOG_CATEGORY = RingLogCategory.CUSTOM("Player")
