/*
 * Builds the privacy settings list shown to the user: four fixed rows are posted on creation, and
 * a network fetch may then append server rows. getUserSetting calls the privacy settings API with
 * a loading indicator and records the outcome in isSuccess. On success it hands the result to
 * changeData, which rebuilds stringList and posts it through liveData. stringList is shared state
 * changed in place, and the same list instance is posted every time.
 */
package com.elvatro.user.viewmodel.currency

import androidx.lifecycle.LifecycleOwner
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.user.entity.UserSettingBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.net.HttpsApi

class UserPrivacySettingViewModel : BaseViewModel() {
    //用户隐私设置
    var appException: AppException? = null
    /**
     * Holds the four fixed rows first, followed by any server rows; observers receive this same
     * instance.
     */
    var stringList = mutableListOf<UserSettingListBean>()
    var liveData = EventLiveData<MutableList<UserSettingListBean>>()
    var isSuccess = true
    var sectionRst: List<UserSettingBean.UserEntityItem.Value> = mutableListOf()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        stringList.clear()
        stringList.add(UserSettingListBean("开启地理位置定位","",0,0,"","",true))
        stringList.add(UserSettingListBean("允许示例应用访问相机","",0,1,"","",true))
        stringList.add(UserSettingListBean("允许示例应用访问相册","",0,1,"","",true))
        stringList.add(UserSettingListBean("允许示例应用访问音频","",0,2,"","",true))
        liveData.postValue(stringList)
    }
    fun getUserSetting(){
        request({}, { HttpsApi().API_SERVICE_USER.getPrivacySettings() }, {

            isSuccess = true
            changeData(it)

        }, {
            // A failed request only clears isSuccess; nothing is posted, so observers keep the
            // last list.
            isSuccess = false
        }, isShowLoading = true)
    }

    //处理数据
    fun changeData(bean: UserSettingBean){
        // Even when the response is empty, the current list is still posted at the end.
        if (bean.size>0){
            for (item in bean) {
                // If several items carry this section, the last one wins; if none does, sectionRst
                // keeps its earlier value.
                if ("sectionRst" == item.section) sectionRst = item.value
            }
            // An empty sectionRst leaves the list as it was.
            if (sectionRst.size>0){
                stringList.clear()
                stringList.add(UserSettingListBean("开启地理位置定位","",0,0,"","",true))
                stringList.add(UserSettingListBean("允许示例应用访问相机","",0,1,"","",true))
                stringList.add(UserSettingListBean("允许示例应用访问相册","",0,1,"","",true))
                stringList.add(UserSettingListBean("允许示例应用访问音频","",0,2,"","",true))
                sectionRst?.forEach {
                    // Only entries whose isShowSection is 1 become rows, and each starts with
                    // place 1.
                    if (1 == it.isShowSection ){
                        stringList.add(UserSettingListBean(it.title,it.extendMark,it.isShowRedpoint,1,"",it.subTitle,true,sectionType = it.sectionType,webUrl = it.h5Url))
                    }
                }
                // With one server row, that row gets place -1; with more, the first gets 0, the
                // last 2 and the middle ones keep 1, e.g. 7 rows gives indexes 4, 5, 6 places 0,
                // 1, 2.
                if (stringList.size-4==1){
                    stringList[stringList.size-1].place=-1
                }else if (stringList.size-4>1){
                    // Rows 0 to 3 are the fixed ones, so index 4 is the first server row.
                    stringList[4].place=0
                    stringList[stringList.size-1].place=2
                }
            }
        }
        liveData.postValue(stringList)
    }
}
