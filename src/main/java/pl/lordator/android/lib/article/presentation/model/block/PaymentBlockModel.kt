/*
 * Block model carrying a payment URL and optional template headers, reported as type 23. The
 * builder, reachable statically from Java, lets callers set either field; build leaves unset ones
 * null.
 */
package pl.lordator.android.lib.article.presentation.model.block

data class PaymentBlockModel(
    var paymentUrl: String? = null,
    var templateHeaders: Map<String, String>? = null
) : BlockModel() {

    /**
     * Type id that tells this block apart from others, such as WebBlockModel's 16.
     */
    override fun getType(): Int = 23

    class Builder {
        private var paymentUrl: String? = null
        private var templateHeaders: Map<String, String>? = null

        fun paymentUrl(paymentUrl: String): Builder {
            this.paymentUrl = paymentUrl
            return this
        }

        fun templateHeaders(templateHeaders: Map<String, String>): Builder {
            this.templateHeaders = templateHeaders
            return this
        }

        fun build(): PaymentBlockModel = PaymentBlockModel(paymentUrl, templateHeaders)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
