package pl.lordator.android.lib.apptemplate.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.domain.article.model.Tag
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle

private const val EXTRA_TAG = "tag"
private const val EXTRA_TAG_DISPLAY_NAME = "tag_display_name"

/**
 * The articles of one tag in a single NewsListFromTagFragment page, titled with the tag's display name.
 */
class NewsListFromTagActivity : BaseArticleListActivity() {

    override fun getLayoutId(): Int = R.layout.activity_news_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle.text = intent.getStringExtra(EXTRA_TAG_DISPLAY_NAME)
        // the pager adds its page at its first layout
        viewPager.post { loadData(intent.getStringExtra(EXTRA_TAG)) }
    }

    override fun initPagerAdapter() {
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = NewsListFromTagFragment()

            override fun getCount(): Int = 1
        }
    }

    override fun trackOpen() = track(AppTemplateAnalyticsCustomEvents.Name.TAG_OPENED)

    override fun trackClose() {
    }

    override fun trackState(screenState: ScreenState) {
        when (screenState) {
            ScreenState.CONTENT -> track(AppTemplateAnalyticsCustomEvents.Name.TAG_LIST_LOADED)
            ScreenState.CONTENT_PART -> track(AppTemplateAnalyticsCustomEvents.Name.TAG_LIST_PARTIALLY_RELOADED)
            else -> {
            }
        }
    }

    private fun track(name: String) = analytics.trackEvent(Event.builder().name(name).build())

    override fun getFocusableView(): View? = null

    override fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event =
        eventFactory.buildOpenArticleFromTag(selectedArticle)

    companion object {
        @JvmStatic
        fun createIntent(context: Context, tag: Tag): Intent =
            Intent(context, NewsListFromTagActivity::class.java)
                .putExtra(EXTRA_TAG, tag.name)
                .putExtra(EXTRA_TAG_DISPLAY_NAME, tag.displayName)
    }
}
