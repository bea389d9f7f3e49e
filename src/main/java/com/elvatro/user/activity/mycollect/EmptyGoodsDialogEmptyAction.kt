package com.elvatro.user.activity.mycollect

// From emptyGoodsDialog
internal val EmptyGoodsDialogEmptyAction: () -> Unit = {}
