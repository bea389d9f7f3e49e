/*
 * Holds an event's body: element id, scene, page code and optional parameters.
 */
package com.elvatro.common.collect

class BodyBean (
  var act_element: String = "",
  var page_scene: String = "",
  var page: String = "",
  var param: HashMap<String, String>? = null
){

}
