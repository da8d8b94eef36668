package com.evrolio.tracking.data.paid

enum class OfferDisplayMode {
    MODAL,
    INLINE
}
