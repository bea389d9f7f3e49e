/*
 * Lists six text rows that open screens through custom-scheme link strings rather than route
 * paths. Each row is labelled with setTextEx, and its clickNoRepeat handler passes a fixed link to
 * jumpHanlder. This screen is reached from MainActivity's "/main/router" button.
 */
package com.elvatro.main

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setTextEx
import com.elvatro.core.base.BaseActivity
import com.elvatro.main.databinding.ActivityRouterBinding

@Route(path = "/main/router")
class RouterActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRouterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // setTextEx returns something that clickNoRepeat can chain on, which lets each row be
        // labelled and wired in one expression. This first link is the only one that carries an id
        // in its path.
        binding.tvRouter1.setTextEx("商品详情").clickNoRepeat {
            jumpHanlder("ruigushop://product/47063",this)
        }

        binding.tvRouter2.setTextEx("商品列表-分类").clickNoRepeat {
            jumpHanlder("ruigushop://category",this)
        }
        binding.tvRouter3.setTextEx("商品列表-品牌").clickNoRepeat {
            jumpHanlder("ruigushop://brand",this)
        }

        binding.tvRouter4.setTextEx("购物车").clickNoRepeat {
            jumpHanlder("ruigushop://cart",this)
        }

        binding.tvRouter5.setTextEx("订单列表").clickNoRepeat {
            jumpHanlder("ruigushop://orderlist",this)
        }
        binding.tvRouter6.setTextEx("常购清单").clickNoRepeat {
            jumpHanlder("ruigushop://usual_buy",this)
        }
    }


}
