// Stands in for the Tencent IM chat UI kit's CustomFace (tuichat.component.face): one custom
// sticker of a face group (its key, picture URL and size).
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class CustomFace {
    private String faceKey, faceUrl;
    private int width, height;

    public String getFaceKey() { return faceKey; }
    public void setFaceKey(String faceKey) { this.faceKey = faceKey; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
