/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.jaltevik.athaan;

public class DataBindingTriggerClass {

}
