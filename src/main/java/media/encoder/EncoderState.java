package media.encoder;

/**
 * States of encoder
 */
enum EncoderState {

    /**
     * The encoder is stopped or not configured yet - no data available
     */
    Stopped,

    /**
     * The encoder has been started, no data presented inside
     */
    Initialized,

    /**
     * The encoder has data still not flushed to the muxer
     */
    HasData
}
