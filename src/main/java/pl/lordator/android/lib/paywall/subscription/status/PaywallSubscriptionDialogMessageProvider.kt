/*
 * Builds the styled message for the subscription status dialog. provide chooses a layout from the
 * dialog type and assembles a small HTML string from localized text, strong tags and br breaks. It
 * then converts the string to a Spanned using legacy HTML parsing. Every helper appends to the
 * StringBuilder it is given, so the order of the calls is the order of the lines the user sees.
 * The fixed strings are read from the Context once, when the provider is constructed.
 */
package pl.lordator.android.lib.paywall.subscription.status

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaywallSubscriptionDialogMessageProvider(
    private val context: Context
) {
    /**
     * Adds a bold "valid to" line with the formatted date, followed by one break. A null date adds
     * nothing, not even the break.
     */
    private fun appendDate(builder: StringBuilder, date: Date?) {
        date?.let {
            appendBold(builder, context.getString(R.string.subscription_dialog_valid_to, getDateTimeFormat(date)))
            newLines(builder, 1)
        }
    }

    private val activeSubscription: String = context.getString(R.string.subscription_dialog_active_subscription)

    private val inactiveSubscription: String = context.getString(R.string.subscription_dialog_inactive_subscription)

    private val askToLoginWhenNotSubscribing: String = context
        .getString(R.string.subscription_dialog_ask_to_login_when_not_subscribing)

    private val askToLoginWhenSubscribing: String = context
        .getString(R.string.subscription_dialog_ask_to_login_when_subscribing)

    private val askToBuySubscription: String = context.getString(R.string.subscription_dialog_ask_to_buy)

    /**
     * Produces the bold active title, an optional date line and the bold description for id. With
     * a null date, the title and the description are separated by two breaks. With a date, the
     * date line comes after the first break and is followed by two breaks.
     */
    private fun activeSubscription(builder: StringBuilder, date: Date?, @StringRes id: Int) {
        appendBold(builder, activeSubscription)
        newLines(builder, 1)
        appendDate(builder, date)
        newLines(builder, 1)
        appendBold(builder, context.getString(id))
    }

    /**
     * Adds the active block, then a blank line, then the assigned-to label and the mail on its own
     * line. The whole result is parsed into a Spanned.
     */
    private fun userWithActiveSubscription(@StringRes id: Int, date: Date?, mail: String): Spanned {
        return with(StringBuilder()) {
            activeSubscription(this, date, id)
            newLines(this, 2)
            append(context.getString(R.string.subscription_dialog_assigned_to))
            newLines(this, 1)
            append(mail)
            getAsSpanned(toString())
        }
    }

    /**
     * Html.fromHtml renders the strong tag as bold text.
     */
    private fun appendBold(builder: StringBuilder, text: String): StringBuilder {
        return builder.append("<strong>$text</strong>")
    }

    private fun getAsSpanned(text: String): Spanned =
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    /**
     * Gives day.month.year followed by 24-hour time with seconds. It uses the device's default
     * locale and creates a new formatter on each call.
     */
    private fun getDateTimeFormat(date: Date) =
        SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.getDefault()).format(date)

    /**
     * A count of 2 appends "<br><br>", which shows as an empty line between blocks.
     */
    private fun newLines(builder: StringBuilder, count: Int): StringBuilder =
        builder.append("<br>".repeat(count))

    /**
     * paywallEmail is used by the converted and logged-subscription branches. accountEmail is used
     * only by LOGGED_WITHOUT_SUBSCRIPTION, and validTo only by LOGGED_EXTERNAL_SUBSCRIPTION.
     */
    internal fun provide(
        type: PaywallSubscriptionStatusDialogType?,
        paywallEmail: String = "",
        accountEmail: String = "",
        validTo: Date?
    ): Spanned {
        // A null type, or any type without a branch, falls to else and returns an empty Spanned.
        return when (type) {
            PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_SUBSCRIPTION -> {
                with(StringBuilder()) {
                    appendBold(this, inactiveSubscription)
                    newLines(this, 2)
                    append(askToLoginWhenNotSubscribing)
                    getAsSpanned(toString())
                }
            }
            PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_CONVERTED_SUBSCRIPTION -> {
                with(StringBuilder()) {
                    activeSubscription(this, null, R.string.subscription_dialog_description_inapp)
                    newLines(this, 2)
                    append(askToLoginWhenSubscribing)
                    getAsSpanned(toString())
                }
            }
            // Produces the same text as LOGGED_IN_APP_SUBSCRIPTION: the in-app description with no
            // date, assigned to paywallEmail.
            PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITH_CONVERTED_SUBSCRIPTION -> {
                userWithActiveSubscription(
                    R.string.subscription_dialog_description_inapp,
                    null,
                    paywallEmail
                )
            }
            PaywallSubscriptionStatusDialogType.LOGGED_WITHOUT_SUBSCRIPTION -> {
                with(StringBuilder()) {
                    appendBold(
                        this,
                        context.getString(R.string.subscription_dialog_inactive_for_user, accountEmail)
                    )
                    newLines(this, 2)
                    append(askToBuySubscription)
                    getAsSpanned(toString())
                }
            }
            PaywallSubscriptionStatusDialogType.LOGGED_IN_APP_SUBSCRIPTION -> {
                userWithActiveSubscription(
                    R.string.subscription_dialog_description_inapp,
                    null,
                    paywallEmail
                )
            }
            // This is the only branch that shows a validity date, and it shows it only when
            // validTo is non-null.
            PaywallSubscriptionStatusDialogType.LOGGED_EXTERNAL_SUBSCRIPTION -> {
                userWithActiveSubscription(
                    R.string.subscription_dialog_description_external,
                    validTo,
                    paywallEmail
                )
            }
            else -> getAsSpanned("")
        }
    }
}
