// Stand-in for the bug-report SDK's upload listener (send.a): told of each state change and each failure of a generation.
package com.jalvibex.library.send;

import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.SendBundleInfo;

public interface a_2 {
    void a(GenerationInfo generation);

    void a(GenerationInfo generation, SendBundleInfo sendBundleInfo, Throwable error);
}
