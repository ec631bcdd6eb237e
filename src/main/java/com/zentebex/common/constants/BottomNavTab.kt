/*
 * Bottom navigation tab indices, numbered from zero: track, profile, settings.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class BottomNavTab {
    companion object {
        const val TRACK = 0
        const val PROFILE = 1
        const val SETTINGS = 2
    }
}
