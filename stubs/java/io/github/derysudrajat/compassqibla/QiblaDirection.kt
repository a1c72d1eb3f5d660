package io.github.derysudrajat.compassqibla

/*
 * Stand-in for the compass-qibla library (io.github.derysudrajat:compassqibla), which no registry
 * here serves: the value it hands to onDirectionChangeListener, with the library's three fields.
 */

/**
 * compassAngle turns the dial (minus the device heading), needleAngle turns the needle (the qibla
 * bearing seen from the current heading, 0..360) and isFacingQibla is true within one degree.
 */
data class QiblaDirection(
    val compassAngle: Float,
    val needleAngle: Float,
    val isFacingQibla: Boolean
)
