package com.evrolio.gdpr

enum class EvroLioGDPRError {
    /** A call needing the stored consents came before initialize. */
    NOT_INITIALIZED
}
