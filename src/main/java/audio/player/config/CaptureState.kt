package audio.player.config

/**
 * Provider of an overlay view over the expanded player. The player accepts one in setup but does
 * not support overlays: the value is discarded.
 */
interface CaptureState
