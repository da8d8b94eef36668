// Stand-in for the Gemius stream player data (com.gemius.sdk, outside code, not served): the tree sets no field.
package com.gemius.sdk.stream;

public class PlayerData {
}
