// Stand-in for the bug-report SDK's EditScreenshotActivity: the tree only tells it apart from the app's screens.
package com.jalvibex.library.activity;

import android.app.Activity;

public class EditScreenshotActivity extends Activity {
}
