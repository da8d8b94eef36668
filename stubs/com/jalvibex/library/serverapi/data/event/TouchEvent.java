// Stand-in for the bug-report SDK's TouchEvent: a touch on the screen.
package com.jalvibex.library.serverapi.data.event;

public class TouchEvent extends Event {
}
