package pl.lordator.player.config;

import androidx.annotation.NonNull;

/**
 * Video access categories, each carrying a short lowercase code that toString returns instead of
 * the constant name.
 */
public enum VideoCategory {
	FREE("free"),
	TRANSACTION_PER_VIDEO("tvod"),
	SUBSCRIPTION("svod");

	private final String value;

	VideoCategory(String value) {
		this.value = value;
	}

	@NonNull
	@Override
	public String toString() {
		return value;
	}
}
