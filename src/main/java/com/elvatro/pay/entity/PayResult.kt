package com.elvatro.pay.entity

/**
 * Alipay's answer to PayTask.payV2: its resultStatus ("9000" paid, "8000" being confirmed, others
 * not paid), result and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
