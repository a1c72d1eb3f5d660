/*
 * Nine colours, each carrying an int from 0 to 8 in type, not value.
 */
package com.jaltevik.athaan.util

enum class MarbleColor(val type: Int) {
    BLUE(0),
    GREEN(1),
    ORANGE(2),
    RED(3),
    PINK(4),
    PURPLE(5),
    BLACK(6),
    WHITE(7),
    WOOD(8),
}
