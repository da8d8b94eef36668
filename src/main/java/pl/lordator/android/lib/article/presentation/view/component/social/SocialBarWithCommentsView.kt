/*
 * A LinearLayout holding share buttons and a comments button that shows an article's comment
 * count. The constructor inflates the layout and routes every button to onClick, which turns the
 * tapped id into a share item and passes it to each listener added through initialize. initialize
 * also settles the comments button: it is hidden when the model turns comments off; otherwise a
 * count is fetched on the IO scheduler and delivered on the main thread through commentsHandler to
 * onCommentsCountReceived. release drops all listeners.
 */
package pl.lordator.android.lib.article.presentation.view.component.social

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.model.SocialModel
import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount
import pl.lordator.android.lib.article.presentation.view.component.comment.api.CommentsCount
import pl.lordator.android.lib.article.presentation.view.component.social.item.CommentShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShare
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.TwitterShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.ViberShareItem
import pl.lordator.android.lib.article.presentation.view.component.social.item.WhatsappShareItem
import pl.lordator.android.lib.toolkit.basic.L
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class SocialBarWithCommentsView @JvmOverloads constructor(context: Context,
                                                          attributeSet: AttributeSet) : LinearLayout(context, attributeSet),
                                                                                        View.OnClickListener, SocialBarInterface {

    /**
     * All of these views are assigned only in initLayout, so they are ready once construction
     * finishes.
     */
    private lateinit var facebookButton: ImageButton
    private lateinit var twitterButton: ImageButton
    private lateinit var whatsappButton: ImageButton
    private lateinit var viberButton: ImageButton
    private lateinit var commentsContainer : ViewGroup
    private lateinit var commentsView : ViewGroup
    private lateinit var commentsText : TextView
    private lateinit var commentsProgress : ProgressBar
    private lateinit var commentsIcon : View

    /**
     * This runs before clickListeners and calendar are initialised, because Kotlin runs
     * initialisers in declaration order, so initLayout must not touch either of them.
     */
    init {
        initLayout()
    }

    /**
     * Filled by initialize and emptied by release. Adding the same listener twice makes it fire
     * twice per click.
     */
    private val clickListeners: MutableList<OnSocialBarClickListener> = mutableListOf()

    private fun initLayout() {
        // inflate views
        View.inflate(context, R.layout.view_socialbar_with_commnets, this)


        commentsContainer = findViewById<ViewGroup>(R.id.comments_container) as ViewGroup
        commentsView = findViewById<ViewGroup>(R.id.comments_view) as ViewGroup
        commentsView.setOnClickListener(this)
        commentsText = findViewById<TextView>(R.id.comments_text) as TextView
        commentsProgress = findViewById<ProgressBar>(R.id.comments_text_progress) as ProgressBar
        commentsIcon = findViewById<View>(R.id.comments_text_icon) as View

        facebookButton = findViewById<ImageButton>(R.id.facebook_button) as ImageButton
        facebookButton.setOnClickListener(this)
        twitterButton = findViewById<ImageButton>(R.id.twitter_button) as ImageButton
        twitterButton.setOnClickListener(this)
        whatsappButton = findViewById<ImageButton>(R.id.whatsapp_button) as ImageButton
        whatsappButton.setOnClickListener(this)
        viberButton = findViewById<ImageButton>(R.id.viber_button) as ImageButton
        viberButton.setOnClickListener(this)

    }

    /**
     * facebookAppId is accepted but not read here. Each call appends another listener rather than
     * replacing the earlier one.
     */
    override fun initialize(onSocialBarClickListener: OnSocialBarClickListener,
                            facebookAppId: String?,
                            socialModel: SocialModel) {
        clickListeners.add(onSocialBarClickListener)
        if(socialModel.commentsVisible) {
            setCommentsAmount(socialModel)
        } else {
            hideCommentsButton()
        }
    }

    /**
     * When url is null, the spinner is replaced at once with the default text and no request is
     * made. Otherwise the request runs off the main thread, and its result is observed on the main
     * thread so the views can be updated.
     */
    private fun setCommentsAmount(socialModel: SocialModel?) {
        if(socialModel?.url != null) {
            val url = socialModel.url
            val publishingDate: Date = socialModel.publishingDate
            val commentsHoursToHide = socialModel.commentsHoursToHide
            val commentsCountObservable =
                    ApiCommentCount.getCommentsAmount(url, context)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

            val commentsHandler = commentsHandler(publishingDate, commentsHoursToHide)
            commentsCountObservable
                    .subscribe(commentsHandler, { throwable ->
                        onCommentsCountReceived(publishingDate, commentsHoursToHide, 0)
                        L.e("Get comments amount for article share button error${throwable.localizedMessage}")
                    })
        } else {
            hideProgress()
            commentsText.text = resources.getString(R.string.article_social_bar_comments_default_text)
        }
    }

    private fun hideCommentsButton() {
        // GONE takes the comments view out of the layout, not just out of sight, and the Facebook
        // button then gets the left-rounded background.
        commentsView.visibility = View.GONE
        facebookButton.background = ContextCompat.getDrawable(context, R.drawable.article_social_fb_left_round_background)
    }

    private fun onCommentsCountReceived(publishedDate: Date, hoursToHide: Int, commentsCountString: Int) {
        // The button is hidden only when both hold: the window has passed and there are no
        // comments. For example, with 0 comments and 48 hours to hide, an article published 50
        // hours ago loses the button, while one published 10 hours ago shows the default text.
        if(isAddingCommentsExpired(publishedDate, hoursToHide) && commentsCountString == 0) {
            hideCommentsButton()
        } else {
            val commentsCountText = createCommentText(commentsCountString)
            commentsText.text = commentsCountText
            hideProgress()
        }
    }

    /**
     * Shared by every call to isAddingCommentsExpired and reset on each call. Every caller runs on
     * the main thread.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * The cutoff is now minus hoursToHide. For example, at 12:00 with 24 hours to hide, the cutoff
     * is 12:00 the day before, and anything published earlier counts as expired.
     */
    private fun isAddingCommentsExpired(publishedDate: Date, hoursToHide: Int): Boolean {
        calendar.time = Date()
        calendar.add(Calendar.HOUR, -hoursToHide)

        return publishedDate.before(calendar.time)
    }

    private fun hideProgress() {
        commentsProgress.visibility = View.GONE
        commentsText.visibility = View.VISIBLE
        commentsIcon.visibility = View.VISIBLE
    }

    /**
     * Three wording forms are used: 1, then 2 to 4, then everything else. For example, 3 gives "3
     * " followed by the few string, while 5, 12 and 22 all use the many string. Null and 0 get the
     * default text.
     */
    private fun createCommentText(count: Int?): String {
        return when(count) {
            null, 0 -> resources.getString(R.string.article_social_bar_comments_default_text)
            1 -> resources.getString(R.string.article_social_bar_comments_text_one)
            2, 3, 4 -> {
                val commentsText = resources.getString(R.string.article_social_bar_comments_text_few)
                "$count $commentsText"
            }
            else -> {
                val commentsText = resources.getString(R.string.article_social_bar_comments_text_many)
                "$count $commentsText"
            }
        }
    }

    /**
     * The total is trimmed and parsed. A null or non-integer total is dropped without calling
     * onCommentsCountReceived, so the view is left as it was.
     */
    private fun commentsHandler(publishingDate: Date, hours: Int): (CommentsCount) -> Unit {
        return { articleCount ->
            val amountString = articleCount.total?.trim()
            val amountInt = amountString?.toIntOrNull()
            amountInt?.let {
                onCommentsCountReceived(publishingDate, hours, it)
            }
        }
    }

    override fun onClick(view: View?) {
        // Each click builds a fresh item, and every listener receives that same instance. Ids
        // outside this list do nothing.
        val shareItem: ShareItem? = when (view?.id) {
            R.id.comments_view -> CommentShareItem()
            R.id.facebook_button -> FacebookShare()
            R.id.twitter_button -> TwitterShareItem()
            R.id.whatsapp_button -> WhatsappShareItem()
            R.id.viber_button -> ViberShareItem()
            else -> null
        }
        shareItem?.let {
            clickListeners.forEach { listener -> listener.onClickSocialBar(it) }
        }
    }

    /**
     * Only the listeners are cleared; the view and its comment text stay as they are.
     */
    override fun release() {
        clickListeners.clear()
    }

    override fun setVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, frees the bar's space in the parent layout.
        this.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        /**
         * Java entry for a loaded count: the same handling as [commentsHandler] with the given
         * publishing date and hours to hide.
         */
        @JvmStatic
        fun onCommentsAmountLoaded(view: SocialBarWithCommentsView, publishingDate: Date, hours: Int,
                                   commentsCount: CommentsCount) =
            view.commentsHandler(publishingDate, hours)(commentsCount)

        /**
         * A static entry for Java that passes commentsCount unchanged to the handler's invoke.
         */
        @JvmStatic
        fun onCommentCount(handler: CommentCountHandler, commentsCount: Any?) {
            handler.invoke(commentsCount)
        }
    }
}
