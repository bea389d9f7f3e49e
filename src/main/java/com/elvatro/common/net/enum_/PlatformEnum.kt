/*
 * Lists four deployment environments, from development through to release.
 */
package com.elvatro.common.net.enum_

/**
 * Description: 环境<br>
 */
enum class PlatformEnum {
    DEV,
    TEST,
    UAT,
    RELEASE
}
