/*
 * Lets this package's tests read, through an activity's shadow, the intents that activity asked to
 * start, and look for one by target class.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The activities asked for so far, oldest first; reading them clears the record. */
final class Started {
    static List<Intent> drain(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // getNextStartedActivity returns the latest first, so adding each at index 0 restores
            // start order: A then B are read as B, A and kept as [A, B].
            intents.add(0, intent);
        }
        return intents;
    }

    static boolean has(List<Intent> intents, Class<?> activity) {
        for (Intent intent : intents) {
            // Intents without a component, such as store links, are passed over.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return true;
            }
        }
        return false;
    }
}
