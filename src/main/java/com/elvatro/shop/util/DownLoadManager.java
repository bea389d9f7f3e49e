package com.elvatro.shop.util;

public class DownLoadManager {
}
