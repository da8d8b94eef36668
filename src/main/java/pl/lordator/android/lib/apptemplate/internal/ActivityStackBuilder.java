/*
 * Collects intents and launches them together, as a plain start for one intent or as a task back
 * stack for several.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackBuilder {

    @NonNull
    private final List<Intent> intents = new ArrayList<>();

    public void addIntent(@NonNull Intent intent) {
        intents.add(intent);
    }

    public void start(@NonNull Activity activity) {
        // An empty list starts nothing. The list is never cleared, so calling start again
        // relaunches the same intents.
        if (intents.size() == 1) {
            activity.startActivity(intents.get(0));
        } else if (intents.size() > 1) {
            TaskStackBuilder builder = TaskStackBuilder.create(activity);
            Stream.of(intents).forEach(builder::addNextIntent);
            builder.startActivities();
        }
    }
}
