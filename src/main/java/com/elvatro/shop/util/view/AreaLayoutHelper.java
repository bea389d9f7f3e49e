/*
 * Turns a list of area records into views and appends them to a LinearLayout, choosing one of
 * eight layouts from each record's template code. For the fixed-slot templates, the entries of the
 * record's templet_list fill img1, img2 and so on by index. The grid template instead gives the
 * whole list to a four-column RecyclerView adapter. Every slot, and the optional title image, gets
 * a click handler that first reports the target jump url through BaiduTongji. It then passes a
 * Banner built from that url, together with the given user, to MyData.SetAct. Click handlers look
 * up their list entry when tapped, not when they are bound.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.R;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.Entrance;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.AreaResponse;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and the log tag, so it keeps no per-call state; everything a handler
 * needs is captured from the SetAreaLayout arguments and the current loop record.
 */
public class AreaLayoutHelper {
    /**
     * Tag for every Log.e line written by the catch blocks below.
     */
    private static final String TAG = "AreaLayoutHelper";

    /**
     * Appends views in list order, so the first record ends up highest among the new children of
     * all_layout. Existing children are kept, so calling this twice on the same layout adds a
     * second copy of every area. An empty arealist adds nothing. A record whose code matches none
     * of T1 to T8 is skipped with no view and no log line. A record with a null code throws
     * NullPointerException from equals; that is not caught here and ends the loop.
     */
    public static void SetAreaLayout(Activity activity, List<AreaResponse> arealist, LinearLayout all_layout, User user){
        // One AQuery serves every record: each id(View) call retargets it to the given view before
        // clicked or gone acts on it, so the target view must be passed fresh each time, as done
        // below.
        AQuery aQuery = new AQuery(activity);
        // The loop variable area is effectively final within each iteration, so every anonymous
        // listener created in this pass captures its own record, not the last one in the list.
        for (AreaResponse area: arealist){
            // Template codes are compared case-sensitively, so a code of "t1" matches no branch
            // and the record is skipped.
            if (area.getTemplet_code().equals("T1")){
                // Inflating with a null parent leaves the view unattached; addView at the end of
                // the branch attaches it to all_layout, which then applies its own default layout
                // parameters instead of any declared on the layout's root.
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model1, null);
                // The try covers only the image slots: if templet_list is null or shorter than the
                // slot count, a get call throws and the remaining slots stay unbound. The title
                // setup and addView below still run, so the area is shown anyway.
                try {
                    // The listener is set before the image is loaded, so a slot whose image load
                    // throws still keeps its click handler.
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This inner try is needed because the click runs later, outside the
                            // outer try; without it an out-of-range index at tap time would throw
                            // from the click callback itself.
                            try {
                                // Reporting comes before the SetAct call, so the stats event is
                                // sent even when SetAct then fails.
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e(TAG, "error: __"+e);
                            }
                        }
                    });
                    // Entry 0 supplies both the image here and the jump url read by the handler
                    // above, so slot order in the layout follows list order.
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }

                // The title image is driven by the record's own img_url and jump_url, not by a
                // list entry; a null or empty img_url hides it.
                if (!TextUtils.isEmpty(area.getImg_url())){
                    // Unlike the slot handlers, title handlers have no try, so an exception from
                    // BaiduTongji or SetAct propagates out of the click callback.
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record-level jump url is read when tapped, and the Banner gets
                            // the same url that was just reported.
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    // gone removes the title image from layout space rather than only making it
                    // invisible, so it takes no room in the area view.
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                // Each branch adds its view only after all binding and outside the try, so a
                // record with too few entries still yields a view with whichever slots were bound.
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T2")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model2, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e(TAG, "error: __"+e);
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    // img2 gets its handler before get(1) is ever called, so with a single entry
                    // this handler exists but fails when tapped, and the inner catch logs it.
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e(TAG, "error: __"+e);
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }

                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T3")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model3, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                // From T3 on, the slot catches only print the stack trace and
                                // write no Log.e line under TAG.
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                    // img3's handler reads index 2 only when tapped, so it is attached even when
                    // the list holds just two entries.
                    aQuery.id(view.findViewById(R.id.img3)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(2).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(2).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(2).getImg_url(), view.findViewById(R.id.img3));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }
                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T4")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model4, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                    aQuery.id(view.findViewById(R.id.img3)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(2).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(2).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(2).getImg_url(), view.findViewById(R.id.img3));
                    // img4 is the slot that T3 lacks; it reads index 3.
                    aQuery.id(view.findViewById(R.id.img4)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(3).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(3).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    // With exactly four entries every slot is filled; entries beyond index 3 are
                    // ignored by this template.
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(3).getImg_url(), view.findViewById(R.id.img4));

                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }
                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T5")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model5, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                    aQuery.id(view.findViewById(R.id.img3)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(2).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(2).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(2).getImg_url(), view.findViewById(R.id.img3));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }
                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T6")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model6, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                    aQuery.id(view.findViewById(R.id.img3)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(2).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(2).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(2).getImg_url(), view.findViewById(R.id.img3));
                    aQuery.id(view.findViewById(R.id.img4)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(3).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(3).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(3).getImg_url(), view.findViewById(R.id.img4));
                    // img5 reads index 4, the highest index any fixed-slot template uses, so only
                    // T8 shows entries past the fifth.
                    aQuery.id(view.findViewById(R.id.img5)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(4).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(4).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(4).getImg_url(), view.findViewById(R.id.img5));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }

                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T7")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model7, null);
                try {
                    aQuery.id(view.findViewById(R.id.img1)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(0).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(0).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(0).getImg_url(), view.findViewById(R.id.img1));
                    aQuery.id(view.findViewById(R.id.img2)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(1).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(1).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(1).getImg_url(), view.findViewById(R.id.img2));
                    aQuery.id(view.findViewById(R.id.img3)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(2).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(2).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(2).getImg_url(), view.findViewById(R.id.img3));
                    aQuery.id(view.findViewById(R.id.img4)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(3).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(3).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(3).getImg_url(), view.findViewById(R.id.img4));
                    aQuery.id(view.findViewById(R.id.img5)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaiduTongji(activity, area.getTemplet_list().get(4).getJump_url());
                                MyData.SetAct(activity, new Banner(area.getTemplet_list().get(4).getJump_url()), user);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    GlideUtil.updateImage(activity, area.getTemplet_list().get(4).getImg_url(), view.findViewById(R.id.img5));
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "error: __"+e);
                }

                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }else if (area.getTemplet_code().equals("T8")){
                View view = LayoutInflater.from(activity).inflate(R.layout.area_model8, null);
                // The grid lives inside the inflated area view, so it is looked up there rather
                // than in the activity.
                HRecyclerView recyclerView = view.findViewById(R.id.recycler_area);
                // Four spans per row with vertical scrolling; ten entries, for example, fill rows
                // of four, four and two.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                // convert reads the image url by calling getTemplet_list again for each bound
                // position, rather than using an item handed in by the adapter, and loads it into
                // the item layout's imgView.
                CommonAdapter<Entrance> adapter = new CommonAdapter<Entrance>(activity, R.layout.image_item1, area.getTemplet_list()) {
                    @Override
                    public void convert(BaseViewHolder holder, int position) {
                        GlideUtil.updateImage(
                                activity,
                                area.getTemplet_list().get(position).getImg_url(),
                                holder.itemView.findViewById(R.id.imgView)
                        );
                    }
                };
                recyclerView.setAdapter(adapter);
                // The position passed to onItemClick indexes straight into templet_list, so
                // reporting and navigation use the entry whose image convert bound at that
                // position.
                adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                        // The view parameter here shadows the inflated area view; only position is
                        // used.
                        BaiduTongji(activity, area.getTemplet_list().get(position).getJump_url());
                        MyData.SetAct(activity, new Banner(area.getTemplet_list().get(position).getJump_url()), user);
                    }
                });
                // The title image is handled exactly as in the fixed-slot templates, from the
                // record's own url fields.
                if (!TextUtils.isEmpty(area.getImg_url())){
                    aQuery.id(view.findViewById(R.id.title_img)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaiduTongji(activity, area.getJump_url());
                            MyData.SetAct(activity, new Banner(area.getJump_url()), user);
                        }
                    });
                    GlideUtil.updateImage(activity, area.getImg_url(), view.findViewById(R.id.title_img));
                }else {
                    aQuery.id(view.findViewById(R.id.title_img)).gone();
                }
                all_layout.addView(view);
            }
        }
    }

    // Reports a click on a home page area to Baidu Mobile Stats
    public static void BaiduTongji(Activity activity, String url){
        // A new map per call carries the url as the only event attribute; HashMap accepts a null
        // value, so a missing jump url does not fail at this step.
        Map<String, String> map = new HashMap<>();
        map.put("AreaUrl", url);
        // Event id and label are the same for every area, so every area click lands under one
        // event and only the AreaUrl attribute tells the areas apart.
        StatService.onEvent(activity, "21", "首页活动运营位", 1, map);
    }
}
