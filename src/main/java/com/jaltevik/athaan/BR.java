/*
 * Two public integer constants, with the values 0 and 1.
 */
package com.jaltevik.athaan;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
