/*
 * Holds the two section toggle flags, both starting true.
 */
package com.elvatro.main.code

import com.elvatro.core.base.BaseViewModel

class MainNoReceivedCodeViewModel  : BaseViewModel(){

    var isTopShow=true
    var isBottomShow=true

}
