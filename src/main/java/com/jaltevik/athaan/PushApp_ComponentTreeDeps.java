package com.jaltevik.athaan;

/**
 * Hilt-generated holder for the dependencies of the PushApp component tree.
 */
public final class PushApp_ComponentTreeDeps {
}
