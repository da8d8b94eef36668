package pl.lordator.player.config;

import java.io.Serializable;

/**
 * Serializable title, series and keyword data. Nothing here assigns the fields, so a new instance
 * returns null from every getter.
 */
public class VodConfig implements Serializable {

	private String videoTitle;
	private String seriesTitle;
	private String seriesNumber;
	private String[] keywords;

	public String[] getKeywords() {
		// Returns the stored array itself, not a copy.
		return keywords;
	}

	public String getSeriesNumber() {
		return seriesNumber;
	}

	public String getSeriesTitle() {
		return seriesTitle;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

}
