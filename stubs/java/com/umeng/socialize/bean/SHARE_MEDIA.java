// Stands in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), not served.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, QQ, QZONE }
