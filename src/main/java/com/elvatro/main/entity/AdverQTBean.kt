/*
 * Holds an ad name, an H5 topic URL and a numeric id, all required by the constructor.
 */
package com.elvatro.main.entity

class AdverQTBean {
    var start_ad_name: String
    var h5_topic_url: String
    var pid_id = 0

    constructor(start_ad_name: String, h5_topic_url: String, pid_id: Int) {
        this.start_ad_name = start_ad_name
        this.h5_topic_url = h5_topic_url
        this.pid_id = pid_id
    }
}
