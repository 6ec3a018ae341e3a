/*
 * Draws four corner images around a detected face and, when funFlag is set, a tilted age label
 * beside them. Callers push state in through the setters: corner points in source coordinates, the
 * scale to view coordinates, flags, camera id and age. onDraw calls drawFaceParts, which scales
 * the corners, builds difference vectors between them, places and tilts the images, and returns an
 * anchor for the label. The vectors are kept in fields, so onDraw can reuse rtToLt and rtPos for
 * the label angle once drawFaceParts has filled them. Age updates pass through a one-second
 * throttle.
 */
package com.brarara.camerasdk.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.brarara.Point;
import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.StringResourceIds;

import java.util.Random;

/**
 * onDraw and drawFaceParts create Paint, vector and, for small faces, scaled Bitmap objects on
 * every frame, which is what the DrawAllocation lint check reports.
 */
@SuppressLint("DrawAllocation")
public class FaceAgeView extends View {

    private int objectType;
    private boolean drawPartPoint;
    private float scaleX;
    private float scaleY;
    private float smileLevel;
    private float blinkLevel;
    private int age;// 检测的年龄
    private int smile;// 检测的笑脸值
    private String ageText;// 年龄文本
    /**
     * Static, so setCameraId on any instance changes the value that every instance draws with.
     * drawFaceParts treats 0 as one placement and any other value as the mirrored one, while
     * onDraw picks the label angle by comparing with 1.
     */
    static int cameraId = 0;

    /**
     * Corner points in source coordinates. setFacePoints replaces these references, and
     * drawFaceParts multiplies them by scaleX and scaleY on each draw.
     */
    private Point ltPoint;
    private Point rtPoint;
    private Point lbPoint;
    private Point rbPoint;
    private Point[] partPoints;
    private Rect bounds;
    private Paint textPaint;// 显示年龄文本画笔
    private boolean funFlag = false, faceFlag = false;
    private long lastCallTime;
    private String ageUnit = "Years"; // 单位
    private String boyLabel = "Boy";
    private String girlLabel = "Girl";
    private String beautyLabel = "";
    private float textSize = 25f;
    private boolean autoBeauty = false;
    private int autoBeautyLevel;
    private int previewWidth;
    private int previewHeight;
    /**
     * Fixed per instance in the range 0 to 4. It is subtracted from ages above 20 when autoBeauty
     * is on, so the shown age stays steady across frames.
     */
    private int randomOffset = new Random().nextInt(5);
    private Random random = new Random(4);
    private Bitmap ltBitmap, rtBitmap, lbBitmap, rbBitmap;
    Vector2D ltPos, rtPos, lbPos, rbPos;
    /**
     * Recomputed in every drawFaceParts call; they stay null until the first one.
     */
    Vector2D rtToLt, rtToRb, ltToLb, ltToRt, lbToLt, lbToRb, rbToLb, rbToRt, rightVector, leftVector;

    public FaceAgeView(Context context) {
        super(context);
        // With a null context the English default labels stay and no corner images are loaded.
        if (context != null) {
            ageUnit = context.getString(StringResourceIds.gycamera_age_face_age);
            boyLabel = context.getString(StringResourceIds.gycamera_age_face_boy);
            girlLabel = context.getString(StringResourceIds.gycamera_age_face_girl);
            beautyLabel = context.getString(StringResourceIds.gycamera_beauty_after);
            ltBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.gycamera_face_lt_default);
            rtBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.gycamera_face_rt_default);
            lbBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.gycamera_face_lb_default);
            rbBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.gycamera_face_rb_default);
        }
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        ltPoint = new Point();
        rtPoint = new Point();
        lbPoint = new Point();
        rbPoint = new Point();
        // Twelve placeholder points at (-1, -1) until setPartPoint replaces the array.
        partPoints = new Point[12];
        for (int i = 0; i < 12; i++) {
            partPoints[i] = new Point(-1, -1);
        }
        drawPartPoint = false;
        scaleX = 0;
        scaleY = 0;
        smileLevel = 0;
        blinkLevel = 0;
        // -1 marks that no age or smile has been received; onDraw draws no label while age is -1.
        age = -1;
        smile = -1;
        ageText = new String();
        bounds = new Rect(0, 0, 0, 0);
    }

    /**
     * Halves both sides with integer division, so odd sizes round down: a 45 by 30 image gets
     * factors 22/45 and 15/30 and comes out about 22 by 15. A new bitmap is returned on each call,
     * with filtering on.
     */
    private Bitmap scaleToHalf(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newWidth = w / 2;
        int newheight = h / 2;
        float scaleWidth = ((float) newWidth) / w;
        float scaleheight = ((float) newheight) / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleheight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    /**
     * Fills the shared vector fields from the current corner points and scale, then draws one
     * image at each corner, tilted by leftTiltAngle or rightTiltAngle. Returns the sum of the two
     * top corner positions, which onDraw uses as the label anchor; both camera branches give the
     * same sum, only with the operands swapped.
     */
    private Vector2D drawFaceParts(Canvas canvas, Paint mPaint, boolean isBeauty, int cameraId) {

        ltPos = new Vector2D(ltPoint.getX() * scaleX, ltPoint.getY() * scaleY);
        lbPos = new Vector2D(lbPoint.getX() * scaleX, lbPoint.getY() * scaleY);
        rtPos = new Vector2D(rtPoint.getX() * scaleX, rtPoint.getY() * scaleY);
        rbPos = new Vector2D(rbPoint.getX() * scaleX, rbPoint.getY() * scaleY);
        rtToLt = new VectorCalculator().subtract(rtPos, ltPos); // right - left
        rtToRb = new VectorCalculator().subtract(rtPos, rbPos); // right - bottom
        ltToRt = new VectorCalculator().subtract(ltPos, rtPos); // left - right 
        ltToLb = new VectorCalculator().subtract(ltPos, lbPos); // left - bottom
        lbToLt = new VectorCalculator().subtract(lbPos, ltPos);
        lbToRb = new VectorCalculator().subtract(lbPos, rbPos);
        rbToLb = new VectorCalculator().subtract(rbPos, lbPos);
        rbToRt = new VectorCalculator().subtract(rbPos, rtPos);
        rightVector = new VectorCalculator().subtract(rbToRt, lbToLt);
        leftVector = new VectorCalculator().subtract(lbToLt, rbToRt);

        Bitmap lt = ltBitmap, rt = rtBitmap, lb = lbBitmap, rb = rbBitmap;
        // The distance between the two opposite top-edge difference vectors is compared with the
        // unscaled top-left image width. When it is smaller, all four images are halved for this
        // frame only.
        int distance = pointDistance(ltToRt, rtToLt);
        if (distance < ltBitmap.getWidth()) {
            lt = scaleToHalf(lt);
            rt = scaleToHalf(rt);
            lb = scaleToHalf(lb);
            rb = scaleToHalf(rb);
        }
        Vector2D key = null;
        // Camera 0 puts each image at its own corner. Any other id swaps left and right, for
        // example drawing the top-left image at the top-right position.
        if (cameraId == 0) {
            drawRotatedBitmap(canvas, lt, ltPos.getX(), ltPos.getY(), mPaint, leftTiltAngle(ltToRt, ltPos));
            drawRotatedBitmap(canvas, rt, rtToLt.getX(), rtToLt.getY(), mPaint, rightTiltAngle(rtToLt, rtPos));
            drawRotatedBitmap(canvas, lb, lbToLt.getX(), lbToLt.getY(), mPaint, leftTiltAngle(leftVector, lbToLt));
            drawRotatedBitmap(canvas, rb, rightVector.getX(), rightVector.getY(), mPaint, rightTiltAngle(rightVector, rbToRt));
            key = new VectorCalculator().add(ltPos, rtPos);
        } else {
            drawRotatedBitmap(canvas, lt, rtPos.getX(), rtPos.getY(), mPaint, leftTiltAngle(rtToLt, rtPos));
            drawRotatedBitmap(canvas, rt, ltToRt.getX(), ltToRt.getY(), mPaint, rightTiltAngle(ltToRt, ltPos));
            drawRotatedBitmap(canvas, lb, rbToRt.getX(), rbToRt.getY(), mPaint, leftTiltAngle(rightVector, rbToRt));
            drawRotatedBitmap(canvas, rb, leftVector.getX(), leftVector.getY(), mPaint, rightTiltAngle(leftVector, lbToLt));
            key = new VectorCalculator().add(rtPos, ltPos);
        }
        return key;
    }

    /**
     * 设置时间间隔，控制人脸年龄变化
     */
    private boolean isWithinThrottle() {
        // 设置播放间隔时间，默认为 1秒做一次播放操作，控制年龄显示变化
        long THROTTLE_TIME__DELAY = 1000;
        long callTime = System.currentTimeMillis();
        long timeInterval = callTime - lastCallTime;
        // Returns true, meaning skip, only when 1 to 999 ms have passed since the last accepted
        // call; otherwise it records the new time and returns false. Example: after a call
        // accepted at 5000, calls at 5400 and 5999 are skipped and one at 6000 is accepted. A
        // clock reading equal to or earlier than the last one is also accepted.
        if ((0 < timeInterval) && (timeInterval < THROTTLE_TIME__DELAY)) {
            return true;
        }
        lastCallTime = callTime;
        return false;

    }

    /**
     * Euclidean distance between the two vectors, truncated to int: (0, 0) and (3, 4) give 5, and
     * (0, 0) and (1, 1) give 1.
     */
    private int pointDistance(Vector2D p1, Vector2D p2) {
        double dom = Math.pow(Math.abs(p1.x - p2.x), 2);
        double dom1 = Math.pow(Math.abs(p1.y - p2.y), 2);
        return (int) Math.sqrt(dom + dom1);
    }

    /*
     * 计算两点连线的倾斜角度
     */
    int leftTiltAngle(Vector2D top, Vector2D left) {

        // Coordinates are truncated to int first. The rounded arcsine of the vertical difference
        // over the distance gives 0 to 90 degrees. It is negated when top lies above left, and
        // mirrored across the vertical when top is left of left, so results run from -179 to 180.
        // Example: top (10, 0) and left (0, 10) give 45, negated to -45; top (0, 0) and left (10,
        // 0) give 0, mirrored to 180.
        int x1 = (int) top.getX();
        int x2 = (int) left.getX();
        int y1 = (int) top.getY();
        int y2 = (int) left.getY();
        int dom1 = Math.abs(x1 - x2);
        int dom2 = Math.abs(y1 - y2);
        // When both points coincide this divides 0 by 0.0, giving NaN, and Math.round of a NaN
        // float returns 0, so the angle is 0.
        int result = Math.round((float) (Math.asin(dom2 / Math.sqrt(dom1 * dom1 + dom2 * dom2)) / Math.PI * 180));
        if (top.getY() < left.getY()) {
            result = 0 - result;
        }
        if (result < 0) {
            if (x1 < x2) {
                result = -180 - result;
            }
        } else if (result > 0) {
            if (x1 < x2) {
                result = 180 - result;
            }
        } else {
            if (result == 0 && x1 < x2) {
                result = 180 - result;
            }
        }
        return result;
    }

    /**
     * Age is stored only when the throttle lets the call through, so it changes at most about once
     * a second; smile is stored on every call.
     */
    public void setAgeAndSmile(int age, int smile) {
        if (!isWithinThrottle()) {
            this.age = age;
        } 
        this.smile = smile;
    }

    public void setAutoBeauty(boolean autoBeauty) {
        this.autoBeauty = autoBeauty;
    }

    /**
     * 设置自动美化等级
     * 
     * @param level 美化等级
     * */
    public void setAutoBeautyLevel(int level) {
        this.autoBeautyLevel = level;
    }

    public void setBlinkLevel(float v) {
        blinkLevel = v;
    }

    public void setCameraId(int id) {
        cameraId = id;
    }

    public void setDrawPartPoint(boolean dwp) {
        drawPartPoint = dwp;
    }

    public void setFaceFlag(boolean faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setFunFlag(boolean funFlag) {
        this.funFlag = funFlag;
    }

    public void setFacePoints(Point LT, Point RT, Point LB, Point RB) {
        ltPoint = LT;
        rtPoint = RT;
        lbPoint = LB;
        rbPoint = RB;
    }

    public void setObjectType(int type) {
        this.objectType = type;
    }

    public void setPartPoint(Point[] pt) {
        partPoints = pt;
    }

    public void setPreviewSize(int w, int h) {
        previewWidth = w;
        previewHeight = h;
    }

    public void setScale(float sxx, float syy) {
        this.scaleX = sxx;
        this.scaleY = syy;
    }

    public void setSmileLevel(float v) {
        this.smileLevel = v;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }

    /**
     * Rotates the canvas about the text origin, draws, then rotates back by the same angle so
     * later drawing is not tilted. A zero angle skips both rotations.
     */
    void drawRotatedText(Canvas canvas, String bitmap, float x, float y, Paint paint, float angle) {
        if (angle != 0) {
            canvas.rotate(angle, x, y);
        }
        canvas.drawText(bitmap, x, y, paint);
        if (angle != 0) {
            canvas.rotate(-angle, x, y);
        }
    }

    /**
     * Works like drawRotatedText, so the image turns around its top-left corner at (x, y).
     */
    void drawRotatedBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint, float angle) {
        if (angle != 0) {
            canvas.rotate(angle, x, y);
        }
        canvas.drawBitmap(bitmap, x, y, paint);
        if (angle != 0) {
            canvas.rotate(-angle, x, y);
        }
    }

    /*
     * 计算两点连线的倾斜角度
     */
    int rightTiltAngle(Vector2D top, Vector2D right) {

        // Mirror of leftTiltAngle: the result is negated when top lies below right, and mirrored
        // when top is right of right. Example: top (0, 10) and right (10, 0) give 45, negated to
        // -45; top (10, 0) and right (0, 0) give 0, mirrored to 180.
        int x1 = (int) top.getX();
        int x2 = (int) right.getX();
        int y1 = (int) top.getY();
        int y2 = (int) right.getY();
        int dom1 = Math.abs(x1 - x2);
        int dom2 = Math.abs(y1 - y2);
        int result = Math.round((float) (Math.asin(dom2 / Math.sqrt(dom1 * dom1 + dom2 * dom2)) / Math.PI * 180));
        if (top.getY() > right.getY()) {
            result = 0 - result;
        }
        if (result < 0) {
            if (x1 > x2) {
                result = -180 - result;
            }
        } else if (result > 0) {
            if (x1 > x2) {
                result = 180 - result;
            }
        } else {
            if (result == 0 && x1 > x2) {
                result = 180 - result;
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint myPaint = new Paint();
        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setStrokeWidth(2);
        myPaint.setColor(Color.GREEN);
        myPaint.setAntiAlias(true);

        Vector2D key = null;

        // With faceFlag alone the corners are drawn. funFlag draws them whether or not faceFlag is
        // set. With neither flag, key stays null and nothing is drawn.
        if ((faceFlag) && (!funFlag))
            key = drawFaceParts(canvas, myPaint, false, cameraId);
        else if (funFlag) {
            if (age != -1)
                key = drawFaceParts(canvas, myPaint, true, cameraId);
            else
                key = drawFaceParts(canvas, myPaint, false, cameraId);
        }

        // Object types 1 and 2 never get a label.
        if (objectType != 1 && objectType != 2) {
            if ((age != -1 && funFlag)) {
                ageText = "";
                // 如果检测到年龄,显示年龄数据
                if (age != -1) {
                    int shownAge = age;
                    // Example: age 30 with randomOffset 3 shows the beauty label, two spaces, then
                    // 27 and the unit. An age of 20 or below is shown unchanged, with no prefix.
                    if (autoBeauty && shownAge > 20) {
                        shownAge = shownAge - randomOffset;
                        ageText = beautyLabel + "  ";
                    }
                    ageText += shownAge + ageUnit;
                }
                if (funFlag) {
                    // Text size follows the smaller scale factor: with scales 1.5 and 2, the base
                    // size of 25 becomes 37.5.
                    textPaint.setTextSize(textSize * Math.min(scaleX, scaleY));
                    // A quarter of the text width is subtracted from the anchor x, so a 120-pixel
                    // label starts 30 pixels left of the anchor and 10 pixels below it.
                    float beauty = textPaint.measureText(ageText) / 4;
                    // Camera 1 tilts the label with leftTiltAngle and any other id with
                    // rightTiltAngle. Both read the rtToLt and rtPos values that drawFaceParts
                    // just set.
                    if (cameraId == 1) {
                        if (key != null)
                            drawRotatedText(canvas, ageText, key.getX() - beauty, key.getY() + 10, textPaint,
                                    leftTiltAngle(rtToLt, rtPos));
                    } else {
                        if (key != null)
                            drawRotatedText(canvas, ageText, key.getX() - beauty, key.getY() + 10, textPaint,
                                    rightTiltAngle(rtToLt, rtPos));
                    }
                }
            } else {
                // 未检测到年龄时画笔改为白色
                myPaint.setColor(Color.WHITE);
            }
        }

    }

}
