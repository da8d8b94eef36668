package com.evrolio.tracking.data.paid

enum class PaymentMethod {
    GOOGLE_PLAY,
    OTHER
}
