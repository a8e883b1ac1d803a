package com.quarotra.thirdParty;

/**
 * Screen slot for banner and native ads; showBanner and showNative map positions onto it.
 */
enum HWPosType {
    top, // 顶部
    center, // 中间
    bottom // 底部
}
