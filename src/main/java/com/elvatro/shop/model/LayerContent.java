/*
 * Holds display settings for one layer: text, an image, colours, a button with its target and an
 * extra text link. Each is a String that is stored and returned unchanged, and null when unset.
 */
package com.elvatro.shop.model;

public class LayerContent {
    private String title;// 标题
    private String content; //  下标
    private String img; // 图片
    /**
     * Colour values are plain text with no format check, so any string set here is returned as is.
     */
    private String backGround; // 背景色
    private String buttonText;  // 按钮文字
    private String buttonBack; // 按钮背景色
    /**
     * Independent of textUrl; the button and the text link each keep their own target.
     */
    private String buttonUrl; // url
    /**
     * textUrl and textUrlTitle are separate fields; setting one does not set the other.
     */
    private String textUrl;
    private String textUrlTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBackGround() {
        return backGround;
    }

    public void setBackGround(String backGround) {
        this.backGround = backGround;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonBack() {
        return buttonBack;
    }

    public void setButtonBack(String buttonBack) {
        this.buttonBack = buttonBack;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public String getTextUrlTitle() {
        return textUrlTitle;
    }

    public void setTextUrlTitle(String textUrlTitle) {
        this.textUrlTitle = textUrlTitle;
    }
}
