/*
 * Opens a PopupDialogBuilder popup for the fragment with the media list, starting at photoPosition
 * and passing on the share callback, which takes a URI string.
 */
package com.zentebex.utils.view

import androidx.fragment.app.Fragment
import com.zentebex.domain.model.dto.Media
import com.qualalin.app.library.PopupDialogBuilder

fun showSlider(
    fragment: Fragment,
    media: List<Media>,
    photoPosition: Int,
    shareAction: (uri: String) -> Unit
) {
    PopupDialogBuilder(fragment)
        .setList(media, photoPosition)
        .setShareAction(shareAction)
        .show()
}
