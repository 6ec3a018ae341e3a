/*
 * Bottom-anchored, full-width dialog for the attention detail page, combining a more-actions
 * panel, a link panel and a share-target panel. The constructor builds the dialog and shows it at
 * once. showPanel, showLinkShare and showPreview each reveal one panel, and dismiss hides the
 * dialog together with all three panels. Every button click goes to onClick, which calls back into
 * AttentionDetailActivity, posts handler messages or hands off to a ShareDispatcher.
 * ShareResultListener callbacks show a touch-blocking overlay on authorization and remove it on
 * publish.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.util.ViewUtils;
import com.brarara.sdk.share.ShareDispatcher;
import com.brarara.sdk.share.ShareResultListener;

/**
 * 功能：情侣空间-关注详情页面-分享
 */
public class ShareDialog implements View.OnClickListener, ShareResultListener {

    private EditText inputEdit;

    private AlertDialog dialog;

    private View cancelButton, copyButton, homeButton, reportButton, hideButton, deleteButton,
            restoreButton, sendButton, commentSendButton;

    private View cameraButton, galleryButton, pickButton, cropButton, rotateButton, clearButton;

    /**
     * The three panels are revealed separately by showPanel, showLinkShare and showPreview, and
     * dismiss hides all of them again.
     */
    private View linkPanel, imagePanel, resultPanel;

    private View contentView, overlay;

    private AttentionDetailActivity activity;

    /**
     * Created by the first showPreview call and reused afterwards through setImage; it stays null
     * until then.
     */
    private ShareDispatcher shareHelper;

    /**
     * link and shareText are set by showLinkShare and read later by the homepage and copy buttons.
     */
    private String link;

    private String shareText;

    public ShareDialog(AttentionDetailActivity activity) {
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.love_attention_share, null);

        linkPanel = contentView.findViewById(R.id.love_attention_left);
        imagePanel = contentView.findViewById(R.id.love_attention_share_image);
        resultPanel = contentView.findViewById(R.id.love_attention_share_icon);

        // 控件初始化
        cancelButton = contentView.findViewById(R.id.love_attention_cancel);
        copyButton = contentView.findViewById(R.id.love_attention_copy);
        homeButton = contentView.findViewById(R.id.love_attention_homepage);
        reportButton = contentView.findViewById(R.id.love_attention_report);
        hideButton = contentView.findViewById(R.id.love_attention_hide);
        deleteButton = contentView.findViewById(R.id.love_attention_delete);
        restoreButton = contentView.findViewById(R.id.love_attention_restore);

        cameraButton = contentView.findViewById(R.id.love_attention_wx);
        galleryButton = contentView.findViewById(R.id.love_attention_wx_friend);
        pickButton = contentView.findViewById(R.id.love_attention_qq);
        cropButton = contentView.findViewById(R.id.love_attention_qq_zone);
        rotateButton = contentView.findViewById(R.id.love_attention_weibo);
        clearButton = contentView.findViewById(R.id.love_attention_renren);

        overlay = contentView.findViewById(R.id.love_attention_share_overlay);
        overlay.setOnTouchListener(new OverlayTouchListener(this));

        sendButton = contentView.findViewById(R.id.love_attention_send_button);
        commentSendButton = contentView.findViewById(R.id.love_attention_comment_send);
        // The comment input is looked up in the activity's layout, not in the dialog's content
        // view, so sendComment reads the activity's field.
        inputEdit = (EditText)activity.findViewById(R.id.love_attention_comment_input);

        // This dialog handles clicks for all of these views itself, dispatching on the view id in
        // onClick.
        ViewUtils.setOnClickListeners(this, new View[]{cancelButton, copyButton, homeButton, reportButton, hideButton,
                deleteButton, restoreButton, cameraButton, galleryButton, pickButton, cropButton,
                rotateButton, clearButton, sendButton, commentSendButton});

        contentView.setOnTouchListener(new DialogTouchListener(this));
        // Showing here makes the dialog visible as soon as it is constructed; the window
        // animation, width, gravity and content are set afterwards.
        dialog.show();
        dialog.setOnDismissListener(new DialogDismissListener(this));

        // 设置宽度为全屏
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setMinimumWidth(width);
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomInOutAnim);
        // Bottom gravity anchors the dialog to the lower edge of the screen, and the same pixel
        // width is applied to both the content view and the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        lp.width = width; // 设置宽度，达到全屏效果
        dialog.onWindowAttributesChanged(lp);
        window.setContentView(contentView);
    }

    @Override
    public void onClick(View v) {
        // The share-target cases call shareHelper, so they need an earlier showPreview call.
        switch (v.getId()) {
        case R.id.love_attention_comment_send:
            sendComment();
            break;
        case R.id.love_attention_send_button:
            // Message 13 is the same one onPublished posts; here it comes with hiding the keyboard
            // and the overlay.
            activity.handler.sendEmptyMessage(13);
            hideKeyboard();
            hideOverlay();
            break;
        case R.id.love_attention_wx_friend:
            shareHelper.shareToWeChatMoments();
            break;
        case R.id.love_attention_wx:
            shareHelper.shareToWeChat();
            break;
        case R.id.love_attention_qq_zone:
            shareHelper.shareToQq(true);
            break;
        case R.id.love_attention_qq:
            shareHelper.shareToQq(false);
            break;
        case R.id.love_attention_weibo:
            shareHelper.shareWeiboImage();
            break;
        case R.id.love_attention_renren:
            shareHelper.shareToRenren();
            break;
        case R.id.love_attention_copy:
            activity.replyToComment(shareText);
            break;
        case R.id.love_attention_homepage:
            // Homepage and report close the dialog afterwards, while delete and the two saveImage
            // buttons leave it open.
            activity.visitHomePage(link);
            dismiss();
            break;
        case R.id.love_attention_report:
            activity.reportComment();
            dismiss();
            break;
        case R.id.love_attention_delete:
            activity.deleteRelease();
            break;
        case R.id.love_attention_cancel:
            dismiss();
            break;
        case R.id.love_attention_hide:
            activity.saveImage(false);
            break;
        case R.id.love_attention_restore:
            activity.saveImage(true);
            break;
        default:
            break;
        }
    }

    private void sendComment() {
        // Posts message 12 and hides the keyboard, then shares the text currently in the
        // activity's comment input.
        activity.handler.sendEmptyMessage(12);
        hideKeyboard();
        shareHelper.shareComment(inputEdit.getText().toString());
    }

    public void dismiss() {
        // Because DialogDismissListener calls this method on any dismissal, the panels are also
        // reset when the dialog closes some other way.
        dialog.dismiss();
        linkPanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        imagePanel.setVisibility(View.GONE);
    }

    public void showPreview(Uri uri, String outputPath) {
        // 显示分享其他项
        imagePanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.VISIBLE);
        if (shareHelper == null) {
            shareHelper = new ShareDispatcher(activity, uri, outputPath, this);
        } else {
            shareHelper.setImage(uri, outputPath);
        }
    }

    public void showLinkShare(String link, String shareText) {
        this.link = link;
        this.shareText = shareText;
        // Shows the dialog again in case an earlier dismiss hid it, then reveals the link panel.
        dialog.show();
        linkPanel.setVisibility(View.VISIBLE);
    }

    public void showPanel(boolean isRead) {
        dialog.show();
        imagePanel.setVisibility(View.VISIBLE);
        // A false isRead swaps report for delete; a true value leaves both buttons as they are, so
        // delete stays visible after an earlier false call.
        if (!isRead) {
            reportButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showOverlay() {
        overlay.setVisibility(View.VISIBLE);
    }

    public void hideOverlay() {
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void onAuthorized() {
        showOverlay();
    }

    @Override
    public void onPublished() {
        activity.handler.sendEmptyMessage(13);
        hideOverlay();
        dismiss();
    }
}
