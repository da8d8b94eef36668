/*
 * Turns each configured attachment URI string into a Uri, in configuration order. A string whose
 * parsing throws is logged and skipped, so one bad entry does not stop the rest.
 */
package app.crash.report;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.logging.b_2;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.acra.config.CoreConfiguration;

public final class CrashAttachmentCollector
{
	public @NonNull List<Uri> getAttachments(@NonNull final Context context, @NonNull final CoreConfiguration configuration) {
		final List<Uri> attachments = new ArrayList<>();
		for (String uriString : configuration.attachmentUris())
		{
			try {
				attachments.add(Uri.parse(uriString));
			}
			catch (Exception e) {
				((b_2) ACRA.log).e(ACRA.LOG_TAG, "Failed to parse Uri " + uriString, e);
			}
		}
		// May be empty when no strings are configured or none parse.
		return attachments;
	}
}
