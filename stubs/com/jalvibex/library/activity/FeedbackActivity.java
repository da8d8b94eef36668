// Stand-in for the bug-report SDK's FeedbackActivity: a plain screen; the tree starts it and tells it apart, nothing drives its views.
package com.jalvibex.library.activity;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
