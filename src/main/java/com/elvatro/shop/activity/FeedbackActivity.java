/*
 * Collects a product request (name, model, maker and strengths) with up to three photos and sends
 * it through NetData. Each add-photo button records its slot and opens the picture picker.
 * onActivityResult uploads the first chosen image through a per-upload handler, which tags the
 * reply with that slot and forwards it to the shared handler. That handler shows the image in its
 * slot and keeps the returned id, and Submit joins the kept ids into one comma-separated string.
 * Message 32 closes the screen.
 */
package com.elvatro.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyPictureUtil;

import java.util.List;

public class FeedbackActivity extends BaseActivity {

    /**
     * Which photo slot (1, 2 or 3) the latest pick targets; the upload started from that pick is
     * shown in this slot.
     */
    private  int phontNumber;
   /**
    * Upload type sent with every photo upload from this screen; nothing here changes it.
    */
   private String uppictype="1";
    /**
     * Server ids of the uploaded photos, one per slot; a slot stays null until its upload answers,
     * and a later upload to the same slot replaces it.
     */
    private String img1Id,img2Id,img3Id;
    private List<String> paths;
    /**
     * Receives replies from the feedback call directly and from photo uploads through the
     * per-upload handlers; codes other than 32 and 18 do nothing here.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what== 32){
                FeedbackActivity.this.finish();
            }else if(msg.what==18){
                DBUpPicUrl dbUpPicUrl=(DBUpPicUrl) msg.obj;
                // The slot comes in arg1, set when the upload was started, so it is the add
                // button pressed for that photo. Any value but 1 or 2 fills the third slot.
                if(msg.arg1==1){
                    aq.id(R.id.photo_view_one).image(dbUpPicUrl.getUrl());
                    img1Id=dbUpPicUrl.getImgId();
                }else if(msg.arg1==2){
                    aq.id(R.id.photo_view_two).image(dbUpPicUrl.getUrl());
                    img2Id=dbUpPicUrl.getImgId();
                }else{
                    aq.id(R.id.photo_view_three).image(dbUpPicUrl.getUrl());
                    img3Id=dbUpPicUrl.getImgId();
                }
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initMenu("产品需求","");
        //申请相机权限
        CommonUtils.initCameraPermissions(this);
    }
    /**
     * Checks the four text fields in order and shows a hint only for the first empty one; nothing
     * is sent until all four hold text, while photos are optional.
     */
    public void Submit(View V){
        if(TextUtils.isEmpty(aq.id(R.id.id_feedback_name).getText().toString())){
            Toast.makeText(this,"请输入产品名称",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(aq.id(R.id.id_feedback_type).getText().toString())){
            Toast.makeText(this,"请输入产品型号",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(aq.id(R.id.id_feedback_factory_name).getText().toString())){
            Toast.makeText(this,"请输入厂家名称",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(aq.id(R.id.id_feedback_youshi).getText().toString())){
            Toast.makeText(this,"请输入产品优势",Toast.LENGTH_SHORT).show();
        }else{
            // Joins the uploaded ids that are present. Ids "a", "b" and "c" give "a,b,c", and "a"
            // and "b" alone give "a,b".
            String imgIds="";
            if(!TextUtils.isEmpty(img1Id)){
                imgIds+=img1Id+",";
            }
            if(!TextUtils.isEmpty(img2Id)){
                imgIds+=img2Id+",";
            }
            if(!TextUtils.isEmpty(img3Id)){
                imgIds+=img3Id;
            }
            // With no photos imgIds stays empty; with only "b" it is "b," and the trailing comma
            // is cut to give "b".
            if(imgIds.endsWith(",")){
                imgIds=imgIds.substring(0,imgIds.length()-1);
            }
            //上传数据
            new NetData(handler, this)
                    .runAction_Feedback(user,aq.id(R.id.id_feedback_name).getText().toString().trim(),
                            aq.id(R.id.id_feedback_type).getText().toString().trim(),
                            aq.id(R.id.id_feedback_factory_name).getText().toString().trim(),
                            aq.id(R.id.id_feedback_youshi).getText().toString().trim(),
                            imgIds);
        }
    }
    /**
     * Each add-photo handler sets the slot before opening the picker, so the picked image is bound
     * to that slot.
     */
    public void addPhotoOne(View V){
        phontNumber=1;
        MyPictureUtil.SelectPicture(this);
    }
    public void addPhotoTwo(View V){
        phontNumber=2;
        MyPictureUtil.SelectPicture(this);
    }
    public void addPhotoThree(View V){
        phontNumber=3;
        MyPictureUtil.SelectPicture(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the picture selector starts an upload; a cancel or any other
        // result does nothing.
        switch (resultCode) {
            case RESULT_OK:
                if(requestCode == PictureConfig.CHOOSE_REQUEST ){
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    //上传图片(先压缩)
                    final int slot=phontNumber;
                    Handler upHandler=new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            // Copies the reply, because the incoming message is recycled once it
                            // has been handled; only upload results (18) get the slot in arg1, and
                            // any other reply is forwarded unchanged.
                            Message m=Message.obtain(msg);
                            if(msg.what==18){
                                m.arg1=slot;
                            }
                            handler.sendMessage(m);
                        }
                    };
                    // Only the first selected item is uploaded, from its compressed file path.
                    new NetData(upHandler,FeedbackActivity.this)
                            .runAction_UpPic(result.get(0).getCompressPath(),user,uppictype);
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }
}
