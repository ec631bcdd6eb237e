/*
 * Helicopter animation delay, held as a Long compile-time constant of 3300.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class AnimationDelays {
    companion object {
        const val ANIMATION_HELICOPTER = 3300L
    }
}
