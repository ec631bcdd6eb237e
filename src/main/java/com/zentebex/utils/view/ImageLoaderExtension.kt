/*
 * Loads URIs into Fresco SimpleDraweeViews; the two avatar setters give the view the user
 * placeholder for the failure, placeholder and retry images, while the other two keep the view's
 * current hierarchy.
 */
package com.zentebex.utils.view

import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.R

fun SimpleDraweeView.setContactAvatar(uri: String?) {
    // The hierarchy images are set before setImageURI, so the placeholder is in place while the
    // load runs.
    hierarchy.setFailureImage(R.drawable.ic_user_placeholder)
    hierarchy.setPlaceholderImage(R.drawable.ic_user_placeholder)
    hierarchy.setRetryImage(R.drawable.ic_user_placeholder)

    setImageURI(uri)
}

fun SimpleDraweeView.setUserAvatar(uri: String?) {
    hierarchy.setFailureImage(R.drawable.ic_user_placeholder)
    hierarchy.setPlaceholderImage(R.drawable.ic_user_placeholder)
    hierarchy.setRetryImage(R.drawable.ic_user_placeholder)
    setImageURI(uri)
}

fun SimpleDraweeView.setHeliImage(uri: String?) {
    setImageURI(uri)
}

fun SimpleDraweeView.setAttachmentsMedia(uri: String?) {
    setImageURI(uri)
}
