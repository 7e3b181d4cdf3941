/*
 * Looks up Android resource ids by name in the app's own package, either on demand through
 * getResId or as static ids grouped into Id, Layout and Style. Each nested class resolves all its
 * fields once, when that class is first initialised, using the context stored by setContext. That
 * call therefore has to come before any nested field is read.
 */
package com.zenvoza.usdk.res;

import android.content.Context;

/**
 * classname: ResHelper
 * desc: 获取资源packaName下的id
 */
public final class ResHelper {
    /**
     * Read only by the nested classes' static initialisers; replacing it after a nested class has
     * loaded does not change ids already resolved.
     */
    private static Context context;

    /**
     * Must run before the first access to Id, Layout or Style; otherwise their initialisers call
     * getResId with a null context, and class initialisation fails.
     */
    public static void setContext(Context context) {
        ResHelper.context = context;
    }

    /**
     * Uses the package of the context passed in, not the stored one, and returns 0 when no
     * resource of that name and type exists, as Resources.getIdentifier does. For example,
     * getResId("cgx_btn_pay", "id", ctx) returns the id named cgx_btn_pay in ctx's package.
     */
    public static int getResId(String resName, String type, Context context) {
        return context.getResources().getIdentifier(resName, type, context.getPackageName());
    }

    /**
     * View ids looked up with type "id"; a name missing from the app's resources leaves its field
     * 0.
     */
    public static final class Id {
        public static int tvGotoRegister = getResId("cgx_tv_goto_register", "id", context);
        public static int tvGotoLogin = getResId("cgx_tv_goto_login", "id", context);
        public static int tvMoney = getResId("cgx_tv_money", "id", context);
        public static int tvUseTestAccount = getResId("cgx_tv_use_test_account", "id", context);
        public static int tvPayIntro = getResId("cgx_tv_pay_intro", "id", context);
        public static int tvPayMoney = getResId("cgx_tv_pay_money", "id", context);
        public static int etUsername = getResId("cgx_et_username", "id", context);
        public static int etPassword = getResId("cgx_et_password", "id", context);
        public static int btnPay = getResId("cgx_btn_pay", "id", context);
        public static int dialogBtnDivider = getResId("cgx_dialog_btn_diver", "id", context);

        public static int commonTitleBar = getResId("cgx_common_title_bar", "id", context);
        public static int layerBackImage = getResId("cgx_layer_back_image", "id", context);
        public static int layerTitleText = getResId("cgx_layer_title_text", "id", context);
        public static int layerRightImage = getResId("cgx_layer_right_image", "id", context);
        public static int commonList = getResId("cgx_common_list", "id", context);
        public static int commonLayout = getResId("cgx_common_layout", "id", context);

        public static int commonDialogTitleBar = getResId("cgx_common_diaog_title_bar", "id", context);
        public static int commonDialogTitleText = getResId("cgx_common_dialog_title_text", "id", context);
        public static int commonDialogCloseImg = getResId("cgx_common_dialog_close_img", "id", context);
        public static int commonDialogContent = getResId("cgx_common_dialog_content", "id", context);
        public static int commonDialogBtnCancel = getResId("cgx_common_dialog_btn_cancel", "id", context);
        public static int commonDialogBtnDivider = getResId("cgx_common_dialog_btn_divider", "id", context);
        public static int commonDialogBtnOk = getResId("cgx_common_dialog_btn_ok", "id", context);
        public static int commonDialogBottomBar = getResId("cgx_common_dialog_bottom_bar", "id", context);

        public static int customTipsLayout = getResId("cgx_custom_tipslayout", "id", context);

        public static int layoutCommon = getResId("cgx_layout_common", "id", context);
        public static int tvDialogMessage = getResId("cgx_tv_dialog_message", "id", context);
    }
    /**
     * cgx_common_title_bar is looked up both here and in Id without clashing, because the lookup
     * also keys on the resource type.
     */
    public static final class Layout {
        public static int activityDebugPay = getResId("cgx_activity_debug_pay", "layout", context);
        public static int dialogDebugRegister = getResId("cgx_dialog_debug_register", "layout", context);
        public static int dialogDebugLogin = getResId("cgx_dialog_debug_login", "layout", context);
        public static int dialogDebugPay = getResId("cgx_dialog_debug_pay", "layout", context);
        public static int commonListview = getResId("cgx_common_listview", "layout", context);
        public static int commonTitleBar = getResId("cgx_common_title_bar", "layout", context);

        public static int commonDialog = getResId("cgx_common_dialog", "layout", context);
        public static int commonDialogBottomBar = getResId("cgx_common_dialog_bottom_bar", "layout", context);
        public static int commonDialogText = getResId("cgx_common_dialog_text", "layout", context);

    }
    /**
     * Style names mix case and underscores, and getIdentifier matches them exactly as written.
     */
    public static final class Style {
        public static int cgxSdkDialog = getResId("CgxSdkDialog", "style", context);
        public static int cgxSdkDivider = getResId("CgxSDK_Divider", "style", context);
        public static int cgxSdkDividerHorizontal = getResId("CgxSDK_Divider_Horizontal", "style", context);
        public static int cgxSdkDividerVertical = getResId("CgxSDK_Divider_Vertical", "style", context);
        public static int cgxSdk = getResId("CgxSDK", "style", context);
    }
}
