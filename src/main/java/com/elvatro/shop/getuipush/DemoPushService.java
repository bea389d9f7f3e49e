package com.elvatro.shop.getuipush;

public class DemoPushService {
}
