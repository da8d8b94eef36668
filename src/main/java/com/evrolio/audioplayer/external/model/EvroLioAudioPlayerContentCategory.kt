package com.evrolio.audioplayer.external.model

/**
 * Audio player content category, stored in the media metadata extras bundle
 */
public enum class EvroLioAudioPlayerContentCategory(public val text: String) {
    /**
     * This text, not the enum name, is what goes into the "audioContentCategory" extra.
     */
    FREE("free"),
    PAID("paid")
}
