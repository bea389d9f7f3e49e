package com.elvatro.core.common

/**
 * 要保持混淆的类实现该接口
 */

interface KeepClass
