/*
 * Runs one of eleven fixed actions as a single Consumer, chosen by the integer kind given at
 * construction. accept casts the stored target and the consumed value to the types that kind
 * expects, then either passes both to a static helper or calls a setter or addView on the target.
 * Kinds 0 to 9 each have their own branch, and any other value, negative ones included, takes the
 * default logo branch.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.View;
import android.view.ViewGroup;

import io.realm.e2_2;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.PredefinedListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;

public final class ActionDispatcher implements Consumer
{
	/**
	 * Picks the branch in accept and is final, so one instance always performs the same action.
	 */
	public final int kind;
	/**
	 * Its runtime type must match the cast for the chosen kind, or accept throws
	 * ClassCastException.
	 */
	public final Object target;

	public ActionDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object value) {
		// Example: new ActionDispatcher(group, 1).accept(child) adds child to group, while kind 10
		// sets a String logo on the target.
		switch(this.kind) {
			case 0:
				MetaView.applyMetaRendererCallback((MetaView)this.target, (MetaRenderer)value);
				return;
			case 1:
				((ViewGroup)this.target).addView((View)value);
				return;
			case 2:
				BlocksDomainMapper.appendBlocks((e2_2)this.target, (ContentEntity)value);
				return;
			case 3:
				((QuestionsEntity)this.target).setMedia((BlockEntity)value);
				return;
			case 4:
				Quiz.updateChoice((Quiz)this.target, (Choice)value);
				return;
			case 5:
				PredefinedListPresenter.decorateModel((PredefinedListPresenter)this.target, (BaseSneakPeekModel)value);
				return;
			case 6:
				NewsVideoRenderer.setListenerModel((SneakPeekVideoModel)this.target, (VideoPlayerListener)value);
				return;
			case 7:
				// Here the roles are swapped: the stored target is the Event and the consumed
				// value is the Analytics instance.
				SneakPeekListFragment.trackEvent((Event)this.target, (Analytics)value);
				return;
			case 8:
				SneakPeekListFragment.assignListPosition((SneakPeekListFragment)this.target, (BaseSneakPeekModel)value);
				return;
			case 9:
				((BaseSneakPeekModel)this.target).setImage((String)value);
				return;
			default:
				((BaseSneakPeekLogoModel)this.target).setLogo((String)value);
		}
	}
}
