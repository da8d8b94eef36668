/*
 * Keeps one selected-item string in Compose state, so composables that read selectedItem recompose
 * when it changes.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.runtime.mutableStateOf

class SelectedItemHolder {

    private val selectedItemState = mutableStateOf("")
    var selectedItem: String
        get() = selectedItemState.value
        set(value) {
            selectedItemState.value = value
        }
}
