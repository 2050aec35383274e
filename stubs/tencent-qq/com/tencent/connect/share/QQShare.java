// Stands in for Tencent QQ open SDK: com.tencent.connect.share.QQShare, the keys of a share Bundle
// that QQShareUtil fills.
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "share_type";
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 1;
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "image_local_url";
    public static final String SHARE_TO_QQ_EXTRA_INT = "share_extra";
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;
}
