/*
 * View model for CeShi2Activity that adds no state or behaviour beyond BaseViewModel.
 */
package com.elvatro.main.ceshi

import com.elvatro.core.base.BaseViewModel

class CeShi2ViewModel: BaseViewModel() {
}
