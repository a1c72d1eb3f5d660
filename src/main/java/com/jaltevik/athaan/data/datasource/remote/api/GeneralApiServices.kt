package com.jaltevik.athaan.data.datasource.remote.api

/**
 * Declares no members, so any implementation of this interface offers no calls.
 */
interface GeneralApiServices {


}
