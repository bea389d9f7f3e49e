/*
 * Turns a string into a QR code bitmap with ZXing's QRCodeWriter, where each true cell of the bit
 * matrix becomes a black pixel and each false one a white pixel. createQRCode keeps the encoder's
 * full output, margin included. createQRCodeRemoveWhiteWithLogo crops the matrix to its enclosing
 * rectangle, scales the crop back up to the requested square and can paint a resource logo at the
 * centre. The two methods are independent: each catches any exception, prints its stack trace and
 * returns null instead of a bitmap.
 */
package com.elvatro.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

object ZXingUtil {
    /**
     * 创建二维码位图
     * @param content 二维码内容
     * @param width 二维码宽度(px)
     * @param height 二维码高度(px)
     */
    fun createQRCode(content: String, width: Int, height: Int): Bitmap? {
        try {
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height
            )
            // Sizes come from the matrix, not from width and height, so the pixel array always
            // matches what the encoder produced.
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            // y walks the flat array one row at a time: with a 200-wide matrix it takes 0, 200,
            // 400, and y / 200 gives rows 0, 1, 2.
            for (y in pixels.indices step bitMatrix.width) {
                val pixelY = y / bitMatrix.width
                for (x in 0 until bitMatrix.width) {
                    pixels[y + x] = if (bitMatrix[x, pixelY]) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(
                pixels,
                bitMatrix.width,
                bitMatrix.height,
                Bitmap.Config.ARGB_8888
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * создать QR-код без белых полей с логотипом
     * @param context контекст
     * @param content содержимое
     * @param qrSize размер QR-кода
     * @param logoResId идентификатор ресурса логотипа
     * @param showLogo показать логотип или нет, по умолчанию true
     */
    fun createQRCodeRemoveWhiteWithLogo(
        context: Context,
        content: String,
        qrSize: Int,
        logoResId: Int,
        showLogo: Boolean = true
    ): Bitmap? {
        try {
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize)
            
            // The rectangle is read as left, top, width, height of the dark area; for example,
            // with qrSize 300 and [20, 20, 260, 260] the 260x260 crop is copied and then scaled
            // back up to 300x300.
            val rect = bitMatrix.enclosingRectangle

            val width = rect[2] // реальная ширина
            val height = rect[3] // реальная высота
            val pixels = IntArray(width * height) 
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    val srcX = rect[0] + x
                    val srcY = rect[1] + y
                    val color = if (bitMatrix.get(srcX, srcY)) Color.BLACK else Color.WHITE
                    pixels[offset + x] = color
                }
            }
            val bm = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            val qrBitmap = Bitmap.createScaledBitmap(bm, qrSize, qrSize, true)  // Масштабируем до желаемого размера
            if (!showLogo) return qrBitmap

            // Добавление логотипа
            val logoBitmap = BitmapFactory.decodeResource(context.resources, logoResId)
            // With qrSize 300 the logo is 60 px and is drawn at (300 - 60) / 2 = 120 on both axes,
            // centred over the code.
            val logoSize = qrSize / 5 // Размер логотипа 1/5 от размера QR-кода
            val scaledLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize, logoSize, true)

            // Объединение QR-кода и логотипа
            val combinedBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(combinedBitmap)
            canvas.drawBitmap(qrBitmap, 0f, 0f, null)
            val left = (qrSize - logoSize) / 2f
            val top = (qrSize - logoSize) / 2f
            canvas.drawBitmap(scaledLogo, left, top, null)

            return combinedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
