/*
 * Sends web pages and images to WeChat through the caller's IWXAPI. Each public method only picks
 * the scene: WXSceneSession for a chat or WXSceneTimeline for Moments. shareWebpage or shareImage
 * then builds the WXMediaMessage, and send wraps it in a SendMessageToWX.Req. Nothing is returned,
 * since the boolean from sendReq is dropped; WeChat's answer reaches WXEntryActivity instead.
 */
package com.galvalin.policy.utilcode.util;

import android.graphics.Bitmap;

import com.galvalin.policy.pages.home.bean.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares to WeChat: a web page (title, text and link of the bean, with a thumbnail) or an image,
 * to a chat (shareToWX, shareImgToWx) or to Moments (shareToWXST, shareImgToWxSt).
 */
public final class ShareUtils {

    /**
     * Thumbnail width in pixels for image shares; the height follows the image's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private ShareUtils() {
    }

    public static void shareToWX(IWXAPI api, ShareBean bean, Bitmap thumb) {
        shareWebpage(api, bean, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToWXST(IWXAPI api, ShareBean bean, Bitmap thumb) {
        shareWebpage(api, bean, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImgToWx(IWXAPI api, Bitmap bitmap) {
        shareImage(api, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImgToWxSt(IWXAPI api, Bitmap bitmap) {
        shareImage(api, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWebpage(IWXAPI api, ShareBean bean, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = bean.getShareTitle();
        message.description = bean.getShareContent();
        // The caller's thumbnail is set as given, without the scaling that shareImage applies.
        message.setThumbImage(thumb);
        send(api, "webpage", message, scene);
    }

    private static void shareImage(IWXAPI api, Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat takes a small thumbnail only, so it is a scaled copy of the image.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth());
        // The height uses integer math. A 600x900 image gives 150*900/600 = 225, so a 150x225
        // thumbnail; a 3000x10 image gives 0, which Math.max lifts to 1.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true));
        send(api, "img", message, scene);
    }

    private static void send(IWXAPI api, String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WeChat echoes this id in its response; it is the type prefix followed by the current
        // time in milliseconds, such as "img" plus the timestamp digits.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
