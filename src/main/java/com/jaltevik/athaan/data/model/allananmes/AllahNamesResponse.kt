/*
 * Holds a list of AllahName entries in one response object.
 */
package com.jaltevik.athaan.data.model.allananmes

data class AllahNamesResponse(
    val names: List<AllahName>
)
