/*
 * Screen for entering return-shipment logistics for an after-sale order. initialize requests the
 * return address for aftersales_no, and the postBackEntity observer fills in the address and tips.
 * When the response has entries, the observer also shows a list of service entries. The submit
 * button checks that the company and tracking number are filled, joins the numbers of checked
 * entries with commas, and sends them through submitPostBack, asking for confirmation first when
 * any entry is checked. An expressEntity emission shows a success toast and closes the screen.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.after_sale.adapter.PostBackListAdapter
import com.elvatro.order.after_sale.viewmodel.AfterSalePostBackViewModel
import com.elvatro.order.databinding.OrderAfterSalePostBackBinding
import com.elvatro.order.entity.AfterSalePostBackEntity

/**
 * Describe:填写回寄物流信息
 */
@Route(path = "/order/AfterSalePostBackActivity")
class AfterSalePostBackActivity :
    ElvaTroMVVMActivity<OrderAfterSalePostBackBinding, AfterSalePostBackViewModel>() {
    /**
     * JvmField exposes a plain field that the generated injector assigns directly. It stays empty
     * when no number is passed. @Autowired puts it in the route table, so a link's afterSalesNo reaches it.
     */
    @Autowired(name = "afterSalesNo")
    @JvmField
    var aftersales_no: String = ""

    /**
     * 回寄服务单列表
     */
    private var serviceList: MutableList<AfterSalePostBackEntity.ExtendsEntity> =
        mutableListOf()

    /**
     * Built on first access, which happens only after the observer has replaced serviceList, so
     * the adapter receives the list from the first response that has entries.
     */
    private val adapter: PostBackListAdapter by lazy { PostBackListAdapter(serviceList) }

    override fun createViewModel(): AfterSalePostBackViewModel {
        return AfterSalePostBackViewModel()
    }

    /**
     *初始化Activity相关功能。
     * @param savedInstanceState
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()

        binding.ivUserBack.setOnClickListener { view ->
            finish()
            ClickTracker.trackViewOnClick(view)
        }

        // Loads the return address using the injected after-sale number.
        viewModel.getPostBackAddress(aftersales_no)

        viewModel.postBackEntity.observe(this, Observer {
            binding.clReceiveAddress.visible()
            binding.llLogistics.visible()

            binding.tvBackContact.text = it.consignee
            binding.tvBackContactMobile.text = it.mobile
            binding.tvBackContactAddress.text = it.address
            binding.tvBackContact.text = it.consignee
            binding.tvTip.text = it.tips ?: ""
            // The tip and alert rows are hidden when their text is null or blank.
            binding.tvTip.visible(!it.tips.isNullOrBlank())
            binding.tvAlert.text = it.expressTips ?: ""
            binding.tvAlert.visible(!it.expressTips.isNullOrBlank())
            // The list is shown only when the response has entries; otherwise serviceList stays
            // empty and submission sends no selection.
            if (!it.extends.isNullOrEmpty()) {
                serviceList = it.extends ?: mutableListOf()
                binding.rvServiceList.visible()
                binding.rvServiceList.layoutManager = LinearLayoutManager(this)
                binding.rvServiceList.adapter = adapter
            }
        })
        binding.tvSubmit.setOnClickListener { view ->
            var netSelect = ""
            // The company is checked before the tracking number; either failure shows a toast,
            // records the click and returns without submitting.
            if (binding.etCompany.text.isNullOrBlank()) {
                ToastUtils.showToast(this, "请填写物流名称")
                ClickTracker.trackViewOnClick(view)
                return@setOnClickListener
            }
            if (binding.etNo.text.isNullOrBlank()) {
                ToastUtils.showToast(this, "请填写物流单号")
                ClickTracker.trackViewOnClick(view)
                return@setOnClickListener
            }
            // 勾选的服务单号以逗号拼接
            serviceList.filter {
                it.isCheck
            }.forEach {
                netSelect += it.aftersalesNo + ","
            }
            // Removes the trailing comma: checked numbers A1 and B2 build A1,B2, and then become
            // A1,B2.
            if (netSelect.isNotEmpty()) {
                netSelect = netSelect.dropLast(1)
            }
            if (netSelect.isNotEmpty()) {
                // Submission runs only in the dialog's confirm callback, while the click is
                // tracked at once.
                BaseDialog.showConfirmDialog(this, "请再次确认勾选的订单，都是同一包裹", "") {
                    viewModel.submitPostBack(
                        aftersales_no,
                        binding.etCompany.text.toString(),
                        binding.etNo.text.toString(),
                        netSelect
                    )
                }
            } else {
                viewModel.submitPostBack(
                    aftersales_no,
                    binding.etCompany.text.toString(),
                    binding.etNo.text.toString(),
                    ""
                )
            }
            ClickTracker.trackViewOnClick(view)
        }

        // Any emission counts as success; the emitted value itself is not read.
        viewModel.expressEntity.observe(this, { info ->
            ToastUtils.showToast(this, "快递单号填写成功")
            finish()
        })
    }
}
