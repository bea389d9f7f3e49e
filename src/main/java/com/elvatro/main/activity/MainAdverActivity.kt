/*
 * Runs the startup ad carousel. initialize asks AdverViewModel for the ad list. When
 * homeTailBeanliveData delivers it, the first ad is drawn and countDownTimer starts a chain of
 * timers, one per ad. Each timer's onFinish loads the next ad into the flipper's other image view,
 * flips to it, logs an exposure event and starts the next timer; the last one closes the screen.
 * Skip, jump-home and ad clicks each log a QtTrackAgent event and then finish.
 */
package com.elvatro.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.CountDownTimer
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.main.R
import com.elvatro.main.databinding.MainActivityAdverBinding
import com.elvatro.main.entity.HomeTailBean
import com.elvatro.main.viewmodel.AdverViewModel

/*******
 * 启动广告页
 */
@Route(path = "/activity/MainAdverActivity")
class MainAdverActivity : ElvaTroMVVMActivity<MainActivityAdverBinding, AdverViewModel>() {

    /**
     * Set to the first ad when the list arrives and replaced when the timer moves to the next ad,
     * so skip clicks report whichever ad is currently set here.
     */
    var nowBean = HomeTailBean()

    /**
     * Only the newest timer of the chain is kept here, because each countDownTimer call overwrites
     * it; onDestroy cancels this one.
     */
    private var runningTimer: CountDownTimer? = null

    override fun initialize(savedInstanceState: Bundle?) {

        setQTPageCode(PageEnum.start_ad_page.toString())//页面埋点id

        // The request goes out before the observers below are attached. LiveData still hands its
        // latest value to an observer added later, so this order does not lose the result.
        viewModel.getTailList()

        // The skip button and ivJumpHome log the same skip click for nowBean. They then close the
        // screen without opening the ad's link.
        binding.tiaoguoBtn.clickNoRepeat {
            QtTrackAgent.onEventObject(this, "sap_ad_clk", mutableMapOf<String, Any>().apply {
                this["start_ad_name"] = nowBean.name
                this["h5_topic_url"] = nowBean.masterUrl
                this["clk_type"] = "跳过点击"
                this["pid_cnt"] = PidParam.pid_cnt(
                    this@MainAdverActivity,
                    PageEnum.start_ad_page.toString(), "启动广告页", 0, nowBean.name, nowBean.sort,0)
            }, PageEnum.start_ad_page.toString())
            finish()
        }

        binding.ivJumpHome.clickNoRepeat {
            QtTrackAgent.onEventObject(this, "sap_ad_clk", mutableMapOf<String, Any>().apply {
                this["start_ad_name"] = nowBean.name
                this["h5_topic_url"] = nowBean.masterUrl
                this["clk_type"] = "跳过点击"
                this["pid_cnt"] = PidParam.pid_cnt(
                    this@MainAdverActivity,
                    PageEnum.start_ad_page.toString(), "启动广告页", 0, nowBean.name, nowBean.sort,0)

            }, PageEnum.start_ad_page.toString())
            finish()
        }


        // The handler reads it[0] directly, so the posted list must hold at least one ad. Ad 0
        // goes into imageView1, and countDownTimer(0, it) starts the chain at that index.
        viewModel.homeTailBeanliveData.observe(this) {
            ImageUtil.showPic(this, it[0].masterImage, binding.imageView1)
            ImageUtil.showPic(this, it[0].toHomeImage, binding.ivJumpHome)
            nowBean = it[0]

            binding.flipper.setInAnimation(this, R.anim.slide_right_in);
            binding.flipper.setOutAnimation(this, R.anim.slide_right_in);

            countDownTimer(0, it)
            // The rlBottom strip is shown only when logo is exactly the string "1"; null or any
            // other value hides it.
            if (it[0].logo !=null && it[0].logo=="1"){
                binding.rlBottom.visible()
            }else{
                binding.rlBottom.gone()
            }
            // The exposure event carries a one-element list holding the current ad's QT model,
            // serialized to JSON under start_ad_list.
            val qtModels = mutableListOf<Any>()
            qtModels.add(it[0].getQtModel())
            QtTrackAgent.onEventObject(this, "sap_ad_exp",
                mutableMapOf<String, Any>().apply {
                    this["start_ad_list"] = Gson().toJson(qtModels)
                }, PageEnum.start_ad_page.toString())
        }
        // A true flag closes the screen at once with a zoom-in transition; false is ignored.
        viewModel.noDataLiveData.observe(this) {
            if (it) {
                finish()
                overridePendingTransition(R.anim.my_zoom_in, 0)
            }
        }
    }

    /**
     * Shows list[startIndex] for its time in seconds, e.g. time 3 gives 3000 ms, then moves on. The 500 ms
     * tick does nothing.
     */
    fun countDownTimer(startIndex: Int, list: List<HomeTailBean>) {
        // index starts at the ad being shown. The click handlers below read list[index], so they
        // follow this variable.
        var index = startIndex
        var countDownTimer = object : CountDownTimer((list[startIndex].time * 1000).toLong(), 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // This is the last-ad check: for 3 ads, index 2 gives 3 <= 3, so the screen
                // finishes instead of reading list[3].
                if (list.size <= index + 1) {
                    finish()
                } else {
                    // The two image views alternate because ad 0 sits in imageView1. At index 0,
                    // ad 1 is drawn into imageView2; at index 1, ad 2 goes back into imageView1.
                    // showNext then brings the just-filled view forward.
                    if (index % 2 == 0) {
                        ImageUtil.showPic(
                            this@MainAdverActivity,
                            list[index + 1].masterImage,
                            binding.imageView2
                        )
                    } else {
                        ImageUtil.showPic(
                            this@MainAdverActivity,
                            list[index + 1].masterImage,
                            binding.imageView1
                        )
                    }
                    nowBean = list[index + 1]
                    ImageUtil.showPic(
                        this@MainAdverActivity,
                        list[index + 1].toHomeImage,
                        binding.ivJumpHome
                    )
                    binding.flipper.setInAnimation(this@MainAdverActivity, R.anim.slide_right_in);
                    binding.flipper.setOutAnimation(this@MainAdverActivity, R.anim.slide_left_out);
                    binding.flipper.showNext()
                    if (list[index + 1].logo !=null && list[index + 1].logo=="1"){
                        binding.rlBottom.visible()
                    }else{
                        binding.rlBottom.gone()
                    }
                    val qtModels = mutableListOf<Any>()
                    qtModels.add(list[index + 1].getQtModel())
                    QtTrackAgent.onEventObject(this@MainAdverActivity, "sap_ad_exp",
                        mutableMapOf<String, Any>().apply {
                            this["start_ad_list"] = Gson().toJson(qtModels)
                        }, PageEnum.start_ad_page.toString())
                    // ++index moves this call's captured index to the new ad before the recursive
                    // call, which then re-registers the click handlers for the same index.
                    countDownTimer(++index, list)
                }
            }

        }
        // Every countDownTimer call sets both image click handlers again, replacing the earlier
        // ones. A tap on the ad therefore logs an ad click for list[index], opens its masterUrl
        // through jumpHanlder and finishes the screen.
        binding.imageView1.clickNoRepeat {
            QtTrackAgent.onEventObject(
                this@MainAdverActivity, "sap_ad_clk", mutableMapOf<String, Any>().apply {
                    this["start_ad_name"] = list[index].name
                    this["h5_topic_url"] = list[index].masterUrl
                    this["clk_type"] = "广告点击"
                    this["pid_cnt"] =  PidParam.pid_cnt(
                        this@MainAdverActivity,
                        PageEnum.start_ad_page.toString(), "启动广告页", 0, list[index].name, list[index].sort,0)
                }, PageEnum.start_ad_page.toString())
            jumpHanlder(list[index].masterUrl, this)
            finish()
        }
        binding.imageView2.clickNoRepeat {
            QtTrackAgent.onEventObject(
                this@MainAdverActivity, "sap_ad_clk", mutableMapOf<String, Any>().apply {
                    this["start_ad_name"] = list[index].name
                    this["h5_topic_url"] = list[index].masterUrl
                    this["clk_type"] = "广告点击"
                    this["pid_cnt"] =  PidParam.pid_cnt(
                        this@MainAdverActivity,
                        PageEnum.start_ad_page.toString(), "启动广告页", 0, list[index].name, list[index].sort,0)
                }, PageEnum.start_ad_page.toString())
            jumpHanlder(list[index].masterUrl, this)
            finish()
        }
        runningTimer = countDownTimer
        countDownTimer.start()
    }

    override fun createViewModel(): AdverViewModel {
        return AdverViewModel()
    }

    override fun backaction() {
        finish()
    }

    /**
     * Cancelling before super.onDestroy keeps a pending onFinish from loading images, flipping
     * views or starting another timer once the activity is destroyed.
     */
    override fun onDestroy() {
        runningTimer?.cancel()
        super.onDestroy()
    }
}
