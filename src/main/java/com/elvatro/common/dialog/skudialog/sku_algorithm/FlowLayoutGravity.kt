/*
 * Offers exactly two gravity choices, LEFT or RIGHT, for tag flow layouts.
 */
package com.elvatro.common.dialog.skudialog.sku_algorithm

/**
 * 多标签布局 gravity
 */
enum class FlowLayoutGravity {
    LEFT, RIGHT
}
