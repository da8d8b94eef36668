/*
 * Holds the settings for one video player session: app and video identifiers, ad and analytics
 * parameters, stats endpoints, UI flags and playback state. Callers create a Builder with the app
 * and video ids, which also gives the Builder a random session id. They then adjust values through
 * with* methods or by assigning the Builder's public fields, and call build(), whose private
 * constructor copies each Builder field once. A few values (autoplay, mute, seek, keepWatching,
 * skipBumper, unmutedByUser) can still change through setters after building.
 * Builder(PlayerConfig, String) derives a config for another video from an existing one, carrying
 * over its current state and session id.
 */
package pl.lordator.player.config;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fidget.FidgetConfig;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.PlayerType;
import pl.lordator.player.thumb.PlayerThumbViewFactory;
import pl.lordator.player.thumb.ThumbViewFactory;

import format.VideoFormat;

public final class PlayerConfig extends FidgetConfig implements Serializable {

	/**
	 * Built through the private no-argument Builder, so its string identifiers and endpoints are
	 * empty strings rather than null. Fields that constructor leaves alone keep the Builder
	 * defaults, such as dfpSlot "player", clientId "-1" and autoplay true, while vodConfig,
	 * videoCategory, customTags, videoFormat and appVersion stay null. It is one shared mutable
	 * instance, so calling its setters changes it for every holder.
	 */
	public static final PlayerConfig DEFAULT = new Builder().build();

	@NonNull
	private final String appId;
	private final String tenantId;
	private final String site;
	private final String area;
	private final String videoId;
	private final VideoCategory videoCategory;

	private final String dfpId;
	private final String dfpCmsId;
	private final String dfpSlot;

	private final String gemiusServerHost;
	private final String gemiusIdentifier;
	private final String gemiusPlayerId;
	private final VodConfig vodConfig;

	@Nullable
	private final String requestUrl;
	@Nullable
	private final String path;
	@Nullable
	private final String cOnetApp;

	private final String service;
	private final Device device;

	private final String clientId;

	/**
	 * Non-final state: the copy Builder reads whatever value this holds when it runs, not the
	 * value the config was built with.
	 */
	private boolean autoplay;
	private final String prefix;

	/**
	 * midAdsCount only counts when isUserDefinedMidAdsCount is true; see hasMidRolls.
	 */
	private final int preAdsCount;
	private final int midAdsCount;
	private final boolean isUserDefinedMidAdsCount;

	private PlayerType playerType;
	private final String sessionId;
	private final String thumbUrl;
	private final boolean related;
	private final boolean ultraHdSupported;
	private final boolean relatedCountdownAnimationPresent;

	private boolean toolbarVisible;
	private boolean mediaControllerVisible;
	private boolean mute;
	private boolean muteOnStart;
	private int seek;
	private boolean keepWatching;
	private boolean skipBumper;
	private VideoFormat videoFormat;
	private ThumbViewFactory thumbViewFactory;
	/**
	 * Holds the Builder's list reference itself, so later changes to the caller's list show
	 * through this getter.
	 */
	private final List<String> customTags;
	private final String descriptionUrl;

	private final String appVersion;
	private final ConsentConfig consentConfig;

	private boolean unmuteOnFullscreen;
	/**
	 * Not taken from the Builder. It starts false in every new config, only setUnmutedByUser
	 * changes it, and the copy Builder does not carry it over.
	 */
	private boolean unmutedByUser;

	private int displayErrorType;

	private PlayerConfig(Builder builder) {
		appId = builder.appId;
		tenantId = builder.tenantId;
		site = builder.site;
		area = builder.area;

		videoId = builder.videoId;
		videoCategory = builder.videoCategory;

		dfpId = builder.dfpId;
		dfpCmsId = builder.dfpCmsId;
		dfpSlot = builder.dfpSlot;

		gemiusServerHost = builder.gemiusServerHost;
		gemiusIdentifier = builder.gemiusIdentifier;
		gemiusPlayerId = builder.gemiusPlayerId;

		vodConfig = builder.vodConfig;

		requestUrl = builder.requestUrl;
		path = builder.path;

		cOnetApp = builder.cOnetApp;

		service = builder.service;
		device = builder.device;
		clientId = builder.clientId;
		autoplay = builder.autoplay;
		prefix = builder.prefix;
		preAdsCount = builder.preAdsCount;
		midAdsCount = builder.midAdsCount;
		isUserDefinedMidAdsCount = builder.isUserDefinedMidAdsCount;
		playerType = builder.playerType;
		sessionId = builder.sessionId;
		thumbUrl = builder.thumbUrl;
		related = builder.related;
		ultraHdSupported = builder.ultraHdSupported;
		relatedCountdownAnimationPresent = builder.relatedCountdownAnimationPresent;
		toolbarVisible = builder.toolbarVisible;
		mediaControllerVisible = builder.mediaControllerVisible;
		// The chained assignment gives both fields the Builder's mute value. Afterwards only mute
		// has a setter, so muteOnStart keeps the starting state while mute tracks the current one.
		muteOnStart = mute = builder.mute;
		seek = builder.seek;
		keepWatching = builder.keepWatching;
		skipBumper = builder.skipBumper;
		videoFormat = builder.videoFormat;
		thumbViewFactory = builder.thumbViewFactory;
		customTags = builder.customTags;
		descriptionUrl = builder.descriptionUrl;
		appVersion = builder.appVersion;
		consentConfig = builder.consentConfig;
		unmuteOnFullscreen = builder.unmuteOnFullscreen;
		displayErrorType = builder.displayErrorType;
	}

	@NonNull
	public String getAppId() {
		return appId;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getArea() {
		return area;
	}

	@Nullable
	@Override
	public String getCOnetApp() {
		return cOnetApp;
	}

	public String getClientId() {
		return clientId;
	}

	public ConsentConfig getConsentConfig() {
		return consentConfig;
	}

	public List<String> getCustomTags() {
		return customTags;
	}

	public String getDescriptionUrl() {
		return descriptionUrl;
	}

	@Override
	public String getDevice() {
		// Converts the Device enum to its string form, so device must not be null; the Builder
		// defaults it to DEFAULT_DEVICE unless a caller assigns null to the public field.
		return device.toString();
	}

	public String getDfpCmsId() {
		return dfpCmsId;
	}

	public String getDfpId() {
		return dfpId;
	}

	public String getDfpSlot() {
		return dfpSlot;
	}

	public int getDisplayErrorType() {
		return displayErrorType;
	}

	@Override
	public FidgetPlayerType getFidgetPlayerType() {
		// Constant whatever the Builder held.
		return FidgetPlayerType.ANDROID;
	}

	public String getGemiusIdentifier() {
		return gemiusIdentifier;
	}

	public String getGemiusPlayerId() {
		return gemiusPlayerId;
	}

	public String getGemiusServerHost() {
		return gemiusServerHost;
	}

	@Nullable
	@Override
	public String getPath() {
		return path;
	}

	public PlayerType getPlayerType() {
		return playerType;
	}

	public int getPreAdsCount() {
		return preAdsCount;
	}

	public String getPrefix() {
		return prefix;
	}

	@Nullable
	@Override
	public String getRequestUrl() {
		return requestUrl;
	}

	public int getSeek() {
		return seek;
	}

	@Nullable
	@Override
	public String getService() {
		return service;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSite() {
		return site;
	}

	public String getTenantId() {
		return tenantId;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public ThumbViewFactory getThumbViewFactory() {
		return thumbViewFactory;
	}

	public VideoCategory getVideoCategory() {
		return videoCategory;
	}

	public VideoFormat getVideoFormat() {
		return videoFormat;
	}

	public String getVideoId() {
		return videoId;
	}

	public VodConfig getVodConfig() {
		return vodConfig;
	}

	public boolean hasMidRolls() {
		// True whenever the mid-roll count was not user defined; otherwise true only if that count
		// is positive. For example, isUserDefinedMidAdsCount false with midAdsCount 0 gives true,
		// true with 0 gives false, and true with 2 gives true.
		return !isUserDefinedMidAdsCount || midAdsCount > 0;
	}

	public boolean isAutoplay() {
		return autoplay;
	}

	public boolean isKeepWatching() {
		return keepWatching;
	}

	public boolean isMediaControllerVisible() {
		return mediaControllerVisible;
	}

	public boolean isMute() {
		return mute;
	}

	public boolean isMuteOnStart() {
		return muteOnStart;
	}

	public boolean isRelated() {
		return related;
	}

	public boolean isRelatedCountdownAnimationPresent() {
		return relatedCountdownAnimationPresent;
	}

	public boolean isSkipBumper() {
		return skipBumper;
	}

	public boolean isToolbarVisible() {
		return toolbarVisible;
	}

	public boolean isUltraHdSupported() {
		return ultraHdSupported;
	}

	public boolean isUnmuteOnFullscreen() {
		return unmuteOnFullscreen;
	}

	public boolean isUnmutedByUser() {
		return unmutedByUser;
	}

	/**
	 * Setters change this instance in place, including DEFAULT if called on it.
	 */
	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	public void setKeepWatching(boolean keepWatching) {
		this.keepWatching = keepWatching;
	}

	public void setMute(boolean mute) {
		this.mute = mute;
	}

	public void setSeek(int seek) {
		this.seek = seek;
	}

	public void setSkipBumper(boolean skipBumper) {
		this.skipBumper = skipBumper;
	}

	public void setUnmutedByUser(boolean unmutedByUser) {
		this.unmutedByUser = unmutedByUser;
	}

	@Override
	public String toString() {
		// Labels seek as seekSec and relatedCountdownAnimationPresent as
		// relatedCountdownAnimation; null fields print as the text null, quoted ones as 'null'.
		return "PlayerConfig{" +
			  "appId='" + appId + '\'' +
			  ", dfpId='" + dfpId + '\'' +
			  ", dfpCmsId='" + dfpCmsId + '\'' +
			  ", dfpSlot='" + dfpSlot + '\'' +
			  ", gemiusServerHost='" + gemiusServerHost + '\'' +
			  ", gemiusIdentifier='" + gemiusIdentifier + '\'' +
			  ", gemiusPlayerId='" + gemiusPlayerId + '\'' +
			  ", vodConfig=" + vodConfig +
			  ", tenantId='" + tenantId + '\'' +
			  ", site='" + site + '\'' +
			  ", area='" + area + '\'' +
			  ", videoId='" + videoId + '\'' +
			  ", videoCategory=" + videoCategory +
			  ", requestUrl='" + requestUrl + '\'' +
			  ", path='" + path + '\'' +
			  ", cOnetApp='" + cOnetApp + '\'' +
			  ", service='" + service + '\'' +
			  ", device=" + device +
			  ", clientId='" + clientId + '\'' +
			  ", prefix='" + prefix + '\'' +
			  ", customTags=" + customTags +
			  ", descriptionUrl='" + descriptionUrl + '\'' +
			  ", appVersion='" + appVersion + '\'' +
			  ", preAdsCount=" + preAdsCount +
			  ", midAdsCount=" + midAdsCount +
			  ", isUserDefinedMidAdsCount=" + isUserDefinedMidAdsCount +
			  ", sessionId='" + sessionId + '\'' +
			  ", thumbUrl='" + thumbUrl + '\'' +
			  ", related=" + related +
			  ", relatedCountdownAnimation=" + relatedCountdownAnimationPresent +
			  ", ultraHdSupported=" + ultraHdSupported +
			  ", consentConfig=" + consentConfig +
			  ", autoplay=" + autoplay +
			  ", toolbarVisible=" + toolbarVisible +
			  ", mediaControllerVisible=" + mediaControllerVisible +
			  ", mute=" + mute +
			  ", muteOnStart=" + muteOnStart +
			  ", keepWatching=" + keepWatching +
			  ", seekSec=" + seek +
			  ", playerType=" + playerType +
			  ", skipBumper=" + skipBumper +
			  ", videoFormat=" + videoFormat +
			  ", thumbViewFactory=" + thumbViewFactory +
			  ", unmuteOnFullscreen=" + unmuteOnFullscreen +
			  ", unmutedByUser=" + unmutedByUser +
			  ", displayErrorType=" + displayErrorType +
			  '}';
	}

	/**
	 * Mutable builder with public fields. Each with* method sets fields and returns this for
	 * chaining. build() may be called repeatedly, and each call copies the current field values
	 * into a new PlayerConfig.
	 */
	public static class Builder {

		// region Const

		public static final Device DEFAULT_DEVICE = Device.MOBILE;
		/**
		 * These static constants initialize when Builder is first used, which includes DEFAULT's
		 * construction, so they are set before any instance field initializer below reads them.
		 */
		public static final int DEFAULT_PRE_ADS_COUNT = VideoRoll.PRE_ROLL.getDefaultAdsCount();
		public static final PlayerType DEFAULT_PLAYER_TYPE = PlayerType.AUTO;
		public static final ConsentConfig DEFAULT_CONSENT_CONFIG = new ConsentConfig.ConsentConfigBuilder().build();
		/**
		 * One shared factory object, used by every config whose Builder keeps this default.
		 */
		public static final ThumbViewFactory DEFAULT_THUMB_VIEW_FACTORY = new PlayerThumbViewFactory();

		// endregion

		// region Params

		@NonNull
		public final String appId;
		@Nullable public String appVersion;
		public VodConfig vodConfig;
		public String dfpId;
		public String dfpCmsId;
		@NonNull public String dfpSlot = "player";
		public String gemiusServerHost;
		public String gemiusIdentifier;
		public String gemiusPlayerId;
		public ConsentConfig consentConfig = DEFAULT_CONSENT_CONFIG;
		public final String tenantId;
		public final String site;
		public final String area;
		public final String videoId;
		@Nullable public VideoCategory videoCategory;
		@Nullable public String descriptionUrl = null;
		/**
		 * Field initializers run before each constructor body. The private constructor then
		 * replaces these with empty strings, and the copy constructor overwrites them with the
		 * source config's values.
		 */
		@NonNull public String requestUrl = "http://stats.example/";
		@NonNull public String path = "http://stats.example/";
		@NonNull public String cOnetApp = "player.front.example";
		@NonNull public String service = "vod.example";
		@Nullable public String clientId = "-1";
		public Device device = DEFAULT_DEVICE;
		public boolean autoplay = true;
		@Nullable public List<String> customTags;
		@NonNull public String prefix = "video";
		public int preAdsCount = DEFAULT_PRE_ADS_COUNT;
		/**
		 * No with* method sets these two fields, so callers assign them directly or get them from
		 * the copy constructor. The defaults 0 and false make hasMidRolls return true.
		 */
		public int midAdsCount;
		public boolean isUserDefinedMidAdsCount;
		/**
		 * Assigned by each constructor: a random UUID, an empty string, or the source config's id.
		 */
		@NonNull public String sessionId;
		/**
		 * The annotation only guides static analysis; nothing here rejects a negative value, here
		 * or in withSeek.
		 */
		@IntRange(from = 0) public int seek = 0;
		public boolean keepWatching = false;
		public String thumbUrl;
		public boolean related = true;
		public boolean relatedCountdownAnimationPresent = true;
		public boolean ultraHdSupported  = false;
		public boolean toolbarVisible = true;
		public boolean mediaControllerVisible = true;
		public boolean mute = false;
		public PlayerType playerType = DEFAULT_PLAYER_TYPE;
		public boolean skipBumper;
		public VideoFormat videoFormat;
		public ThumbViewFactory thumbViewFactory = DEFAULT_THUMB_VIEW_FACTORY;
		public boolean unmuteOnFullscreen = true;
		public int displayErrorType = 1;

		// endregion

		public Builder(
			  @NonNull String appId,
			  String tenantId,
			  String site,
			  String area,
			  @NonNull String videoId) {
			this.appId = appId;
			this.tenantId = tenantId;
			this.site = site;
			this.area = area;
			this.videoId = videoId;

			// Generated once per Builder, so every config built from the same Builder shares this
			// session id.
			sessionId = UUID.randomUUID().toString();
		}

		/**
		 * Used only for DEFAULT. It fills the identifier and endpoint fields with empty strings,
		 * so their getters return non-null values.
		 */
		private Builder() {
			appId = "";
			tenantId = "";
			site = "";
			area = "";
			videoId = "";

			dfpId = "";
			dfpCmsId = "";
			gemiusServerHost = "";
			gemiusIdentifier = "";
			gemiusPlayerId = "";
			requestUrl = "";
			path = "";
			cOnetApp = "";
			service = "";
			thumbUrl = "";

			sessionId = "";
		}

		/**
		 * Starts from an existing config for a different video: each field is taken from the
		 * source except videoId. Mutable values are read as they are now, so if setSeek(30) was
		 * called on the source, this Builder's seek is 30. The built config's muteOnStart equals
		 * the source's current mute, and unmutedByUser starts false again.
		 */
		public Builder(PlayerConfig playerConfig, @NonNull String videoId) {
			appId = playerConfig.appId;
			tenantId = playerConfig.tenantId;
			site = playerConfig.site;
			area = playerConfig.area;

			dfpId = playerConfig.dfpId;
			dfpCmsId = playerConfig.dfpCmsId;
			dfpSlot = playerConfig.dfpSlot;

			gemiusServerHost = playerConfig.gemiusServerHost;
			gemiusIdentifier = playerConfig.gemiusIdentifier;
			gemiusPlayerId = playerConfig.gemiusPlayerId;

			vodConfig = playerConfig.vodConfig;

			requestUrl = playerConfig.requestUrl;
			path = playerConfig.path;

			cOnetApp = playerConfig.cOnetApp;

			service = playerConfig.service;

			device = playerConfig.device;
			clientId = playerConfig.clientId;
			autoplay = playerConfig.autoplay;
			prefix = playerConfig.prefix;
			preAdsCount = playerConfig.preAdsCount;
			midAdsCount = playerConfig.midAdsCount;
			isUserDefinedMidAdsCount = playerConfig.isUserDefinedMidAdsCount;

			// playerType, appVersion and displayErrorType are copied.
			playerType = playerConfig.playerType;
			appVersion = playerConfig.appVersion;
			displayErrorType = playerConfig.displayErrorType;
			// Reused rather than regenerated, so the derived config reports the same session as
			// its source.
			sessionId = playerConfig.sessionId;
			thumbUrl = playerConfig.thumbUrl;
			related = playerConfig.related;
			ultraHdSupported = playerConfig.ultraHdSupported;
			relatedCountdownAnimationPresent = playerConfig.relatedCountdownAnimationPresent;
			toolbarVisible = playerConfig.toolbarVisible;
			mediaControllerVisible = playerConfig.mediaControllerVisible;
			mute = playerConfig.mute;
			seek = playerConfig.seek;
			keepWatching = playerConfig.keepWatching;
			skipBumper = playerConfig.skipBumper;
			videoFormat = playerConfig.videoFormat;
			thumbViewFactory = playerConfig.thumbViewFactory;
			customTags = playerConfig.customTags;
			descriptionUrl = playerConfig.descriptionUrl;
			consentConfig = playerConfig.consentConfig;
			unmuteOnFullscreen = playerConfig.unmuteOnFullscreen;
			videoCategory = playerConfig.videoCategory;

			this.videoId = videoId;
		}

		@NonNull
		public PlayerConfig build() {
			// Field values are copied at this call, so later Builder changes don't reach the
			// result; referenced objects such as customTags, vodConfig and thumbViewFactory are
			// shared, not duplicated.
			return new PlayerConfig(this);
		}

		@NonNull
		public Builder withAppVersion(@Nullable String appVersion) {
			this.appVersion = appVersion;
			return this;
		}

		@NonNull
		public Builder withAutoplay(boolean autoplay) {
			this.autoplay = autoplay;
			return this;
		}

		@NonNull
		public Builder withConsentConfig(ConsentConfig consentConfig) {
			this.consentConfig = consentConfig;
			return this;
		}

		@NonNull
		public Builder withCustomTags(@Nullable List<String> customTags) {
			this.customTags = customTags;
			return this;
		}

		@NonNull
		public Builder withDescriptionUrl(@Nullable String descriptionUrl) {
			this.descriptionUrl = descriptionUrl;
			return this;
		}

		@NonNull
		public Builder withDfp(@NonNull String dfpId, @NonNull String dfpCmsId) {
			this.dfpId = dfpId;
			this.dfpCmsId = dfpCmsId;
			return this;
		}

		@NonNull
		public Builder withDfpSlot(@NonNull String dfpSlot) {
			this.dfpSlot = dfpSlot;
			return this;
		}

		@NonNull
		public Builder withDisplayErrorType(int type) {
			displayErrorType = type;
			return this;
		}

		@NonNull
		public Builder withGemius(
			  @NonNull String gemiusServerHost,
			  @NonNull String gemiusIdentifier,
			  @NonNull String gemiusPlayerId) {
			this.gemiusServerHost = gemiusServerHost;
			this.gemiusIdentifier = gemiusIdentifier;
			this.gemiusPlayerId = gemiusPlayerId;
			return this;
		}

		@NonNull
		public Builder withKeepWatching(boolean keepWatching) {
			this.keepWatching = keepWatching;
			return this;
		}

		/**
		 * Sets both mute and muteOnStart of the built config, since the constructor copies this
		 * value into both.
		 */
		public Builder withMute(boolean mute) {
			this.mute = mute;
			return this;
		}

		public Builder withPlayerType(PlayerType playerType) {
			this.playerType = playerType;
			return this;
		}

		public Builder withPreAdsCount(int preAdsCount) {
			this.preAdsCount = preAdsCount;
			return this;
		}

		public Builder withRelated(boolean showRelated) {
			related = showRelated;
			return this;
		}

		public Builder withSeek(@IntRange(from = 0) int seek) {
			this.seek = seek;
			return this;
		}

		public Builder withSkipBumper(boolean skipBumper) {
			this.skipBumper = skipBumper;
			return this;
		}

		public Builder withThumbUrl(String thumbUrl) {
			this.thumbUrl = thumbUrl;
			return this;
		}

		public Builder withThumbViewFactory(ThumbViewFactory thumbViewFactory) {
			this.thumbViewFactory = thumbViewFactory;
			return this;
		}

		public Builder withVideoFormat(VideoFormat videoFormat) {
			this.videoFormat = videoFormat;
			return this;
		}

	}
}
