package com.elvatro.shop.getuipush;

public class DemoIntentService {
}
